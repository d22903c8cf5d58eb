/*
 * Rx mapping step that stores every argument of ActivityLoader.createSummaryActivity except the
 * last one. The Boolean it receives fills that last slot, so the summary controller is built only
 * when the availability answer is emitted.
 */
package rosetta;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Builds the speech presenter with the availability answer (ActivityLoader.createSummaryActivity).
 */
public final class ConfiguredMapFunction implements Func1<Boolean, PathPlayerController2> {
    private final ActivityLoader loader;
    private final CourseView courseView;
    private final Action1 action1;
    private final boolean chunkComplete;
    private final String text;
    private final String subtext;
    private final boolean showHints;
    private final boolean showReplay;
    private final RangeSelector rangeSelector;

    public ConfiguredMapFunction(ActivityLoader loader, CourseView courseView, Action1 action1, boolean chunkComplete,
                                 String text, String subtext, boolean showHints, boolean showReplay,
                                 RangeSelector rangeSelector) {
        this.loader = loader;
        this.courseView = courseView;
        this.action1 = action1;
        this.chunkComplete = chunkComplete;
        this.text = text;
        this.subtext = subtext;
        this.showHints = showHints;
        this.showReplay = showReplay;
        this.rangeSelector = rangeSelector;
    }

    @Override
    public PathPlayerController2 call(Boolean available) {
        // The eight captured values are passed in the order the constructor took them, and the
        // received flag is appended last, which is where createSummaryActivity expects it.
        return loader.createSummaryActivity(courseView, action1, chunkComplete, text, subtext, showHints, showReplay,
                rangeSelector, available);
    }
}
