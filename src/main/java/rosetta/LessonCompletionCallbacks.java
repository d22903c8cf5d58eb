package rosetta;

import com.galneno.core.BaseView;

import kotlin.Unit;

/**
 * Each method receives the action to run on completion or skip.
 */
public interface LessonCompletionCallbacks extends BaseView {
    void onCompleted(final UnitAction<Unit> onCompletedAction);

    void onSkipped(final UnitAction<Unit> onSkippedAction);
}
