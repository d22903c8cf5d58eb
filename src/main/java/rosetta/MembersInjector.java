package rosetta;

/**
 * Injector of the fields of T: one static inject method per injected field.
 */
public interface MembersInjector<T> {
}
