/*
 * call adds the engine state it receives to the ten values captured at construction and returns
 * loader.createConfiguredActivity's Single for them unchanged, so each state passed in yields a
 * separate Single.
 */
package rosetta;

import com.galneno.sre.SpeechEngineLifecycle;

import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Builds the speech step's presenter once the speech engine has reported its state
 * (ActivityLoader.createConfiguredActivity).
 */
public final class LoadFlatMap implements Func1<SpeechEngineLifecycle.EngineState, Single<PathPlayerController2>> {
    private final ActivityLoader loader;
    private final CourseView courseView;
    private final Action1 action1;
    private final boolean chunkComplete;
    private final String text;
    private final String subtext;
    private final boolean showHints;
    private final boolean showReplay;
    private final RangeSelector rangeSelector;
    private final LessonPath lessonPath;
    private final String lessonId;

    /**
     * The constructor takes the values in the same order that call passes them on.
     */
    public LoadFlatMap(ActivityLoader loader, CourseView courseView, Action1 action1, boolean chunkComplete,
                       String text, String subtext, boolean showHints, boolean showReplay,
                       RangeSelector rangeSelector, LessonPath lessonPath, String lessonId) {
        this.loader = loader;
        this.courseView = courseView;
        this.action1 = action1;
        this.chunkComplete = chunkComplete;
        this.text = text;
        this.subtext = subtext;
        this.showHints = showHints;
        this.showReplay = showReplay;
        this.rangeSelector = rangeSelector;
        this.lessonPath = lessonPath;
        this.lessonId = lessonId;
    }

    @Override
    public Single<PathPlayerController2> call(SpeechEngineLifecycle.EngineState engineState) {
        // Arguments go in the loader's parameter order with the engine state last; chunkComplete,
        // showHints and showReplay are all booleans, and text, subtext and lessonId are all
        // strings, so swapping two of them still compiles but passes the wrong values.
        return loader.createConfiguredActivity(courseView, action1, chunkComplete, text, subtext, showHints,
                showReplay, rangeSelector, lessonPath, lessonId, engineState);
    }
}
