package rosetta;

import rx.Observable;

/**
 * Item selection, deselection, completion checks and listener resets are keyed by an
 * OfflineResourceManager.Layer as well as the item.
 */
public interface CourseMediaController {
    Observable<DownloadQueue> loadLesson(
            UnitInfo2 lesson, Observable<com.galneno.course.domain.model.Downloadable> downloadables);

    boolean isCompleted(com.galneno.course.domain.model.Identifiable path, OfflineResourceManager.Layer layer);

    void finishLoading();

    void clear();

    /**
     * The name and layer passed here identify the same item that deselectItem takes.
     */
    void selectItem(String name, OfflineResourceManager.Layer layer);

    Observable<Progress> getProgress();

    void resetListener(OfflineResourceManager.Layer layer);

    Observable<rosetta.CourseDownloadState> loadUnits(
            com.galneno.course.domain.model.UnitDescriptor info,
            Observable<com.galneno.course.domain.model.Downloadable> downloadables);

    Observable<Progress> loadCourseItems(
            PhrasebookSessionKey sessionKey, Observable<com.galneno.course.domain.model.Downloadable> downloadables);

    Observable<DownloadQueue> getLessons();

    void setLayer(OfflineResourceManager.Layer layer);

    void deselectItem(String name, OfflineResourceManager.Layer layer);

    void pause();

    Observable<rosetta.CourseDownloadState> getUnits();

    void markSelected(String selection, OfflineResourceManager.Layer layer);
}
