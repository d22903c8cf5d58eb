/*
 * Implements ResourceView by delegating to a media controller that keeps selection and completion
 * state per layer (units, audio lessons, phrasebook), and to a DependencyProvider for the settings
 * store, sync client and analytics tracker. It also uses an offline image store and a FileHelper
 * for files under a puddle root. Resource reads pick the local or remote store by cache key
 * version, then pass the bytes through the transformer with the key map. Methods returning Single
 * wrap this object and their arguments in callables or deferrals that run on subscription. Removal
 * methods cascade from content to language to offline images as directories become empty.
 */
package rosetta;

import static rosetta.DownloadTypes.Type.AUDIO_LESSON;
import static rosetta.DownloadTypes.Type.PHRASEBOOK;
import static rosetta.DownloadTypes.Type.UNITS;

import android.content.Context;
import android.text.TextUtils;

import com.galneno.core.ErrorCode;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.resourceloader.data.ResourceData;
import com.galneno.resourceloader.data.ResourceException;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public final class CourseContentManager implements ResourceView
{
    private final ResourceTransformer resourceDecryptor;
    private final Map<String, String> keyMap;
    private final CourseMediaController cacheStore;
    private final DependencyProvider dataStore;
    private final ResourceStore localResourceStore;
    private final FileHelper remoteResourceStore;
    /**
     * Every DownloadQueue from streams started by loadLesson is pushed here, and observeQueue
     * returns it. Being a PublishSubject, it does not replay, so a subscriber sees only values
     * emitted after it subscribes.
     */
    private final Subject<DownloadQueue, DownloadQueue> unitSubject = PublishSubject.create();
    private final Subject<String, String> sessionIdSubject = PublishSubject.create();

    /**
     * Builds the offline image store and file helper from the context and logger, then calls the
     * main constructor. The logger is used only to build the file helper.
     */
    public CourseContentManager(ResourceTransformer resourceTransformer, Map<String, String> keys, CourseMediaController cacheStore, DependencyProvider dataStore, Context context, AnalyticsLogger2 logger) {
        this(resourceTransformer, keys, cacheStore, ResourceStore.forOfflineImages(context), FileHelper.newInstance(context, logger), dataStore);
    }

    public CourseContentManager(ResourceTransformer resourceTransformer, Map<String, String> keys, CourseMediaController cacheStore, ResourceStore offlineImageStore, FileHelper remoteResourceStore, DependencyProvider dataStore)
    {
        this.resourceDecryptor = resourceTransformer;
        this.keyMap = keys;
        this.cacheStore = cacheStore;
        this.localResourceStore = offlineImageStore;
        this.remoteResourceStore = remoteResourceStore;
        this.dataStore = dataStore;
    }

    /**
     * A cache key of version 2 is read from the offline image store, and any other version is
     * fetched from the remote store under puddleRoot. The raw bytes, the key name and the key map
     * then go to the transformer, and the result is wrapped with the key. For example, a version 1
     * key is fetched remotely, transformed and returned as ResourceData for that key.
     */
    private ResourceData buildResource(CacheKey cacheKey, String puddleRoot)
            throws ResourceException
    {
        byte[] data;

        if(cacheKey.version == 2) {
            data = this.localResourceStore.readResource(cacheKey.name);
        }
        else {
            data = this.remoteResourceStore.fetchResource(cacheKey.name, puddleRoot);
        }

        byte[] resData = this.resourceDecryptor.transform(data, cacheKey.name, this.keyMap);
        return new ResourceData(cacheKey, resData);
    }

    /**
     * Synchronized on this instance, so concurrent loads run one at a time. A null ResourceData or
     * null bytes becomes a ResourceException with the RS501 message, so a returned value always
     * has non-null bytes.
     */
    private synchronized ResourceData requireResource(CacheKey cacheKey, String puddleRoot)
            throws ResourceException, IllegalStateException
    {
        ResourceData resourceData = buildResource(cacheKey, puddleRoot);
        if(resourceData == null || resourceData.getBytes() == null) {
            throw new ResourceException(ErrorCode.RS501.getMessage());
        }
        return resourceData;
    }

    @Override
    public boolean isDownloaded(PhrasebookSessionKey sessionKey)
    {
        return cacheStore.isCompleted(sessionKey, PHRASEBOOK);
    }

    @Override
    public void hideLoading()
    {
        cacheStore.setLayer(UNITS);
    }

    @Override
    public void showLoading()
    {
        cacheStore.resetListener(AUDIO_LESSON);
    }

    @Override
    public boolean isUnitCompleted(UnitRef unitRef)
    {
        return cacheStore.isCompleted(unitRef, UNITS);
    }

    @Override
    public void selectAudioLesson(UnitInfo2 unitInfo2) {
        cacheStore.selectItem(unitInfo2.getId(), AUDIO_LESSON);
    }

    @Override
    public Single<Boolean> checkDownloadState(String puddleRoot)
    {
        // Single.fromCallable runs the callable on each subscription, not when this method is
        // called. loadLevelTitles, loadAllLevelTitles, loadResource and loadSegments follow the
        // same pattern.
        return Single.fromCallable(new CheckDownloadedCallable(this, puddleRoot));
    }

    @Override
    public List<Segment> getSegments(String id)
    {
        return dataStore.getSettingsStore().findItemsByLanguage(id);
    }

    @Override
    public void deselectUnit(String selectedSessionId)
    {
        cacheStore.deselectItem(selectedSessionId, UNITS);
    }

    /**
     * Client-side course state is updated and loading is finished before any file is deleted. The
     * user directory is then removed, and after it the language, each only when the file helper
     * reports it unused.
     */
    @Override
    public void removeCourseData(String puddleRoot, String language)
    {
        sessionIdSubject.onNext(puddleRoot);
        dataStore.getSyncClient().setLanguage(puddleRoot, language);
        dataStore.getSyncClient().hasCourseLevels(puddleRoot, language);
        cacheStore.finishLoading();

        // The unit's files are deleted only once no user data is left for it.
        if(remoteResourceStore.isUserDataMissing(language, puddleRoot)) {
            remoteResourceStore.deleteUserDir(puddleRoot, language);
        }

        // This is checked after the possible user directory deletion, so removing the last course
        // of a language also triggers removeLanguage.
        if(remoteResourceStore.isLanguageDirEmpty(language)) {
            removeLanguage(language);
        }
    }

    @Override
    public boolean isInstalled(String javaClass)
    {
        return cacheStore.isCompleted(new PhrasebookSessionKey(javaClass), PHRASEBOOK);
    }

    /**
     * Uses the same version 2 split as buildResource, so presence is checked in the store the
     * resource would be read from. The remote branch points the file helper at puddleRoot before
     * the lookup.
     */
    @Override
    public boolean hasResource(CacheKey cacheKey, String puddleRoot)
    {
        boolean result;
        if(cacheKey.version == 2) {
            result = localResourceStore.hasResource(cacheKey.name);
        }
        else {
            remoteResourceStore.setPuddleRoot(puddleRoot);
            result = remoteResourceStore.hasUserDataAnywhere(cacheKey.name, puddleRoot);
        }
        return result;
    }

    @Override
    public Observable<CourseDownloadState> observeUnits()
    {
        return cacheStore.getUnits();
    }

    @Override
    public Observable<DownloadQueue> observeLessons()
    {
        return cacheStore.getLessons();
    }

    public List loadUnits(String unitName)
            throws Exception
    {
        return dataStore.getSettingsStore().findItemsByCourse(unitName);
    }

    public List loadAllProgress()
            throws Exception
    {
        return dataStore.getSyncClient().getAllLevelTitles();
    }

    public List loadProgress(String sessionKey)
            throws Exception
    {
        return dataStore.getSyncClient().findLevelTitles(sessionKey);
    }

    public ResourceData loadRequiredResource(String puddleRoot, CacheKey cacheKey)
            throws Exception
    {
        // Points the file helper at puddleRoot before the synchronized read, matching the root
        // that is passed on to the fetch.
        remoteResourceStore.setPuddleRoot(puddleRoot);
        return this.requireResource(cacheKey, puddleRoot);
    }

    public Boolean checkDownloaded(String puddleRoot)
            throws Exception
    {
        return dataStore.getAnalyticsTracker().isPending(puddleRoot);
    }

    /**
     * Single.just holds a value computed now, so the sync client is queried when this method runs,
     * not on subscription. isLevelTitleAvailable uses Single.defer instead, which invokes its
     * factory once per subscription.
     */
    public Single loadLevelTitle(LevelTitle levelTitle)
            throws Exception
    {
        return Single.just(dataStore.getSyncClient().hasLevel(levelTitle));
    }

    @Override
    public Observable<CourseDownloadState> observeProgress(UnitInfo2 unitInfo2, Observable<Downloadable> queueObservable)
    {
        return cacheStore.loadUnits(unitInfo2, queueObservable);
    }

    @Override
    public List<LevelTitle> getLevelTitles()
    {
        return dataStore.getSyncClient().getLevelTitles();
    }

    @Override
    public void pause()
    {
        cacheStore.pause();
    }

    @Override
    public List<LevelTitle> getLevelTitlesFor(String sessionKey)
    {
        return dataStore.getSyncClient().getLevelTitlesFor(sessionKey);
    }

    @Override
    public Single<List<LevelTitle>> loadLevelTitles(String sessionKey)
    {
        return Single.fromCallable(new DataLoadCallable(this, sessionKey));
    }

    @Override
    public Single<List<LevelTitle>> loadAllLevelTitles()
    {
        return Single.fromCallable(new CallableDelegate(this));
    }

    /**
     * The controller's stream is subscribed here to copy each value into unitSubject, with errors
     * handed to ThrowableLogger.INSTANCE, and the same stream is also returned. If that stream is
     * cold, the caller's own subscription runs it a second time.
     */
    @Override
    public Observable<DownloadQueue> loadLesson(UnitRef unitRef, Observable<Downloadable> queueObservable)
    {
        Observable<DownloadQueue> courseCacheObservable = cacheStore.loadLesson(unitRef, queueObservable);
        Subject<DownloadQueue, DownloadQueue> subject = unitSubject;
        courseCacheObservable.subscribe(new SubjectObserver(subject), ThrowableLogger.INSTANCE);
        return courseCacheObservable;
    }

    @Override
    public Observable<PhrasebookDownloadState> observeProgress(PhrasebookSessionKey sessionKey, Observable<Downloadable> queueObservable)
    {
        return cacheStore.loadCourseItems(sessionKey, queueObservable);
    }

    @Override
    public boolean isCompleted(UnitInfo2 unitInfo2)
    {
        return cacheStore.isCompleted(unitInfo2, AUDIO_LESSON);
    }

    @Override
    public void clearCache2()
    {
        // Acts on the fixed PHRASEBOOK_SESSION_ID item in the phrasebook layer. cancelAll and
        // refresh pass the same id to selectItem and deselectItem.
        cacheStore.markSelected("PHRASEBOOK_SESSION_ID", PHRASEBOOK);
    }

    @Override
    public Single<Boolean> isLevelTitleAvailable(LevelTitle levelTitle)
    {
        return Single.defer(new LevelTitleDeferral(this, levelTitle));
    }

    @Override
    public void cancelAll()
    {
        cacheStore.selectItem("PHRASEBOOK_SESSION_ID", PHRASEBOOK);
    }

    @Override
    public void markAudioLessonSelected(UnitInfo2 unitInfo2)
    {
        cacheStore.markSelected(unitInfo2.getId(), AUDIO_LESSON);
    }

    @Override
    public Observable<PhrasebookDownloadState> observeState()
    {
        return cacheStore.getProgress();
    }

    /**
     * Phrasebook counterpart of removeCourseData. The tracker entry for the language is removed
     * and reset, and loading is finished. The phrasebook directory is deleted only when the
     * language has no units, and the language goes once its directory is empty.
     */
    @Override
    public void removeContent(String language)
    {
        dataStore.getAnalyticsTracker().remove(language);
        dataStore.getAnalyticsTracker().reset(language);
        cacheStore.finishLoading();

        if(remoteResourceStore.hasNoUnits(language)) {
            remoteResourceStore.deletePhrasebookDir(language);
        }

        if(remoteResourceStore.isLanguageDirEmpty(language)) {
            removeLanguage(language);
        }
    }

    @Override
    public Single<ResourceData> loadResource(CacheKey cacheKey, String puddleRoot)
    {
        return Single.fromCallable(new RequiredResourceCallable(this, puddleRoot, cacheKey));
    }

    /**
     * Settings for the unit are cleared before its files are deleted; deletion only runs once no
     * lesson of the unit holds user data.
     */
    @Override
    public void setLabel(int i, String puddleRoot)
    {
        dataStore.getSettingsStore().setLabel(i, puddleRoot);
        if(remoteResourceStore.hasUnfinishedUnits(puddleRoot, i)) {
            remoteResourceStore.deleteAudioUnit(puddleRoot, i);
        }
    }

    @Override
    public void refresh()
    {
        cacheStore.deselectItem("PHRASEBOOK_SESSION_ID", PHRASEBOOK);
    }

    @Override
    public Single<List<Segment>> loadSegments(String id)
    {
        return Single.fromCallable(new SessionNameCallable(this, id));
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, and either one skips the per-language
     * cleanup. The check for remaining languages still runs, so offline images are cleared
     * whenever listLanguages returns an empty list.
     */
    @Override
    public void removeLanguage(String preferenceKey)
    {
        if(!TextUtils.isEmpty(preferenceKey)) {
            dataStore.getSyncClient().clearCourse(preferenceKey);
            dataStore.getAnalyticsTracker().reset(preferenceKey);
            remoteResourceStore.deleteLanguage(preferenceKey);
        }

        if(remoteResourceStore.listLanguages().isEmpty()) {
            localResourceStore.clearOfflineImages();
        }
    }

    @Override
    public void resetUnitsListener()
    {
        cacheStore.resetListener(UNITS);
    }

    @Override
    public void clearAll()
    {
        cacheStore.clear();
    }

    @Override
    public Observable<DownloadQueue> observeQueue()
    {
        return unitSubject;
    }

    @Override
    public void markUnitSelected(String unitSessionId)
    {
        cacheStore.markSelected(unitSessionId, UNITS);
    }

    @Override
    public void showError(String unitSessionId)
    {
        cacheStore.selectItem(unitSessionId, UNITS);
    }

    @Override
    public void deselectAudioLesson(UnitInfo2 unitInfo2)
    {
        cacheStore.deselectItem(unitInfo2.getId(), AUDIO_LESSON);
    }
}
