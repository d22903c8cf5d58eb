/*
 * Empty package-private final class that declares no fields or methods.
 */
package rosetta;

final class Utils2 {}
