/*
 * ContentStore that holds no resources: listing them through getAll still works and yields
 * nothing, while each lookup or change fails at once with an exception.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceException;

import java.util.Collections;
import java.util.List;

/**
 * ContentStore used when the offline phrasebook resources tracker is not available.
 * Every method except {@link #getAll()} throws.
 */
public final class UnavailablePhrasebookTracker implements ContentStore {

    @Override
    public boolean hasRecord(String lessonId, int courseFileId) {
        // The ResourceException becomes the cause of an unchecked RuntimeException, so a catch for
        // ResourceException will not see it and callers must inspect getCause(); each throwing
        // method below wraps it the same way.
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public boolean contains(String key) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public void remove(String key) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public void add(String resource) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    /**
     * Returns an empty list of resources.
     *
     * @return An empty list of resources
     */
    @Override
    public List<PhrasebookResourceEntry> getAll() {
        // Collections.emptyList() is a shared immutable list; adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public int getIndex(String resourceId) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public boolean isValid(String key) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public void reset(String key) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public boolean isPending(String productKey) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }

    @Override
    public boolean isActive(String key) {
        throw new RuntimeException(new ResourceException("OfflinePhrasebookResourcesTracker is not available!"));
    }
}
