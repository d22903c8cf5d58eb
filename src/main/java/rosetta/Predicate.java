package rosetta;

/**
 * Tests one value. Single abstract method, so a lambda or a method reference can implement it.
 */
public interface Predicate<T> {
    boolean test(T t);
}
