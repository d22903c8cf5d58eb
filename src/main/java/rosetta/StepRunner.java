/*
 * PathController fills a StepRequest, and an implementation returns the presenter for that step
 * inside an rx Single, so it can be built asynchronously and arrives as one value or an error.
 */
package rosetta;

import rx.Single;
import rx.functions.Action1;

/**
 * Builds the presenter that plays one path step (ActivityLoader picks it from the step's type).
 */
public interface StepRunner {

    /**
     * The presenter is delivered through the returned Single.
     */
    Single<PathPlayerController2> createActivity(StepRequest stepRequest);

    /** What PathController hands over for one step. */
    final class StepRequest {
        public final LessonPath lesson;
        /**
         * Despite its name, stepType holds a LessonTranslationsResponse.
         */
        public final LessonTranslationsResponse stepType;
        public final CourseView view;
        public final String lessonId;
        public final boolean useZip;
        public final Action1<DialogFactory2.SpeechPromptChoice> action;
        public final String text;
        public final String subtext;
        public final boolean showIntro;
        public final boolean showHints;
        public final boolean showReplay;

        /**
         * Each argument is stored as given. The three show flags share one type, so swapping them
         * still compiles.
         */
        public StepRequest(LessonPath lesson, LessonTranslationsResponse stepType, CourseView view, String lessonId,
                           boolean useZip, Action1<DialogFactory2.SpeechPromptChoice> action, String text,
                           String subtext, boolean showIntro, boolean showHints, boolean showReplay) {
            this.lesson = lesson;
            this.stepType = stepType;
            this.view = view;
            this.lessonId = lessonId;
            this.useZip = useZip;
            this.action = action;
            this.text = text;
            this.subtext = subtext;
            this.showIntro = showIntro;
            this.showHints = showHints;
            this.showReplay = showReplay;
        }
    }
}
