/*
 * Contract with a single no-argument refresh operation.
 */
package rosetta;

public interface Refreshable {
    void refresh();
}
