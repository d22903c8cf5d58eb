/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package rosetta;

final class Placeholder3 {}
