package rosetta;

import java.util.List;

/**
 * Maps each AudioIntroLesson to its StoryInfo, with the heading found in the captured list.
 */
public final class ListApplyFunc implements ValueMapper4 {
    private final ProgressMapper3 delegate;
    private final List headings;

    public ListApplyFunc(ProgressMapper3 delegate, List headings) {
        this.delegate = delegate;
        this.headings = headings;
    }

    @Override
    public Object apply(Object lesson) {
        return delegate.mapLessonFromList(headings, (AudioIntroLesson) lesson);
    }
}
