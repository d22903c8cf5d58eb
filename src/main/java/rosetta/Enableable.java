/*
 * A single-method contract that lets callers ask whether an object is enabled.
 */
package rosetta;

public interface Enableable {
    boolean isEnabled();
}
