/*
 * Implements PhrasebookRepository without any backing data. Every level and language query and
 * every write fails as soon as it is called, while getLevelInfos answers with an empty list.
 * Nothing is stored, so calls do not depend on one another or on their order.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.resourceloader.data.ResourceException;

import java.util.Collections;
import java.util.List;

/**
 * All methods but getLevelInfos throw a RuntimeException with a ResourceException as its
 * cause. Code that catches only ResourceException does not catch them.
 */
public final class UnavailableUnitResourceTracker implements PhrasebookRepository {

    @Override
    public boolean hasLevel(LevelTitle unit) {
        // A fresh exception is built on each call, so its stack trace points to the method
        // actually invoked. Callers reach the ResourceException through getCause().
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getLevelTitles() {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public void setLevel(String courseId, LevelTitle levelTitle) {
        // Writes fail too, before any argument is used, so null or empty arguments change nothing
        // and no state is kept.
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getLevelTitlesFor(String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> findLevelTitles(String languageCode) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<LevelTitle> getAllLevelTitles() {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean isLevelEnabled(String name, LevelTitle unit) {
        // Boolean checks give neither true nor false. A caller that needs a default must catch
        // RuntimeException and inspect the cause.
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean isLevelCompleted(LevelTitle unit, String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public int getLevelRank(String courseId, LevelTitle unit) {
        // No rank value is returned, not even a sentinel, so the result can never be used without
        // handling the exception.
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public void clearCourse(String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public List<DownloadItem> getLevelInfos() {
        // Collections.emptyList() is a shared immutable list, so adding to it throws
        // UnsupportedOperationException. Callers should copy it before changing it.
        return Collections.emptyList();
    }

    @Override
    public void markLevel(LevelTitle unit, String courseId) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean hasCourseLevels(String courseId, String languageCode) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean hasLevelWithCount(String courseId, LevelTitle unit, int version) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public void setLanguage(String courseId, String resourcePath) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }

    @Override
    public boolean isLanguageAvailable(String courseId, String resourcePath) {
        throw new RuntimeException(new ResourceException("UnitOfflineResourceTracker is not available!"));
    }
}
