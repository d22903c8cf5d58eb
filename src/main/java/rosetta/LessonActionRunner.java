/*
 * Rx action that, when invoked, passes the captured TextLayoutParams to
 * UnitDownloadPresenter.handleUnit, so the call can be scheduled or chained instead of made at
 * once.
 */
package rosetta;

import com.galneno.ui.managedownloads.UnitDownloadPresenter;

import rx.functions.Action0;

public final class LessonActionRunner implements Action0
{
    public final UnitDownloadPresenter handler;
    public final TextLayoutParams unit;
    
    public LessonActionRunner(final UnitDownloadPresenter handler, final TextLayoutParams unit) {
        this.handler = handler;
        this.unit = unit;
    }
    
    @Override
    public final void call() {
        this.handler.handleUnit(this.unit);
    }
}
