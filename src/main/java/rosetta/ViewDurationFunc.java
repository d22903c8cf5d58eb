/*
 * Rx Func0 that defers PathPlayerActView.fadeInView on the stored view and start time until call,
 * returning its result.
 */
package rosetta;

import android.view.View;

import rx.functions.Func0;

public final class ViewDurationFunc implements Func0 {
    public final View view;
    public final long startTime;

    public ViewDurationFunc(View view, long startTime) {
        this.view = view;
        this.startTime = startTime;
    }

    @Override
    public final java.lang.Object call() {
        return PathPlayerActView.fadeInView(this.view, this.startTime);
    }
}
