/*
 * Declares the download-control contract for course media, with matching load and observe pairs:
 * loadLesson and getLessons both yield DownloadQueue streams, loadUnits and getUnits
 * CourseDownloadState streams, and loadCourseItems and getProgress PhrasebookDownloadState
 * streams. Each load method takes an Observable of Downloadable items alongside the lesson, unit
 * or phrasebook session it targets.
 */
package rosetta;

import rx.Observable;

/**
 * Item selection, deselection, completion checks and listener resets are keyed by an
 * DownloadTypes.Type as well as the item.
 */
public interface CourseMediaController {
    Observable<com.galneno.course.domain.model.DownloadQueue> loadLesson(
            com.galneno.course.domain.model.UnitRef lesson, Observable<com.galneno.course.domain.model.Downloadable> downloadables);

    boolean isCompleted(com.galneno.course.domain.model.Identifiable path, DownloadTypes.Type layer);

    void finishLoading();

    void clear();

    void selectItem(String name, DownloadTypes.Type layer);

    Observable<PhrasebookDownloadState> getProgress();

    void resetListener(DownloadTypes.Type layer);

    Observable<rosetta.CourseDownloadState> loadUnits(
            UnitInfo2 info,
            Observable<com.galneno.course.domain.model.Downloadable> downloadables);

    Observable<PhrasebookDownloadState> loadCourseItems(
            PhrasebookSessionKey sessionKey, Observable<com.galneno.course.domain.model.Downloadable> downloadables);

    Observable<com.galneno.course.domain.model.DownloadQueue> getLessons();

    void setLayer(DownloadTypes.Type layer);

    void deselectItem(String name, DownloadTypes.Type layer);

    void pause();

    Observable<rosetta.CourseDownloadState> getUnits();

    void markSelected(String selection, DownloadTypes.Type layer);
}
