/*
 * AsyncPopupTask subclass whose constructor, open only to subclasses, passes null, false and zero.
 */
package rosetta;

public class DefaultDataStoreHolder extends AsyncPopupTask {
    protected DefaultDataStoreHolder() {
        super(null, null, null, false, 0);
    }
}
