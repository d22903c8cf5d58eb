package rosetta;

import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.DownloadStatus;

/**
 * Download progress of a course's phrasebook. Equality and hash depend only on the session key,
 * so a set finds an item's earlier state.
 */
public final class LessonPathItem extends DownloadProgress {
    public final PhrasebookSessionKey key;

    /** Resumes from the stored count of finished resources. */
    public LessonPathItem(PhrasebookSessionKey key, DownloadStatus status, int storedProgress) {
        this(key, status, storedProgress, 0, 0);
    }

    public LessonPathItem(LessonPathItem item) {
        this(item.key, item.getStatus(), item.getProgress(), item.getPending(), item.getTotal());
    }

    private LessonPathItem(PhrasebookSessionKey key, DownloadStatus status, int done, int pending, int total) {
        super(status, 1280, done, pending, total);
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return key != null ? key.equals(((LessonPathItem) o).key) : ((LessonPathItem) o).key == null;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
