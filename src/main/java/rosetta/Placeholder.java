/*
 * Empty package-private class with no fields, methods or behavior.
 */
package rosetta;

class Placeholder {
}
