/*
 * Tracks phrasebook resources for one course on top of FileHelper. At construction it builds an
 * in-memory flag map with one key for each language the store lists, and it logs any listing
 * failure and starts empty. add and reset update that map, and isPending and getAll read it. The
 * other methods pass straight through to the store; contains and isValid pair the resource id with
 * this store's courseId.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.resource_manager.exceptions.OfflineTrackingException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages a cache of available languages, as well as whether or not they're downloaded.
 */
public final class OfflineTrackingStore implements ContentStore {

    private final FileHelper store;
    private final CollectionHelper resourceUtils;
    private final String courseId;
    private final AnalyticsLogger2 errorReporter;
    private final Map<String, Boolean> enabledFlags;

    public OfflineTrackingStore(FileHelper store,
                            CollectionHelper resourceUtils,
                            String courseId,
                            AnalyticsLogger2 errorReporter) {
        this.store = store;
        this.resourceUtils = resourceUtils;
        this.courseId = courseId;
        this.errorReporter = errorReporter;
        this.enabledFlags = loadFlags();
    }

    private Map<String, Boolean> loadFlags() {
        try {
            // Each listed language string is its own key, PhrasebookDirMapper supplies its value,
            // and the raw Map cast drops the collector's generic type.
            return (Map) Stream.of(store.listLanguages()).collect(CollectorUtils.toMap(language -> language, new PhrasebookDirMapper(store)));
        } catch (Exception e) {
            errorReporter.logException(new OfflineTrackingException(e));
            return new HashMap<>();
        }
    }

    @Override
    public boolean hasRecord(String courseId, int revision) {
        // The courseId parameter hides the field, so this uses the caller's course and not the
        // stored one.
        return store.writePhrasebookProgress(courseId, revision);
    }

    @Override
    public boolean contains(String resourceId) {
        // True when the store's entry list for this resource includes this store's course.
        return store.listPhrasebookEntries(resourceId).contains(courseId);
    }

    @Override
    public void remove(String resourceId) {
        store.deletePhrasebookProgress(resourceId);
    }

    @Override
    public void add(String resourceId) {
        // The flag is set only after the marker is written, so a throwing store leaves no flag
        // behind.
        store.markPhrasebookDownloaded(resourceId);
        enabledFlags.put(resourceId, true);
    }

    @Override
    public List<PhrasebookResourceEntry> getAll() {
        // Maps every flagged id to an entry and keeps only the entries for which deleteItem
        // returns true. deleteItem only asks whether the store has a phrasebook dir for the
        // entry's name.
        return Stream.of(enabledFlags.keySet())
                .map(new PhrasebookEntryMapper(this))
                .filter(this::deleteItem)
                .collect(CollectorUtils.toList());
    }

    @Override
    public int getIndex(String resourceId) {
        return store.getPhrasebookProgress(resourceId);
    }

    @Override
    public boolean isValid(String resourceId) {
        return store.writePhrasebookUserFile(resourceId, courseId);
    }

    @Override
    public void reset(String resourceId) {
        // Drops only the in-memory flag and touches nothing in the store.
        enabledFlags.remove(resourceId);
    }

    @Override
    public boolean isPending(String resourceId) {
        // An id with no flag counts as false.
        return resourceUtils.getOrDefault(enabledFlags, resourceId, false);
    }

    @Override
    public boolean isActive(String resourceId) {
        return store.phrasebookDirExists(resourceId);
    }

    public PhrasebookResourceEntry toItem(String resourceId) {
        // Builds the entry from two separate store reads, the progress tag and the progress.
        return new PhrasebookResourceEntry(resourceId, store.getPhrasebookProgressTag(resourceId), store.getPhrasebookProgress(resourceId));
    }

    public boolean deleteItem(PhrasebookResourceEntry item) {
        return store.hasPhrasebookDir(item.name);
    }
}
