/*
 * Adapts PathPlayerActView.hideBalloon to an rx Func0 and returns whatever that call returns.
 */
package rosetta;

import rx.functions.Func0;

public final class HideBalloonSupplier implements Func0 {
    public final PathPlayerActView source;

    public HideBalloonSupplier(PathPlayerActView source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source.hideBalloon();
    }
}
