package rosetta;

/**
 * Maps one value to another. Single abstract method, so a lambda or a method reference can
 * implement it.
 */
public interface ValueMapper4<T, R> {
    R apply(T t);
}
