package rosetta;

import com.galneno.course.domain.model.LevelTitle;
import com.galneno.resourceloader.data.ResourceException;

import java.util.Collections;
import java.util.List;

/**
 * All methods but getTrackedResources throw a RuntimeException with a ResourceException as its
 * cause. Code that catches only ResourceException does not catch them.
 */
public final class UnavailableUnitResourceTracker implements PhrasebookRepository {

    @Override
    public boolean isUnitDownloaded(LevelTitle unit) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getDownloadedUnits() {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public void markUnitDownloaded(String courseId, LevelTitle levelTitle) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getUnitsForCourse(String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getUnitsForLanguage(String languageCode) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getAllUnits() {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean isUnitResourceAvailable(String name, LevelTitle unit) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean hasUnitResource(LevelTitle unit, String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public int getUnitProgress(String courseId, LevelTitle unit) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public void removeCourseResources(String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<TrackedResource> getTrackedResources() {
        // The only method that does not throw. The empty list it returns rejects additions with
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public void clearUnitResource(LevelTitle unit, String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean isCourseDownloaded(String courseId, String languageCode) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean isUnitVersionCurrent(String courseId, LevelTitle unit, int version) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public void markResourceRemoved(String courseId, String resourcePath) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean hasPendingDownload(String courseId, String resourcePath) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }
}
