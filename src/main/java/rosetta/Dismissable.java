/*
 * Single-method contract for anything that can be dismissed on request.
 */
package rosetta;

public interface Dismissable {
    void dismiss();
}
