package rosetta;

import com.galneno.course.domain.model.DownloadStatus;

/**
 * Stateless singleton that turns each stored phrasebook (PhrasebookResourceEntry: language id and
 * stored progress) into a downloaded LessonPathItem.
 */
public final class ToViewModelFunction implements ValueMapper4<Object, LessonPathItem> {
    public static final ToViewModelFunction INSTANCE = new ToViewModelFunction();

    private ToViewModelFunction() {
    }

    @Override
    public final LessonPathItem apply(Object from) {
        final PhrasebookResourceEntry entry = (PhrasebookResourceEntry) from;
        return new LessonPathItem(new PhrasebookSessionKey(entry.name), DownloadStatus.DOWNLOADED, entry.index);
    }
}
