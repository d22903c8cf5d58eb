/*
 * CourseItemStore whose operations report that the offline audio lessons tracker is not available.
 * setLabel does nothing and listResources returns an empty list. Every other method throws a
 * RuntimeException wrapping a ResourceException with the same message. Callers therefore cannot
 * use this store for saving, counting, lookups or status checks without handling that exception.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;
import com.galneno.resourceloader.data.ResourceException;

import java.util.Collections;
import java.util.List;

public final class OfflineAudioLessonsTrackerStub implements CourseItemStore
{
    @Override
    public void saveItem(final Segment item) {
        // The ResourceException is the cause, not the thrown type, so a catch of ResourceException
        // alone will not see it; callers must catch RuntimeException and inspect getCause.
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public int countItems(final String s, final int n, final int n2) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    /**
     * Ignores the label instead of throwing, unlike the other write operations.
     */
    @Override
    public void setLabel(final int n, final String s) {
    }
    
    @Override
    public void removeItem(final Segment segment) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public boolean hasItem(final Segment segment) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public boolean isItemAtIndex(final Segment segment, final int n) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public int indexOfItem(final Segment segment) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public List<Segment> findItemsByLanguage(final String s) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    /**
     * Returns an empty list rather than throwing, so code that only enumerates resources sees an
     * empty store and carries on.
     */
    @Override
    public List<UnitSnapshot> listResources() {
        return Collections.emptyList();
    }
    
    @Override
    public boolean isDownloaded(final Segment segment) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public boolean isCompleted(final Segment segment) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
    
    @Override
    public List<Segment> findItemsByCourse(final String s) {
        throw new RuntimeException(new ResourceException("OfflineAudioLessonsTracker is not available!"));
    }
}
