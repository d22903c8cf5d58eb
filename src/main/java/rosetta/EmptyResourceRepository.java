/*
 * A ResourceView with no content behind it: each boolean query answers false, each list query
 * returns an empty list, each void command does nothing, and each Single or Observable method
 * fails at once with a new ResourceException carrying the RS505 error message. It keeps no state,
 * so any number of calls in any order give the same answers.
 */
package rosetta;

import com.galneno.core.ErrorCode;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.resourceloader.data.ResourceData;
import com.galneno.resourceloader.data.ResourceException;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;

public final class EmptyResourceRepository implements ResourceView {

    @Override
    public boolean isDownloaded(PhrasebookSessionKey phrasebookResourceKey) {
        // Synchronous checks return false rather than throwing, so callers only meet the RS505
        // failure when they subscribe to one of the reactive methods.
        return false;
    }

    @Override
    public void resetUnitsListener() {

    }

    @Override
    public void clearAll() {

    }

    @Override
    public boolean isUnitCompleted(UnitRef unit) {
        return false;
    }

    @Override
    public void selectAudioLesson(UnitInfo2 unitResourceKey) {

    }

    @Override
    public Single<Boolean> checkDownloadState(String label) {
        // Single.error emits no value, and each subscriber gets onError with this same exception
        // instance, since it is created once per call of the method, not per subscription.
        return Single.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public List<Segment> getSegments(String topic) {
        // Collections.emptyList is immutable, so a caller that tries to add to the returned list
        // gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public void removeLanguage(String topic) {

    }

    @Override
    public void removeCourseData(String from, String to) {

    }

    @Override
    public boolean isInstalled(String id) {
        return false;
    }

    @Override
    public boolean hasResource(CacheKey key, String id) {
        return false;
    }

    @Override
    public Observable<CourseDownloadState> observeUnits() {
        // Observable.error emits no items and terminates with onError, so subscribers expecting a
        // stream of download states receive none before the failure.
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public Observable<DownloadQueue> observeQueue() {
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public Observable<CourseDownloadState> observeProgress(UnitInfo2 unit, Observable<Downloadable> trigger) {
        // The trigger Observable is never subscribed, so nothing it would emit is consumed.
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public List<LevelTitle> getLevelTitles() {
        return Collections.emptyList();
    }

    @Override
    public void pause() {

    }

    @Override
    public List<LevelTitle> getLevelTitlesFor(String contentVersion) {
        // The content version is ignored; any value, including null, gives the same empty list.
        return Collections.emptyList();
    }

    @Override
    public Single<List<LevelTitle>> loadLevelTitles(String contentVersion) {
        return Single.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public Single<List<LevelTitle>> loadAllLevelTitles() {
        return Single.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public Observable<DownloadQueue> loadLesson(UnitRef unit, Observable<Downloadable> downloads) {
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public Observable<PhrasebookDownloadState> observeProgress(PhrasebookSessionKey phrasebookResourceKey, Observable<Downloadable> downloads) {
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public boolean isCompleted(UnitInfo2 unitResourceKey) {
        return false;
    }

    @Override
    public void clearCache2() {

    }

    @Override
    public Single<Boolean> isLevelTitleAvailable(LevelTitle levelTitle) {
        // Errors instead of emitting false, while isUnitCompleted answers false directly.
        return Single.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void markAudioLessonSelected(UnitInfo2 unitInfo) {

    }

    @Override
    public Observable<PhrasebookDownloadState> observeState() {
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public void removeContent(String name) {

    }

    @Override
    public Single<ResourceData> loadResource(CacheKey cacheKey, String id) {
        // Both arguments are ignored, so no null check happens here either.
        return Single.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public void setLabel(int progress, String label) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public Single<List<Segment>> loadSegments(String contentVersion) {
        return Single.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Observable<DownloadQueue> observeLessons() {
        // Like observeQueue, this fails with RS505 instead of completing empty.
        return Observable.error(new ResourceException(ErrorCode.RS505.getMessage()));
    }

    @Override
    public void deselectUnit(String to) {

    }

    @Override
    public void deselectAudioLesson(UnitInfo2 unitResourceKey) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void markUnitSelected(String unitSessionId) {
    }
}
