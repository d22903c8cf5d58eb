/*
 * Tests a FilterInput together with a supplied boolean and returns whether it passes.
 */
package rosetta;

public interface Filter {
    boolean test(FilterInput in, boolean out);
}
