/*
 * Rx function that casts its input to CurriculumBookmark and returns the controller's
 * checkTrackerUpdate result for it. Input of any other type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemHandlerFunc implements Func1 {
    public final PathController presenter;

    public ItemHandlerFunc(PathController pathController) {
        this.presenter = pathController;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.presenter.checkTrackerUpdate((CurriculumBookmark) obj);
    }
}
