/*
 * Func0 whose every call returns the result of the held PathPlayerActView's collapseSreWarning.
 */
package rosetta;

import rx.functions.Func0;

public final class ModelSupplier implements Func0 {
    public final PathPlayerActView view;

    public ModelSupplier(PathPlayerActView pathPlayerActView) {
        this.view = pathPlayerActView;
    }

    @Override
    public final Object call() {
        return this.view.collapseSreWarning();
    }
}
