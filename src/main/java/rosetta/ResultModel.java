/*
 * Contract of the units screen's data store, made of calls with no return value plus getters for
 * their results. Results reach callers three ways: Observable streams of DataState or
 * CompletionState, Optional3 snapshots of the current value, and plain getters. A caller that
 * triggers a void load must subscribe to a stream or read a snapshot to see its outcome.
 */
package rosetta;

import android.util.SparseIntArray;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.managedownloads.UnitDownloadDataStore;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * The learning (units) screen's data store as its presenters see it; UnitsViewModel implements it and
 * FragmentModule.provideLearningViewModel hands it out.
 */
public interface ResultModel {

    void applyScreenState(UnitsViewModel.ScreenState state);

    void checkCurriculumSetup(TextLayoutParams unit, LessonBounds lesson);

    void disableOfflineExpirationMessage();

    void fetchDownloadProgress();

    String getCourseId();

    UserProperties getCourseLanguage();

    /**
     * DataState streams wrap a typed payload; the CompletionState streams carry no payload type.
     */
    Observable<BaseDataStore.DataState<UnitsViewModel.CurriculumCheck>> getCurriculumCheckStream();

    Observable<BaseDataStore.DataState<UnitDownloadDataStore.DataResult>> getDownloadStateStream();

    Observable<BaseDataStore.CompletionState> getDownloadStatusStream();

    Observable<BaseDataStore.DataState<UnitsViewModel.ScreenState>> getInitialDataStream();

    Observable<BaseDataStore.DataState<Integer>> getLastRunIndexStream();

    Observable<BaseDataStore.DataState<List<UnitItem>>> getLearningProgress();

    int getLessonTotal();

    Observable<BaseDataStore.DataState<UnitsViewModel.AvailabilityResult>> getLessonZeroAvailabilityStream();

    Observable<BaseDataStore.DataState<CourseLessonZeroDescriptor>> getLessonZeroStream();

    Observable<BaseDataStore.CompletionState> getOfflineExpirationStream();

    Observable<BaseDataStore.DataState<UnitsViewModel.PartialDownloadState>> getPartialDownloadStream();

    /**
     * Read synchronously as an Optional3, so callers must handle the empty case.
     */
    Optional3<UnitsViewModel.ScreenState> getScreenState();

    int getSelectedIndex();

    Observable<BaseDataStore.DataState<UnitsViewModel.SpeechRecognitionPrefs>> getSpeechPrefsStream();

    int getUnitCount();

    Optional3<UnitsViewModel.UserDownloadData> getUnitDataState();

    Observable<BaseDataStore.DataState<UnitsViewModel.UserDownloadData>> getUnitDataStream();

    Observable<BaseDataStore.DataState<List<UnitDownloadState>>> getUnitsDownloadUpdates();

    /**
     * Computed from the units passed in; the result is an int-keyed table of ints.
     */
    SparseIntArray getUnitsPerLevel(List<TextLayoutParams> units);

    Optional3<LessonPathData> getUnitsState();

    Observable<BaseDataStore.DataState<LessonPathData>> getUnitsViewModelStream();

    Observable<BaseDataStore.DataState<Set<OfflineFeature>>> getUserPermissionsStream();

    boolean hasPendingDownloads();

    /**
     * Takes no list, unlike hasUnlockedUnitsIn below, which checks only the units it is given.
     */
    boolean hasUnlockedUnits();

    boolean hasUnlockedUnitsIn(List<TextLayoutParams> units);

    boolean isNetworkAvailable();

    void loadInitialLearningData();

    void loadLastRunCourseIndex(List<Course> list);

    /**
     * Takes the course list as input; loadLastRunCourseIndex and loadUnitsDownloadUpdate take one
     * too.
     */
    void loadLearningProgress(List<Course> courses);

    void loadLessonZeroAvailability(CourseLessonZeroDescriptor descriptor);

    void loadLessonZeroDescriptor();

    boolean isOfflineEnabled();

    void loadPartialDownloads(CourseRequest parms);

    void loadSpeechRecognitionPrefs(CourseLessonZeroDescriptor descriptor);

    void loadUnitViewModelData(CourseRequest parms);

    void loadUnitsDownloadUpdate(CourseRequest request, List<Course> curricula);

    /**
     * Needs the download data, course id and user properties passed in explicitly.
     */
    void loadUnitsScreen(UnitsViewModel.UserDownloadData data, String courseId, UserProperties userProps);

    void loadUserPermissions();

    void removeUnitResources(String unitId);

    void resetSession();

    /**
     * Setter paired with getSelectedIndex; both use a plain int.
     */
    void setSelectedIndex(int selectedIndex);

    void startUnitDownload(LevelTitle unitInfo);
}
