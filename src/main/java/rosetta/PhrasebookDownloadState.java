/*
 * Holds per-course download items, which callers query by status or course and can merge or reset.
 * The list is wrapped unmodifiable, but the items themselves are mutable, so reset changes them in
 * place for every state that shares them.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.ItemCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Download progress of the phrasebooks, one item per course.
 */
public final class PhrasebookDownloadState implements ItemCollection {
    public static final PhrasebookDownloadState EMPTY = new PhrasebookDownloadState(new ArrayList<>());

    public final List<LessonPathItem> items;

    public PhrasebookDownloadState(List<LessonPathItem> items) {
        // The caller's list is wrapped, not copied, so later changes to that list still show
        // through.
        this.items = Collections.unmodifiableList(items);
    }

    static boolean isDownloading(LessonPathItem item) {
        // True only for DOWNLOADING; PAUSED, ERROR and every other status count as not
        // downloading.
        return item.getStatus() == DownloadStatus.DOWNLOADING;
    }

    /** Some phrasebook is downloading. */
    @Override
    public boolean anyMatch() {
        return Stream.fromList(items).anyMatch(ValuePredicate.INSTANCE);
    }

    /** The item of the course's phrasebook, or null. */
    public LessonPathItem getProgress(String courseId) {
        for (LessonPathItem item : items) {
            // courseId must be non-null or equals throws. The first match wins, so after a merge a
            // duplicate course's later item is never returned.
            if (courseId.equals(item.key.getSessionId())) return item;
        }
        return null;
    }

    public PhrasebookDownloadState merge(PhrasebookDownloadState other) {
        // A fresh list leaves both inputs untouched. Duplicates are kept, with this state's items
        // first.
        List<LessonPathItem> list = new LinkedList<>(items);
        list.addAll(other.items);
        return new PhrasebookDownloadState(list);
    }

    public boolean needsReset() {
        for (LessonPathItem item : items) {
            if (item.getStatus() == DownloadStatus.ERROR) return true;
        }
        return false;
    }

    /** Items in error are paused, so they can be resumed. */
    public void reset() {
        for (LessonPathItem item : items) {
            // Only ERROR items change, so a DOWNLOADING or COMPLETED item keeps its status.
            if (item.getStatus() == DownloadStatus.ERROR) item.setStatus(DownloadStatus.PAUSED);
        }
    }
}
