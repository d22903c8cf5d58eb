/*
 * Keeps an in-memory index from course name to the Segment items FileHelper reports for it, built
 * once in the constructor. Most per-item queries and writes go straight to FileHelper with the
 * item's id, start and length. saveItem appends to the index and setLabel filters it, while
 * hasItem, findItemsByCourse and listResources read it. A failure while building the index or
 * listing resources is logged through AnalyticsLogger2 and gives an empty result instead of an
 * exception.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Segment;
import com.galneno.resource_manager.exceptions.OfflineTrackingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OfflineTrackingRepository implements CourseItemStore {
    private final FileHelper repository;
    /**
     * Keyed by course name; saveItem and hasItem use a Segment's id as that key. It is a plain
     * HashMap.
     */
    private final Map<String, List<Segment>> itemsByCourse;
    private final AnalyticsLogger2 logger;
    private final CollectionHelper helper;
    private final String baseUrl;

    public OfflineTrackingRepository(String baseUrl,
               FileHelper repository,
               CollectionHelper helper,
               AnalyticsLogger2 logger) {
        this.baseUrl = baseUrl;
        this.repository = repository;
        this.helper = helper;
        this.logger = logger;
        // The index is built last because building it reads repository, baseUrl and logger, which
        // must already be assigned.
        this.itemsByCourse = this.buildItemIndex();
    }

    private Map<String, List<Segment>> buildItemIndex() {
        try {
            final Map<String, List<Segment>> coursesWithItems = new HashMap<>();
            // Each language from listLanguages becomes a key holding its active units. Any
            // exception discards the partly filled map and returns an empty one.
            Stream.of(this.repository.listLanguages()).forEach(course -> putItemsFor(coursesWithItems, course));
            return coursesWithItems;
        } catch (Exception exception) {
            this.logger.logException(new OfflineTrackingException(exception));
            return new HashMap<>();
        }
    }

    private List<Segment> fetchItemsFor(String courseName) {
        // Keeps only the units that ActiveFilter.INSTANCE accepts.
        return Stream.of(this.repository.listUnitsForUser(courseName, this.baseUrl))
                      .filter(ActiveFilter.INSTANCE)
                      .collect(CollectorUtils.toList());
    }

    /**
     * setLabel uses this to keep segments whose start differs from the given id; for example, a
     * start of 3 with an id of 5 is kept.
     */
    static boolean startDiffers(int start, Segment segment) {
        return segment.start != start;
    }

    @Override
    public void saveItem(Segment courseItem) {
        // The item is first marked in storage and then appended, so saving the same item twice
        // lists it twice.
        this.repository.markAudioLessonDownloaded(courseItem.id, courseItem.start, courseItem.length);
        if (this.itemsByCourse.containsKey(courseItem.id)) {
            itemsByCourse.get(courseItem.id).add(courseItem);
        } else {
            List<Segment> items = new ArrayList<>();
            items.add(courseItem);
            itemsByCourse.put(courseItem.id, items);
        }
    }

    @Override
    public int countItems(String courseName, int i, int j) {
        return this.repository.getAudioLessonDuration(courseName, i, j);
    }

    @Override
    public void setLabel(int courseItemId, String courseName) {
        // Files 1 through 4 for that item are deleted before the index is filtered.
        this.repository.deleteUserFile(courseName, courseItemId, 1, this.baseUrl);
        this.repository.deleteUserFile(courseName, courseItemId, 2, this.baseUrl);
        this.repository.deleteUserFile(courseName, courseItemId, 3, this.baseUrl);
        this.repository.deleteUserFile(courseName, courseItemId, 4, this.baseUrl);

        // Builds a new list for the course. For example, starts [2,5,7] with id 5 give [2,7]. An
        // unknown course gets an empty entry.
        List<Segment> updatedCourseItems = Stream.of(this.helper.getOrDefault(itemsByCourse, courseName, new ArrayList<Segment>()))
                                                  .filter(segment -> startDiffers(courseItemId, segment))
                                                  .collect(CollectorUtils.toList());

        this.itemsByCourse.put(courseName, updatedCourseItems);
    }

    @Override
    public void removeItem(Segment courseItem) {
        this.repository.writeAudioUnitId(courseItem.id, courseItem.start, courseItem.key.level);
        this.repository.writeCourseIdFile(courseItem.id, courseItem.key);
    }

    @Override
    public boolean hasItem(Segment courseItem) {
        // Uses Segment equality within the list for the item's id; an unknown id gives false.
        return this.helper.getOrDefault(itemsByCourse, courseItem.id, new ArrayList<Segment>()).contains(courseItem);
    }

    @Override
    public boolean isItemAtIndex(Segment courseItem, int itemIndex) {
        return this.repository.writeAudioOnlyProgress(courseItem.id, courseItem.start, courseItem.length, itemIndex);
    }

    @Override
    public int indexOfItem(Segment courseItem) {
        return this.repository.getAudioLessonProgress(courseItem.id, courseItem.start, courseItem.length);
    }

    @Override
    public List<Segment> findItemsByLanguage(String language) {
        return this.repository.listAudioUnits(language);
    }

    @Override
    public List<UnitSnapshot> listResources() {
        try {
            // Flattens every course's list and wraps each segment with its stored progress. A
            // RuntimeException at any point is logged and an empty list is returned, so no partial
            // result comes back.
            return Stream.of(this.itemsByCourse.keySet())
                    .map(this::findItemsByCourse)
                    .flatMap(Stream::fromList)
                    .map(this::wrapWithStatus)
                    .collect(CollectorUtils.toList());
        } catch (RuntimeException runtimeException) {
            this.logger.logException(runtimeException);
            return Collections.emptyList();
        }
    }

    @Override
    public boolean isDownloaded(Segment segment) {
        return this.repository.writeUserFile(segment.id, segment.start, segment.length, this.baseUrl);
    }

    @Override
    public boolean isCompleted(Segment segment) {
        return this.repository.deleteAudioLessonProgress(segment.id, segment.start, segment.length);
    }

    @Override
    public List<Segment> findItemsByCourse(String course) {
        // An unknown course gives a new empty list, which is not added to the index.
        return helper.getOrDefault(itemsByCourse, course, new ArrayList<>());
    }

    public void putItemsFor(Map aMap, String course) {
        // put replaces any list already stored for the course.
        List<Segment> previous = (List) aMap.put(course, this.fetchItemsFor(course));
    }

    public UnitSnapshot wrapWithStatus(Segment courseItem) {
        int key = this.repository.getAudioLessonProgress(courseItem.id, courseItem.start, courseItem.length);
        // Each snapshot gets false for its flag and the value from getAudioLessonProgress as its
        // key.
        return new UnitSnapshot(courseItem, false, key);
    }
}
