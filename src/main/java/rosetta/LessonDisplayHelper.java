/*
 * Declares, with no behaviour of its own, the queries a path screen makes: yes-or-no state checks
 * keyed by ActivityEvent for lessons, TileAnswer for units and LessonGroup with LessonPath for
 * chunks, plus builders for strings, spans, icons and Rx stream stages. Some results are inputs to
 * others: resolveLessonType yields the Status2 that getIconDrawable draws, and getChunkItems
 * yields the ColorRange list that buildTitleSpan styles.
 */
package rosetta;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import com.galneno.course.domain.model.LessonIndex;
import com.galneno.course.domain.model.LocalizedText;
import java.util.List;
import java.util.Set;
import rx.Observable;
import rosetta.SpeechRecognitionListener.Segment;

/**
 * Reads a lesson path for display: the state of lessons, units and chunks, their titles, icons and
 * highlighted text. PathStepTextHelper is the implementation.
 */
public interface LessonDisplayHelper {
    boolean isItemEnabled(LoadedStep pathStep);

    String getScreenTitle();

    String getTitle();

    String getDescription();

    String getSubtitle();

    String getTitleText();

    boolean isCurrentLesson(ActivityEvent lessonProgress);

    boolean isLessonVisible(ActivityEvent lessonProgress);

    boolean isLessonPinned(ActivityEvent lessonProgress);

    boolean canSelectUnit(TileAnswer answer);

    boolean isLessonFinished(ActivityEvent lessonProgress);

    PathSegmentInfo.Status2 resolveLessonType(LessonGroup lessonGroup, LessonTranslationsResponse lesson);

    boolean isInRange(int completed, int total);

    /**
     * Builds an Rx stage that leaves the LoadedStep element type unchanged, set up by an activity
     * id, a task id and a stream of LessonIndex values.
     */
    Observable.Transformer<LoadedStep, LoadedStep> createTransformer(int activityId, int taskId, Observable<LessonIndex> lessonIndexObservable);

    /**
     * Unlike createTransformer, takes no arguments and returns an Operator, for use with lift
     * rather than compose.
     */
    Observable.Operator<LoadedStep, LoadedStep> createOperator();

    List<ColorRange> getChunkItems(ActivityEvent activityEvent);

    List<TextRange> createViewItems(ActivityEvent lessonProgress);

    Drawable getIconDrawable(Context context, PathSegmentInfo.Status2 status);

    <T> List<T> shuffle(List<T> list);

    boolean isLessonStarted(ActivityEvent lessonProgress);

    boolean isLessonLocked(ActivityEvent lessonProgress);

    boolean isLessonOpen(ActivityEvent lessonProgress);

    boolean isUnitComplete(TileAnswer answer);

    boolean isUnitLocked(TileAnswer answer);

    boolean isUnitHidden(TileAnswer answer);

    boolean isBookmarkedLesson(ActivityEvent lessonProgress);

    boolean isLessonCompleted(ActivityEvent lessonProgress);

    boolean isLessonPlayable(ActivityEvent lessonProgress);

    boolean isChunkUnlocked(LessonGroup chunk, LessonPath unitRef);

    boolean isChunkComplete(LessonPath unit);

    int getPositionOf(LessonGroup chunk, LessonPath unitRef);

    int countEligibleItems(List<PathSegmentInfo> lessonStatuses, LessonPath units, int start);

    int getIndexOf(LessonTranslationsResponse lessonResponse);

    String getLessonName(ActivityEvent lessonProgress);

    ValuesBlock getLessonProgress(ActivityEvent lessonProgress);

    void markLessonSeen(LocalizedText translation);

    /**
     * Styles text in the given language from the set of recognised speech segments, with an
     * optional segment still in progress.
     */
    Spannable buildHighlightedText( String language, Set<Segment> segments, Optional3<Segment> pendingSegment);

    Spannable buildTitleSpan(String titleText, List<ColorRange> colorArray);

    String formatTitle(ActivityEvent lessonProgress, String targetId);

    /**
     * Returns an Optional3 of the title synchronously, not an Rx Observable, despite the name.
     */
    Optional3<String> getLessonTitleObservable(ActivityEvent lesson);
}
