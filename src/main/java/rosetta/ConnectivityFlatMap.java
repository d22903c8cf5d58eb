/*
 * Rx flat-map step that stores every argument of ActivityLoader.loadCheckedActivity except the
 * last one. The received Boolean completes the call, and the returned Single becomes the
 * downstream stream, so loading waits on the connectivity answer.
 */
package rosetta;

import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Continues loading the speech step with the connectivity answer (ActivityLoader.loadCheckedActivity).
 */
public final class ConnectivityFlatMap implements Func1<Boolean, Single<PathPlayerController2>> {
    private final ActivityLoader loader;
    private final LessonPath lessonPath;
    private final String lessonId;
    private final CourseView courseView;
    private final Action1 action1;
    private final String text;
    private final String subtext;
    private final boolean showHints;
    private final boolean showReplay;

    public ConnectivityFlatMap(ActivityLoader loader, LessonPath lessonPath, String lessonId, CourseView courseView,
                               Action1 action1, String text, String subtext, boolean showHints,
                               boolean showReplay) {
        this.loader = loader;
        this.lessonPath = lessonPath;
        this.lessonId = lessonId;
        this.courseView = courseView;
        this.action1 = action1;
        this.text = text;
        this.subtext = subtext;
        this.showHints = showHints;
        this.showReplay = showReplay;
    }

    @Override
    public Single<PathPlayerController2> call(Boolean connected) {
        // Arguments keep the constructor's order, with the flag appended. The loader's Single is
        // returned as is, not subscribed here.
        return loader.loadCheckedActivity(lessonPath, lessonId, courseView, action1, text, subtext, showHints,
                showReplay, connected);
    }
}
