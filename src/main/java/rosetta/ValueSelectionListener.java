/*
 * Single-method callback that receives a chosen String value through onValueSelected.
 */
package rosetta;

public interface ValueSelectionListener {
    void onValueSelected(String value);
}
