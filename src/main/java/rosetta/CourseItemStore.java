/*
 * Contract for a store of Segment items: saving, removing and finding them, their index position,
 * labels by activity id, counting with a language identifier and two int bounds, and download or
 * completion status.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;

import java.util.List;

public interface CourseItemStore {

    void saveItem(Segment item);

    int countItems(String languageIdentifier, int min, int max);

    void setLabel(int activityId, String label);

    void removeItem(Segment item);

    boolean hasItem(Segment item);

    boolean isItemAtIndex(Segment item, int index);

    int indexOfItem(Segment item);

    List<Segment> findItemsByLanguage(String courseId);

    List<UnitSnapshot> listResources();

    boolean isDownloaded(Segment segment);

    boolean isCompleted(Segment segment);

    List<Segment> findItemsByCourse(String courseId);
}
