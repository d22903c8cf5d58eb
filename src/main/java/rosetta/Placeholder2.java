/*
 * Empty package-private class with no members or behaviour.
 */
package rosetta;

final class Placeholder2 {}
