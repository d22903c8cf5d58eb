/*
 * View callbacks for completed and skipped lessons, each given a ValueSupplier2 of Unit.
 */
package rosetta;

import com.galneno.core.BaseView;

import kotlin.Unit;

public interface LessonCompletionCallbacks extends BaseView {
    void onCompleted(final ValueSupplier2<Unit> onCompletedAction);

    void onSkipped(final ValueSupplier2<Unit> onSkippedAction);
}
