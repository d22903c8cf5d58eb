/*
 * Wraps a list of course download models in a read-only view, concatenates two states into a new
 * one and checks its items against DownloadPendingFilter.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class CourseDownloadState implements com.galneno.course.domain.model.ItemCollection {
    public static final CourseDownloadState EMPTY = new CourseDownloadState(new ArrayList<>());
    public final List<CourseDownloadModel> items;

    public CourseDownloadState(List<CourseDownloadModel> list) {
        // This is a read-only view, not a copy: later changes to the passed list show through
        // items.
        this.items = Collections.unmodifiableList(list);
    }

    static boolean isDownloading(CourseDownloadModel model) {
        return model.getStatus() == com.galneno.course.domain.model.DownloadStatus.DOWNLOADING;
    }

    @Override
    public boolean anyMatch() {
        return Stream.fromList(this.items).anyMatch(DownloadPendingFilter.INSTANCE);
    }

    public CourseDownloadState merge(CourseDownloadState courseDownloadState) {
        List list = courseDownloadState.items;
        // Copies this state's items first and the other's after, so merge keeps order and
        // duplicates and leaves both inputs unchanged.
        LinkedList linkedList = new LinkedList(this.items);
        linkedList.addAll(list);
        return new CourseDownloadState(linkedList);
    }
}
