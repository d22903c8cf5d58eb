package rosetta;

/**
 * Single-method contract; dismiss returns nothing and reports no outcome.
 */
public interface Dismissable2 {

    void dismiss();
}
