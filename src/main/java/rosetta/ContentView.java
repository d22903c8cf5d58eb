package rosetta;

import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.UnitRef;

import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * The course content store's unit, audio lesson and level side (CourseContentManager's members that
 * OfflineContentManager and LessonStore do not declare): which download layer and item is selected,
 * unit and lesson download progress, the level titles stored per course, and removing a course or a
 * language.
 */
public interface ContentView {

    void resetUnitsListener();

    void pause();

    void clearAll();

    boolean isUnitCompleted(UnitRef unitRef);

    void deselectUnit(String selectedSessionId);

    void markUnitSelected(String unitSessionId);

    void removeCourseData(String puddleRoot, String language);

    void removeLanguage(String preferenceKey);

    Observable<DownloadQueue> observeLessons();

    Observable<DownloadQueue> observeQueue();

    Observable<DownloadQueue> loadLesson(UnitRef unitRef, Observable<Downloadable> queueObservable);

    List<LevelTitle> getLevelTitles();

    List<LevelTitle> getLevelTitlesFor(String sessionKey);

    Single<List<LevelTitle>> loadLevelTitles(String sessionKey);

    Single<List<LevelTitle>> loadAllLevelTitles();

    Single<Boolean> isLevelTitleAvailable(LevelTitle levelTitle);
}
