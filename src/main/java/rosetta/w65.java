/*
 * Adds no members of its own to MembersInjector<T>; it only gives that contract another name.
 */
package rosetta;

public interface w65<T> extends MembersInjector<T> {}
