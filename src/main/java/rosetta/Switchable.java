/*
 * Contract for an object whose enabled flag can be both read and set.
 */
package rosetta;

public interface Switchable {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
