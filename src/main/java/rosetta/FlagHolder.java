/*
 * Immutable holder for a single boolean flag set at construction.
 */
package rosetta;

public class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {

        this.enabled = enabled;
    }
}
