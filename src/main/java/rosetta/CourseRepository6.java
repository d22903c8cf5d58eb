/*
 * Keeps course progress, lesson records, speech and voice settings, bookmarks and tracking data in
 * step across four places: the remote API (`api`), the local record store (`userPrefs`), the
 * path-score and course-progress cache (`offlineCache`), and the per-language preferences from
 * `progressStore`. Reads try the cache first and fall back to the local store or the server.
 * Writes usually clear the progress cache, change local state, then push to the server on
 * `ioScheduler`. Sync methods check a per-language `SyncMetadata` flag and skip the work when it
 * is already synced. When the remote call ends they stamp synced or unsynced with
 * `timeProvider.now()`, and most of them then swallow the error. Many public one-line methods
 * exist so that helper function objects built with `this` can reach the private steps.
 */
package rosetta;

import android.text.TextUtils;
import android.util.Log;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Module;
import com.galneno.course.domain.model.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.apache.commons.lang.StringUtils;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class CourseRepository6 implements CourseRepository4, VoiceTypeRepository {
    /**
     * Log tag used when a unit save fails in `handleUnitResponse` and when mapping the cached
     * profile fails in `loadCachedProfile`.
     */
    static final String TAG = "rb2";

    /**
     * Status given to the made-up response in `toErrorResponse`. `Response.error` with 420 is not
     * successful, so a failed reset request reaches `handleUnitResponse` as "not succeeded" and is
     * not raised as an error.
     */
    private static final int ERROR_STATUS = 420;
    /**
     * Exactly 200 is the only code `handleUnitResponse` counts as success. Both
     * `checkResponseCode` variants also accept it.
     */
    private static final int STATUS_OK = 200;
    /**
     * Accepted as success by the two `checkResponseCode` variants but not by `handleUnitResponse`.
     */
    private static final int STATUS_CREATED = 201;
    /**
     * The one status that makes `handleCurriculumError` resend the bookmarks with the default
     * curriculum.
     */
    private static final int STATUS_SERVER_ERROR = 500;
    /**
     * Sentinel for `toCourseUnit`: with this index the record keeps its own height as the last
     * `PathProgress` field.
     */
    private static final int NO_INDEX = -1;
    /**
     * Media type of the empty body attached to the synthetic 420 response.
     */
    private static final String TEXT_MEDIA = "text";

    /**
     * Remote endpoints. Every call returns a Retrofit `Response` inside a `Single`, and most are
     * moved onto `ioScheduler` by the caller.
     */
    private final LessonRepository api;
    /**
     * Turns API payloads and quiz or review results into stored models (`ConfigSnapshot`,
     * `LessonElement`, `TextBundle`, `CourseSummary`).
     */
    private final CourseDataConverter mapper;
    /**
     * Builds the request bodies sent to `api` and converts server payloads back into settings
     * models.
     */
    private final DomainMapperContract modelMapper;
    private final Presenter scheduler;
    /**
     * Used mainly through `normalizeText`, which every course id goes through before it becomes a
     * cache or store key, so raw and normalized ids must not be mixed.
     */
    private final CourseModelOperations resourceProvider;
    /**
     * Local store for unit records, lesson entries and summaries. Its key order is course id,
     * unit, lesson, session, path type, item.
     */
    private final RecordService userPrefs;
    private final CollectionHelper listUtils;
    private final ResourceProvider stringUtils;
    private final Clock timeProvider;
    private final DeviceInfoProvider curriculumHelper;
    private final Scheduler ioScheduler;
    /**
     * Source of per-language `LanguageSessionPreferences` (`findLesson`) and of the navigator that
     * holds user preferences, the last-run course and tracking auth.
     */
    private final UserSessionApi progressStore;
    private final HintStore localStore;
    /**
     * Cache of path scores and course modules. `clearProgressCache` runs before most local writes
     * so that later reads do not serve stale progress.
     */
    private final PathScoreCache offlineCache;
    private final SessionInfoSource sessionStore;
    private final PlaybackController syncManager;

    /**
     * Only stores the collaborators and checks none of them for null. The parameter order differs
     * from the field order, so callers must follow the signature.
     */
    public CourseRepository6(
            LessonRepository api,
            CourseDataConverter mapper,
            DomainMapperContract modelMapper,
            Presenter scheduler,
            CourseModelOperations resourceProvider,
            CollectionHelper listUtils,
            RecordService userPrefs,
            ResourceProvider stringUtils,
            Clock timeProvider,
            DeviceInfoProvider curriculumHelper,
            SessionInfoSource sessionStore,
            Scheduler ioScheduler,
            PlaybackController syncManager,
            HintStore localStore,
            PathScoreCache offlineCache,
            UserSessionApi progressStore) {
        this.api = api;
        this.mapper = mapper;
        this.modelMapper = modelMapper;
        this.scheduler = scheduler;
        this.resourceProvider = resourceProvider;
        this.userPrefs = userPrefs;
        this.listUtils = listUtils;
        this.stringUtils = stringUtils;
        this.timeProvider = timeProvider;
        this.curriculumHelper = curriculumHelper;
        this.sessionStore = sessionStore;
        this.ioScheduler = ioScheduler;
        this.syncManager = syncManager;
        this.localStore = localStore;
        this.offlineCache = offlineCache;
        this.progressStore = progressStore;
    }

    /**
     * `EMPTY` is matched by identity, so only that shared instance maps to `PathProgress.EMPTY`. An
     * equal-looking record is converted normally. Example: index 3 gives a last field of 3, and
     * `NO_INDEX` gives `unitRecord.height`.
     */
    private Single<PathProgress> toCourseUnit(ConfigSnapshot unitRecord, int index) {
        // A fresh `Single.just` is built per call, so the record is read when this method runs and
        // not when the result is subscribed.
        return unitRecord == ConfigSnapshot.EMPTY
                ? Single.just(PathProgress.EMPTY)
                : Single.just(new PathProgress(
                unitRecord.label,
                unitRecord.title,
                unitRecord.count,
                unitRecord.width,
                unitRecord.depth,
                unitRecord.flag,
                unitRecord.left,
                unitRecord.top,
                unitRecord.right,
                index == NO_INDEX ? unitRecord.height : index
        ));
    }
    /**
     * Pushes three locally stored lists for the session and goal to the server. Each list is read
     * from `userPrefs` and handed to a mapper that sends its items. `Completable.fromSingle` keeps
     * only completion and drops the list value.
     */
    private Completable fetchUserPreferences(String sessionId, String goalId) {
        Completable completable = Completable.fromSingle(
                userPrefs.fetchRecords(sessionId, goalId)
                        .flatMap(new ByIdListMapper(this, goalId))
        );
        Completable completable2 = Completable.fromSingle(
                userPrefs.listEntries(sessionId, goalId)
                        .flatMap(new CourseIdListMapper(this, goalId))
        );
        Completable completable3 = Completable.fromSingle(
                userPrefs.fetchEntriesList(sessionId, goalId)
                        .flatMap(list -> fetchUnitsSingleFromList(goalId, (List) list))
        );
        // `concat` runs the stages one after another in the order records, entry list, listed
        // entries. This is not the order in which they are declared. An error in one stage stops
        // the stages after it.
        return Completable.concat(new Completable[] { completable, completable3, completable2 });
    }

    /**
     * An empty list, as judged by `isCollectionEmpty`, completes at once and makes no request.
     * Otherwise each record goes through `CourseLessonCall` inside `flatMap`, so the requests may
     * overlap. `toCompletable` waits for all of them and fails on the first error.
     */
    private Completable fetchUnitsFromList(List<ConfigSnapshot> unitRecords, String goalId) {
        return listUtils.isCollectionEmpty(unitRecords)
                ? Completable.complete()
                : Observable.from(unitRecords)
                .flatMap(new CourseLessonCall(this, goalId))
                .toCompletable();
    }

    /**
     * Same shape as `fetchUnitsFromList`, but each record goes to `fetchLessonObservable`, which
     * resets the remote path score and then saves the entry with a `false` flag.
     */
    private Completable fetchUnitsFromListAlt(List<ConfigSnapshot> unitRecords, String goalId) {
        return listUtils.isCollectionEmpty(unitRecords)
                ? Completable.complete()
                : Observable.from(unitRecords)
                .flatMap(record -> fetchLessonObservable(goalId, record))
                .toCompletable();
    }

    /**
     * Sends each lesson element through `fetchElementObservable` (remote step-score update). An
     * empty list completes without any request.
     */
    private Completable fetchLessonsFromList(List<LessonElement> lessonElements, String goalId) {
        return listUtils.isCollectionEmpty(lessonElements)
                ? Completable.complete()
                : Observable.from(lessonElements)
                .flatMap(element -> fetchElementObservable(goalId, element))
                .toCompletable();
    }

    /**
     * Saves the goal only when all three strings are non-empty and the navigator reports no active
     * language. Otherwise it completes and does nothing. `activeCurriculum` is only checked for
     * emptiness and is never passed on. Through `saveRecord` the call becomes
     * `updateCurriculumGoal(language, systemLanguage, goal)`.
     */
    private Completable updateUserGoal(String goal, String language, String systemLanguage,
                                       String activeCurriculum, BoolLongPair options) {
        // Read once, when the Completable is built, not when it is subscribed.
        boolean endOfGoalExperiment = progressStore.getNavigator().hasActiveLanguage();

        return !TextUtils.isEmpty(language)
                && !TextUtils.isEmpty(activeCurriculum)
                && !TextUtils.isEmpty(systemLanguage)
                && !endOfGoalExperiment
                ? saveRecord(goal, language, systemLanguage, options)
                : Completable.complete();
    }

    /**
     * Pushes the stored course script system once per language. If the script-system metadata is
     * already synced nothing happens. Otherwise it loads the `CourseSettings` and sends them
     * through `saveSessionNotes`, carrying the stored metadata timestamp as the refresh time.
     */
    private Completable syncCompletedLessons(List<String> courseItemNames, String systemLanguage) {
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(systemLanguage);
        SyncMetadata syncMetadata = languageSessionPreferences.getScriptSystemSyncMetadata2();
        return syncMetadata.isSynced()
                ? Completable.complete()
                : Completable.fromSingle(
                loadCourse(systemLanguage).flatMap(settings -> syncCurriculaFromSettings(courseItemNames, systemLanguage, syncMetadata, settings))
        );
    }

    /**
     * Resends speech recognition settings only when they are not the `DEFAULT_SETTINGS` instance
     * (compared by identity) and their metadata is unsynced. Example: custom settings stored with
     * metadata (false, T) lead to `saveSelection` with `BoolLongPair(TRUE, T)`. Default settings
     * always complete at once.
     */
    private Completable syncCurriculumProgress(List<String> courseItemNames, String systemLanguage) {
        SyncMetadata curriculumSyncMetaData =
                progressStore.findLesson(systemLanguage).getSpeechRecognitionPreferencesSyncMetadata2();
        SpeechRecognitionSettings speechSettings =
                progressStore.findLesson(systemLanguage).getSpeechRecognitionPreferences();

        return speechSettings != SpeechRecognitionSettings.DEFAULT_SETTINGS
                && !curriculumSyncMetaData.isSynced()
                ? saveSelection(
                speechSettings,
                courseItemNames,
                systemLanguage,
                new BoolLongPair(Boolean.TRUE, curriculumSyncMetaData.getTimestamp())
        )
                : Completable.complete();
    }

    /**
     * `normalizeText` runs immediately. The cache removal itself waits for subscription through
     * `fromAction`. From `saveLessonBundle` the normalized value is the lesson's course id and
     * `lessonName` is the course item.
     */
    private Completable markUnitComplete(ConfigSnapshot unitRecord, String systemLanguage, String lessonName) {
        String normalizedLessonName = resourceProvider.normalizeText(systemLanguage);
        return Completable.fromAction(() -> removePathScoreFor(lessonName, normalizedLessonName, unitRecord));
    }

    /**
     * `clearProgressCache` runs when this method is called, not on subscription. The record is
     * given zero positions and the current time before `removeRecord` is called with it.
     */
    private Completable saveUnitProgress(ConfigSnapshot unitRecord, String lessonName) {
        offlineCache.clearProgressCache();
        return userPrefs.removeRecord(
                unitRecord.withPositions(0, 0, 0, timeProvider.now()),
                lessonName
        );
    }

    /**
     * Ignores the throwable and returns a 420 response with an empty text body. A failed request
     * therefore continues as a normal, unsuccessful response.
     */
    private Single<Response<Void>> toErrorResponse(Throwable t) {
        return Single.just(
                Response.error(
                        ERROR_STATUS,
                        ResponseBody.create(
                                MediaType.parse(TEXT_MEDIA),
                                ""
                        )
                )
        );
    }

    /**
     * Lesson-group version of `saveUnitProgress`. The cache is cleared at call time, and the group
     * gets zeroed element values and the current time before being passed to `removeEntry`.
     */
    private Completable saveLessonProgress(LessonGroup lessonGroup, String lessonName) {
        offlineCache.clearProgressCache();
        return userPrefs.removeEntry(
                lessonGroup.withAdjustedElements(0, 0, 0, timeProvider.now()),
                lessonName
        );
    }

    /**
     * Resets the unit's remote path score with the normalized course id and an empty refresh pair.
     * Request errors become the 420 response, so `handleUnitResponseAsync` always runs and stores
     * `unitRecord` with a flag telling whether the reset failed. The stored record is emitted.
     */
    private Single<ConfigSnapshot> fetchLessonUnit(CourseLesson lessonInfo, int index, ConfigSnapshot unitRecord, String lessonName) {
        return api.resetPathScore(
                resourceProvider.normalizeText(lessonInfo.courseId),
                lessonInfo.unitIndex,
                lessonInfo.lessonIndex,
                index,
                lessonInfo.pathType,
                BoolLongPair.EMPTY
        )
                .onErrorResumeNext(this::toErrorResponse)
                .flatMap(response -> handleUnitResponseAsync(unitRecord, lessonName, response));
    }

    /**
     * The action runs only on subscription, so nothing changes locally until `saveProgress`
     * subscribes.
     */
    private Completable saveUserSession(BooleanPair userProgress) {
        return Completable.fromAction(new ReadyAction(this, userProgress));
    }

    /**
     * Static bridge to `buildCourseSection`. A null `useActiveGoal` throws `NullPointerException`
     * when it is unboxed.
     */
    static Module combineResults(CourseRepository6 repository, TextBundle response, ActRecord goalCodeInfo, Boolean useActiveGoal) {
        return repository.buildCourseSection(response, goalCodeInfo, useActiveGoal);
    }

    /**
     * Keeps only the response items whose key appears among the states recorded for the goal, and
     * preserves response order. Each kept item is copied into a `PathProgress` with its own
     * height. The module id is the normalized course id.
     */
    private Module buildCourseSection(TextBundle response, ActRecord goalCodeInfo, boolean useActiveGoal){
        // Compared by identity, so only the shared `EMPTY` instance short-circuits.
        if (goalCodeInfo == ActRecord.EMPTY) {
            return Module.EMPTY;
        } else {
            // `sizeOf` only presizes the list. The loop below still reads `response.items`
            // directly.
            List<PathProgress> units = new ArrayList<>(listUtils.sizeOf(response.items));
            Set<CourseTransformer.ItemKey> recordedUnits =
                    resourceProvider.collectStates(goalCodeInfo, useActiveGoal);

            for (ConfigSnapshot unit : response.items) {
                // Only title, count, width and depth form the key, so items differing only in
                // label, flag or positions are all kept or all dropped together.
                if (recordedUnits.contains(
                        new CourseTransformer.ItemKey(unit.title, unit.count, unit.width, unit.depth)
                )) {
                    units.add(new PathProgress(
                            unit.label,
                            unit.title,
                            unit.count,
                            unit.width,
                            unit.depth,
                            unit.flag,
                            unit.left,
                            unit.top,
                            unit.right,
                            unit.height
                    ));
                }
            }

            return new Module(resourceProvider.normalizeText(goalCodeInfo.courseId), units);
        }
    }

    /**
     * Counts as success only when the response is successful and the code is exactly 200, so 201
     * is treated as not succeeded here. The third argument is `true` when not succeeded. A failing
     * save is logged and still propagates, since `doOnError` does not swallow it.
     */
    private Single<ConfigSnapshot> handleUnitResponse(ConfigSnapshot unitRecord, String lessonName, Response<Void> response){
        boolean succeeded = response.isSuccessful() && response.code() == STATUS_OK;
        return userPrefs.saveEntry(unitRecord, lessonName, !succeeded)
                .doOnError(e -> Log.e(TAG, e.getMessage(), e))
                .toSingleDefault(unitRecord);
    }

    /**
     * Applies `position` to the module and returns its lessons. `mapModule` passes the unit's
     * `level` here.
     */
    private Single<List<PathProgress>> getUnitsForSection(Module section, int position) {
        return Single.just(resourceProvider.applyPosition(section, position).lessons);
    }

    /**
     * Reads the local profile and hands it, with the refresh pair, to `PairMapper` to build the
     * remote update.
     */
    private Completable syncSessionWithProfile(BoolLongPair userProgress){
        return loadProfile().flatMapCompletable(new PairMapper(this, userProgress));
    }

    /**
     * Only 200 and 201 pass through. Any other code becomes an error with the code in its message,
     * for example 204 gives "Request failed with code: 204". The Single variant below applies the
     * same rule.
     */
    private Observable<Response<Void>> checkResponseCode(Response<Void> response){
        int responseCode = response.code();
        return (responseCode == STATUS_OK || responseCode == STATUS_CREATED)
                ? Observable.just(response)
                : Observable.error(new Throwable("Request failed with code: " + responseCode));
    }

    /**
     * The cache is cleared at call time. Caching the scores and saving the summary are merged, and
     * because each is subscribed on `ioScheduler` they can run at the same time. The bundle is
     * emitted only after both finish, and either error fails the whole result.
     */
    private Single<TextBundle> saveTextBundle(TextBundle response, String lessonName, String systemLanguage){
        offlineCache.clearProgressCache();
        return Completable.merge(
                offlineCache.cachePathScores(lessonName, systemLanguage, response)
                        .subscribeOn(ioScheduler),
                userPrefs.saveSummary(response, lessonName)
                        .subscribeOn(ioScheduler)
        )
                .toSingleDefault(response);
    }

    /**
     * Records the bookmark sync result with the current time. `onBookmarkSynced` and
     * `onBookmarkSyncFailed` call it.
     */
    private void setBookmarkSyncState(LanguageSessionPreferences languageSessionPreferences, boolean synced) {
        languageSessionPreferences.setBookmarkSyncMetadata(
                new SyncMetadata(synced, timeProvider.now())
        );
    }

    private Single<Response<Void>> checkResponseCodeSingle(Response<Void> response) {
        int responseCode = response.code();
        return (responseCode == STATUS_OK || responseCode == STATUS_CREATED)
                ? Single.just(response)
                : Single.error(new Throwable("Request failed with code: " + responseCode));
    }

    /**
     * Unlike `saveLessonProgress`, the group is passed to `removeEntry` unchanged. The cache is
     * still cleared at call time, and the same group is emitted afterwards.
     */
    private Single<LessonGroup> saveLessonProgressSingle(LessonGroup lessonGroup, String lessonName, CourseLesson lessonInfo) {
        offlineCache.clearProgressCache();
        return userPrefs.removeEntry(lessonGroup, lessonName)
                .toSingleDefault(lessonGroup);
    }

    /**
     * Reads the cached module lazily on subscription. From `fetchCourseSections` the cache is
     * looked up with goal name, lesson id, completion flag and version name, the same key order
     * `putCourseProgress` receives in `onModuleLoaded`.
     */
    private Single<Module> fetchCourseModule(String goalName, String lessonName, String versionName, boolean standardProgress) {
        return Single.fromCallable(() -> getCourseProgressFor(
                goalName,
                versionName,
                standardProgress,
                lessonName
        ));
    }

    /**
     * Converts the quiz into a unit record and a path score. It then clears the cache and adds the
     * new score immediately, before subscription. Next it removes the local record, and after
     * success it dispatches everything through `cacheLessonUnit`. From `saveLesson`, `sessionId`
     * is the normalized course id and `goalId` is the caller's session id.
     */
    private Single<CourseLesson> saveLessonRecord(CourseLesson lessonInfo, JobConstraints quizResults, String sessionId, String goalId, boolean isLabs) {
        ConfigSnapshot unitRecord = mapper.convertQuiz(quizResults, lessonInfo);
        PathScore pathUser = modelMapper.constraintsToPathScore(quizResults);
        offlineCache.clearProgressCache();
        offlineCache.addPathScore(goalId, sessionId, unitRecord, resourceProvider.stripMarkup(sessionId));
        return userPrefs.removeRecord(unitRecord, goalId)
                .toSingleDefault(lessonInfo)
                .doOnSuccess( lesson -> cacheLessonUnit(sessionId, lessonInfo, quizResults, goalId, unitRecord, pathUser, isLabs, lesson));
    }

    /**
     * Zips the stored summary with the two fixed values through `n82`. `o82` runs on success, and
     * any error gives `Module.EMPTY`.
     */
    static Single<Module> mapError(Throwable e) {
        // Ignores the error and returns `Module.EMPTY` in every case.
        return Single.just(Module.EMPTY);
    }

    /**
     * ItemGroupMapperFunc's step: a group's content items.
     */
    static List<ContentItem> mapItemGroup(CourseRepository6 repository, ContentItemGroup group) {
        // Returns the group's own list, so callers share it with the group.
        return group.items;
    }

    /**
     * Static bridges let helper function objects reach the private response checks.
     */
    static Observable<Response<Void>> parseResponse(CourseRepository6 repository, Response<Void> response) {
        return repository.checkResponseCode(response);
    }

    static Single<Response<Void>> parseResponseData(CourseRepository6 repository, Response<Void> response) {
        return repository.checkResponseCodeSingle(response);
    }

    /**
     * Builds the section from the locally stored summary. The later calls need the version record
     * and progress flag fixed as single values so that they are combined with the summary.
     */
    private Single<Module> fetchCourseSection(String goalName, String lessonName, ActRecord versionName, boolean standardProgress) {
        return Single.zip(
                userPrefs.fetchSummary(goalName, lessonName),
                Single.just(versionName),
                Single.just(standardProgress),
                new CourseSectionCombiner(this)
        )
                .doOnSuccess(new CourseUpdateAction(this, goalName, versionName, standardProgress, lessonName))
                .onErrorResumeNext(ThrowableMapper2.INSTANCE);
    }

    /**
     * Converts the review into a lesson element and a score record. The course is recorded as last
     * run right away, and `deleteCourse` later depends on that value to decide whether to swap
     * playlists. The element is saved, and on success everything is dispatched. The boolean is
     * passed on as the labs flag.
     */
    private Single<CourseLesson> markLessonRecord(CourseLesson lessonInfo, LessonMark markResults, String lessonName, boolean versionName) {
        String sessionId = resourceProvider.normalizeText(lessonInfo.courseId);
        LessonElement lessonElement = mapper.convertReview(markResults, lessonInfo);
        PromptData ahInfo = modelMapper.markToScoreRecord(markResults);
        progressStore.getNavigator().setLastRunCourse(
                resourceProvider.normalizeText(lessonInfo.courseId)
        );
        offlineCache.clearProgressCache();
        return userPrefs.saveRecord(lessonElement, lessonName).toSingleDefault(lessonInfo)
                .doOnSuccess( lesson -> cacheLessonElement(sessionId, lessonInfo, lessonName, ahInfo, lessonElement, versionName, lesson));
    }

    /**
     * Normalizes the goal and forwards the arguments in order. For example, `loadSessionLesson(s,
     * item, raw, u, l, p)` ends as `fetchEntry(normalized raw, u, l, s, p, item)`, the same key
     * order `markLessonDone` uses.
     */
    private Single<ConfigSnapshot> getUnitOrCached(int session, String courseItem, String goal, int level, int version, String unitName) {
        return fetchUnit(session, courseItem, resourceProvider.normalizeText(goal), level, version, unitName);
    }

    /**
     * Stamps the script-system sync result with the current time.
     */
    private void setScriptSystemSyncState(LanguageSessionPreferences languageSessionPreferences, boolean synced) {
        languageSessionPreferences.setScriptSystemSyncMetadata(
                new SyncMetadata(synced, timeProvider.now())
        );
    }

    private Single<ConfigSnapshot> fetchUnit(int session, String courseItem, String goal, int version, int difficulty, String unitName) {
        return userPrefs.fetchEntry(goal, version, difficulty, session, unitName, courseItem);
    }

    /**
     * `defer` delays building the remote request until subscription, and `subscribeOn` runs it on
     * `ioScheduler`.
     */
    private Single<TextBundle> fetchCurriculum(String courseItem, String goal) {
        return Single.defer( () -> fetchPathScores(courseItem, goal)).subscribeOn(ioScheduler);
    }

    /**
     * Stamps the speech-recognition sync result with the current time. Several public callbacks
     * below funnel into it.
     */
    private void setSpeechPreferencesSyncState(LanguageSessionPreferences languageSessionPreferences, boolean synced) {
        languageSessionPreferences.setSpeechRecognitionPreferencesSyncMetadata(
                new SyncMetadata(synced, timeProvider.now())
        );
    }

    /**
     * Fetches step scores for the lesson and session index, converts the body into a lesson group,
     * then hands it to `BoundContentMapper` with the role. `loadLessonProgress` supplies the error
     * fallback.
     */
    private Single<LessonGroup> fetchPathStepScores(CourseLesson lessonInfo, int version, String role) {
        String sessionId = resourceProvider.normalizeText(lessonInfo.courseId);
        return api.getPathStepScores(sessionId, lessonInfo.unitIndex, lessonInfo.lessonIndex, version, lessonInfo.pathType)
                .subscribeOn(ioScheduler)
                .map(Response::body)
                .map(body -> mapper.convertUnit(body))
                .flatMap(new BoundContentMapper(this, role, lessonInfo));
    }

    /**
     * `defer` keeps the tracking-auth rewrite inside `updateTrackingSettings` from happening until
     * `saveSelection`'s merge subscribes.
     */
    private Completable updateTrackingInfo(TextFlagPair flag, BoolLongPair refreshDate) {
        return Completable.defer(() -> updateTrackingSettings(flag, refreshDate));
    }

    /**
     * Request is subscribed on `ioScheduler`, and errors are handed to `EmptyCourseSummaryMapper`
     * instead of propagating unchanged.
     */
    private Single<CourseSummary> fetchCurriculumScore(String role) {
        return api.getCourseSummary(role)
                .subscribeOn(ioScheduler)
                .map(UserGoalBodyMapper.INSTANCE)
                .map(goal -> mapper.convertStory((UserGoal) goal))
                .onErrorResumeNext(EmptyCourseSummaryMapper.INSTANCE);
    }

    /**
     * Stamps the curricula sync result. `handleError` and `process` call it with false and true.
     */
    private void setCurriculaSyncState(LanguageSessionPreferences languageSessionPreferences, boolean synced) {
        languageSessionPreferences.setCurriculaSyncMetadata(
                new SyncMetadata(synced, timeProvider.now())
        );
    }

    /**
     * Looks up the language's speech settings and reduces them to a Boolean through
     * `ObjectIdExtractor`.
     */
    private Single<Boolean> fetchIsCurriculumLocked(String activeCurriculum) {
        return fetchLanguageLocked(activeCurriculum).map(ObjectIdExtractor.INSTANCE);
    }

    /**
     * Posts the settings record with the refresh pair and passes the response to
     * `RetrofitResponseMapper2`. The final value is dropped.
     */
    private Completable syncUserGoal(LessonSettings userResponse, BoolLongPair refreshData) {
        return Completable.fromSingle(api.updateUserPreferences(modelMapper.toLessonSettingsRecord(userResponse), refreshData)
                .subscribeOn(ioScheduler)
                .flatMap(new RetrofitResponseMapper2(this)));
    }

    // Retries with the default curriculum when the server answers with an internal error.
    private Single<Response<Void>> handleCurriculumError(Response<Void> response, String lessonName, CurriculumBookmark generalPlaylist, CurriculumBookmark specializedPlaylist) {
        // Any other status, including other failures, goes back unchanged. The retried request's
        // status is not checked again here, and its response replaces the original.
        if (response.code() == STATUS_SERVER_ERROR) {
            String defaultCurriculum = stringUtils.readRawString(R.raw.default_curriculum);
            BookmarksRequest bookmarksRequest = modelMapper.toBookmarkRecord(lessonName, generalPlaylist, specializedPlaylist, defaultCurriculum);
            return api.updateBookmarks(bookmarksRequest, BoolLongPair.EMPTY);
        }
        return Single.just(response);
    }

    /**
     * `NO_INDEX` keeps the record's own height as the last field.
     */
    private Single<PathProgress> toCourseUnitDefault(ConfigSnapshot unitRecord) {
        return toCourseUnit(unitRecord, NO_INDEX);
    }

    @Override
    public Completable saveProgress(BooleanPair userProgress) {
        // The local write runs first. Only after it completes is the profile loaded and merged
        // with the new auto-advance value, then saved locally and remotely.
        return saveUserSession(userProgress).andThen(loadProfile().flatMapCompletable(settings -> saveSessionAndGoal(userProgress, settings)));
    }

    public Single<PathProgress> toCourseUnitWithIndex(CourseLesson lessonInfo, ConfigSnapshot unitRecord) {
        // The lesson's challenge count replaces the record's height as the last `PathProgress`
        // field.
        return toCourseUnit(unitRecord, lessonInfo.numberOfChallenges);
    }

    @Override
    public Completable deleteCourse(CourseRequest lessonInfo) {
        // The preferences and bookmarks are read when the method is called. The playlist is
        // swapped only if the bookmark metadata is unsynced, both bookmarks differ from the
        // `EMPTY` instance and a last-run course exists. The swap is sent with the stored metadata
        // timestamp. Every other case completes without doing anything.
        LanguageSessionPreferences languageSessionPreferences = this.progressStore.findLesson(lessonInfo.getLanguageCode());
        SyncMetadata bookmarkPref = languageSessionPreferences.getBookmarkSyncMetadata2();
        if (!bookmarkPref.isSynced()) {
            CurriculumBookmark speechEnabledHistory = languageSessionPreferences.getSpeechEnabledBookmark2();
            CurriculumBookmark speechDisabledHistory = languageSessionPreferences.getSpeechDisabledBookmark2();
            String activeUnit = this.progressStore.getNavigator().getLastRunCourse();
            CurriculumBookmark emptyBookmark = CurriculumBookmark.EMPTY;
            if (speechEnabledHistory != emptyBookmark && speechDisabledHistory != emptyBookmark && !TextUtils.isEmpty(activeUnit)) {
                return Completable.fromSingle(swapPlaylist(activeUnit, speechEnabledHistory, speechDisabledHistory, lessonInfo.getLanguageCode(), new BoolLongPair(Boolean.TRUE, bookmarkPref.getTimestamp())));
            }
        }
        return Completable.complete();
    }

    @Override
    public Completable saveProfile(LessonSettings lessonSettings) {
        // The navigator update is deferred until subscription.
        return Completable.fromAction( () -> updateProfile(lessonSettings));
    }

    @Override
    public Completable resetCourse(CourseRequest lessonInfo, String sessionId) {
        // Picks the best course, normalizes its name and reads device values at call time. The
        // screen size fills both the resolution and the screen-size slots, and `sessionId` becomes
        // the user id.
        TaggedRecord speechSettingsList = resourceProvider.selectBest(lessonInfo.getCourses());
        String courseId = resourceProvider.normalizeText(speechSettingsList.name);
        String operatingSystem = curriculumHelper.getSqrlInfo().deviceOs;
        String userAgent = curriculumHelper.getUserAgent();
        String sessionToken = sessionStore.getToken();
        String screenSize = curriculumHelper.getScreenSize();
        return saveCourseDetails(courseId, sessionId, userAgent, operatingSystem, screenSize, screenSize, sessionToken);
    }

    @Override
    public Single<List<PathProgress>> loadUnits(Unit courseId, String category, CourseRequest scoreList, boolean leaderboardState, ActRecord lessonInfo, boolean isLabs) {
        // A null unit gives an empty list and leaves the other arguments unread. Otherwise the
        // module is loaded with the unit code, the category as dialogue id, `isLabs` as the force
        // flag and the request's language code. `CourseUnitCall` then derives the units.
        return courseId == null ? Single.just(Collections.emptyList()) : loadUnit(courseId.code, category, lessonInfo, isLabs, scoreList.getLanguageCode()).flatMap(new CourseUnitCall(this, courseId));
    }

    @Override
    public Single<ConfigSnapshot> loadLesson(int session, String courseItem, CourseLesson lessonInfo) {
        // Unpacks the lesson into the unit, lesson and path-type keys used by `loadSessionLesson`.
        return loadSessionLesson(session, courseItem, lessonInfo.courseId, lessonInfo.unitIndex, lessonInfo.lessonIndex, lessonInfo.pathType);
    }

    @Override
    public Completable mergeLessonProgress(CurriculumBookmark generalPlaylist, CurriculumBookmark specializedPlaylist, String lessonName) {
        // The two bookmarks are written into local preferences only on subscription.
        return Completable.fromAction( () -> setSpeechBookmarks(lessonName, generalPlaylist, specializedPlaylist));
    }

    @Override
    public Completable saveLesson(JobConstraints quizResults, String sessionId, CourseLesson lessonInfo, boolean isLabs) {
        // The normalized course id is passed as the record's session id, and the caller's
        // `sessionId` becomes the goal id used for storage.
        return Completable.fromSingle(saveLessonRecord(lessonInfo, quizResults, resourceProvider.normalizeText(lessonInfo.courseId), sessionId, isLabs));
    }

    public void cacheCourseProgress(
            String courseInventory,
            ActRecord lessonInfo,
            Boolean assessmentInfo,
            String pageInfo,
            Module recoveryInfo
    ) {
        // Keyed by course, lesson id, flag and page, matching the key order of `onModuleLoaded`.
        offlineCache.putCourseProgress(courseInventory, lessonInfo.id, assessmentInfo, pageInfo, recoveryInfo);
    }

    @Override
    public Single<VoiceType.Value> loadVoiceType() {
        // Derives the voice type from the locally held tracking auth result. No request is made.
        return loadCachedSettings().map(VoiceTypeMapper.INSTANCE);

    }

    /**
     * Public hooks so helper callbacks can mark the curricula sync as failed here and as done in
     * `process`.
     */
    public void handleError(LanguageSessionPreferences languageSessionPreferences, Throwable e) {
        setCurriculaSyncState(languageSessionPreferences, false);
    }

    @Override
    public Completable unlockCourse(CourseRequest resourcesInfo, String error) {
        // Normalizes each course name, then runs `RepositoryLookup` for each name with the error
        // string. The lookups can overlap, and the result completes when all finish or fails on
        // the first error.
        return Observable.from(resourcesInfo.getCourses()).map(new TaggedRecordMapper(this)).flatMap(new RepositoryLookup(this, error)).toCompletable();
    }

    public void process(LanguageSessionPreferences languageSessionPreferences) {
        setCurriculaSyncState(languageSessionPreferences, true);
    }

    @Override
    public Single<SpeechRecognitionSettings> fetchLanguageLocked(String str) {
        // The lookup runs on subscription, inside `LookupTask`.
        return Single.fromCallable(new LookupTask(this, str));
    }

    public Single handleCurriculumErrorAsync(String lessonName, CurriculumBookmark generalPlaylist, CurriculumBookmark specializedPlaylist, Response response) {
        // Raw-typed bridge so the bookmark flow can call the private retry check from a lambda.
        return handleCurriculumError(response, lessonName, generalPlaylist, specializedPlaylist);
    }

    public void onBookmarkSyncFailed(LanguageSessionPreferences languageSessionPreferences, Throwable e) {
        setBookmarkSyncState(languageSessionPreferences, false);
    }

    public void onBookmarkSynced(LanguageSessionPreferences languageSessionPreferences, Response response) {
        setBookmarkSyncState(languageSessionPreferences, true);
    }

    public Single saveTextBundleFor(String sessionId, String goalId, TextBundle textBundle) {
        return saveTextBundle(textBundle, sessionId, goalId);
    }

    public Single mapResponse(String sessionId, LessonElement lessonElement, Response response) {
        // The response is not inspected. The element is marked updated with `true` and re-emitted.
        // The overload below does the same for unit records.
        return userPrefs.updateRecord(true, sessionId, lessonElement).toSingleDefault(lessonElement);
    }

    public Single mapResponse(String sessionId, ConfigSnapshot unitRecord, Response response) {
        return userPrefs.updateEntry(true, sessionId, unitRecord).toSingleDefault(unitRecord);
    }

    @Override
    public Single<BooleanPair> loadProgress() {
        return Single.fromCallable(() -> fetchSessionPair());
    }

    public Single saveLessonEntry(ConfigSnapshot unitRecord, String lessonName, Response response) {
        // Always stores the entry with `false`, unlike `handleUnitResponse`, which passes whether
        // the reset failed.
        return userPrefs.saveEntry(unitRecord, lessonName, false).toSingleDefault(unitRecord);
    }

    public Single mapById(String lessonName, List list) {
        // These bridges keep the input list as the emitted value so the `Single` chains in
        // `fetchUserPreferences` still produce an item.
        return fetchLessonsFromList(list, lessonName).toSingleDefault(list);
    }

    public Single mapCourseIds(String lessonName, List list) {
        return fetchUnitsFromListAlt(list, lessonName).toSingleDefault(list);
    }

    public Single fetchUnitsSingleFromList(String lessonName, List list) {
        return fetchUnitsFromList(list, lessonName).toSingleDefault(list);
    }

    public Observable findConfig(String unitInventory, ConfigSnapshot unitRecord) {
        // Sends the unit's score fields with a refresh pair whose time is the record's `size`,
        // then passes the response to `PathScoreSyncedMapper`.
        return api.updatePathScore(unitRecord.label, unitRecord.count, unitRecord.width, unitRecord.depth, unitRecord.title, modelMapper.snapshotToPathScore(unitRecord), new BoolLongPair(Boolean.TRUE, unitRecord.size)).subscribeOn(ioScheduler)
                .flatMap(new PathScoreSyncedMapper(this, unitInventory, unitRecord)).toObservable();
    }

    public Observable fetchLessonObservable(String unitInventory, ConfigSnapshot unitRecord) {
        // Unlike `fetchLessonUnit`, request errors are not turned into a 420 response here, so a
        // failure ends the enclosing `flatMap`.
        return api.resetPathScore(unitRecord.label, unitRecord.count, unitRecord.width, unitRecord.depth, unitRecord.title, new BoolLongPair(Boolean.TRUE, unitRecord.size)).subscribeOn(ioScheduler)
                .flatMap(response -> saveLessonEntry(unitRecord, unitInventory, (Response) response)).toObservable();
    }

    public Observable  fetchElementObservable(String unitInventory, LessonElement lessonElement) {
        // Updates one step score remotely, using the element's `updatedAt` as refresh time, then
        // hands the response to `PathStepScoreSyncedMapper`.
        return api.updatePathStepScore(lessonElement.courseId, lessonElement.unitIndex, lessonElement.lessonIndex, lessonElement.occurrence, lessonElement.pathType, lessonElement.pathStepId, modelMapper.elementToScoreRecord(lessonElement), new BoolLongPair(Boolean.TRUE, lessonElement.updatedAt)).subscribeOn(ioScheduler)
                .flatMap(new PathStepScoreSyncedMapper(this, unitInventory, lessonElement)).toObservable();
    }

    public Observable processResult(String lessonName, String systemLanguage, SyncMetadata currentPair, Pair2 rowItemPair) {
        // The pair's first value is the language and its second the system language. Both are cast
        // to `String`, so other types throw `ClassCastException`. The metadata timestamp becomes
        // the refresh time.
        return updateUserGoal(lessonName, (String) rowItemPair.first, (String) rowItemPair.second, systemLanguage, new BoolLongPair(Boolean.TRUE, currentPair.getTimestamp())).toObservable();
    }

    /**
     * Normalizes the record's name for use as a course key.
     */
    public String mapTaggedRecord(TaggedRecord speechSettingsList) {
        return resourceProvider.normalizeText(speechSettingsList.name);
    }

    public Observable fetchUserPreferencesObservable(String goalId, String sessionId) {
        // The argument order is swapped: callers pass goal then session, and
        // `fetchUserPreferences` expects session then goal.
        return fetchUserPreferences(sessionId, goalId).toObservable();
    }

    @Override
    public Completable saveRecord(String sessionId, String goalId, String dialogueId, final BoolLongPair options) {
         // Validation and all local writes in `updateCurriculumGoal` wait for subscription.
         // Arguments map as goal id to curriculum, dialogue id to goal and session id to language.
         return Completable.defer(() -> updateCurriculumGoal(goalId, dialogueId, sessionId, options));
    }

    public Single syncCurriculaFromSettings(List<String> ids, String startOfSession, SyncMetadata currentPair, CourseSettings settings) {
        // Emits `TRUE` after the notes request finishes. Since `saveSessionNotes` swallows errors,
        // `TRUE` also follows a failed sync.
        return saveSessionNotes(settings.getScriptSystem(), ids, startOfSession, new BoolLongPair(Boolean.TRUE, currentPair.getTimestamp())).toSingleDefault(Boolean.TRUE);
    }

    @Override
    public Completable deleteRecord(String profileInventory, String role) {
         // Resolves to `updateCurriculumGoal(role, constant, profileInventory)`. `onErrorComplete`
         // also hides the validation error raised when `role` or `profileInventory` is empty.
         return saveRecord(profileInventory, role, "RWSL_STANDARD_ALPHA_KNOWN", BoolLongPair.EMPTY).onErrorComplete();
    }

    @Override
    public Completable markLessonComplete(LessonMark markResults, String profileInventory, CourseLesson lessonInfo, boolean isLabs) {
        // Wraps the review save. The emitted lesson is dropped.
        return Completable.fromSingle(markLessonRecord(lessonInfo, markResults, profileInventory, isLabs));
    }

    Completable syncSpeechRecognitionSettings(SpeechRecognitionSettings settings, List<String> resourcesIds, String startOfSession, BoolLongPair currentProgress) {
        // Preferences are looked up at call time. One request goes out per id, and `flatMap` runs
        // them concurrently. `y82` fires only if all complete, while the first error triggers
        // `ea2` and is then swallowed (`onErrorComplete`).
        SpeechSettingsRequest ahInfo = modelMapper.toSpeechSettingsRecord(settings);
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(startOfSession);
        return Observable.from(resourcesIds).flatMap(new LessonRequestFunc(this, ahInfo, currentProgress)).flatMap(new RetrofitResponseMapper(this))
                .doOnError(e -> onSpeechPrefsSyncFailed(languageSessionPreferences, (Throwable) e)).doOnCompleted(new PresenterCallAction(this, languageSessionPreferences))
                .toCompletable().onErrorComplete();
    }

    public Single saveLessonBundle(String courseId, CourseLesson lesson, Pair2<ConfigSnapshot, LessonGroup> response) {
        // `concat` resets the unit, resets the lesson, then removes the cached path score, in that
        // order. The first two clear the progress cache as soon as their arguments are built,
        // before anything subscribes. The pair is emitted at the end.
        return Completable.concat(
                saveUnitProgress(response.first, courseId),
                saveLessonProgress(response.second, courseId),
                markUnitComplete(response.first, lesson.courseId, courseId))
                .toSingleDefault(response);
    }

    public Single fetchLessonForPair(CourseLesson lesson, int index, String raw, Pair2<ConfigSnapshot, LessonGroup> response) {
        // Resets the remote path score for the pair's unit record, using `index` as the session
        // index.
        return fetchLessonUnit(lesson, index, response.first, raw);
    }

    @Override
    public Single<LessonSettings> loadProfile() {
        // Reads the navigator's stored preferences on subscription.
        return Single.fromCallable(() -> fetchCourseGoal());
    }

    public Single updateCurriculum(String lessonName, CurriculumBookmark generalPlaylist, CurriculumBookmark specializedPlaylist, LanguageSessionPreferences languageSessionPreferences, BookmarksRequest curriculumProfile) {
        // Posts the bookmarks and retries with the default curriculum on a 500. Any response that
        // arrives, whatever its code, marks the bookmarks synced. Only a thrown error marks them
        // unsynced, and that error still propagates.
        return api.updateBookmarks(curriculumProfile, BoolLongPair.EMPTY)
                .flatMap(response -> handleCurriculumErrorAsync(lessonName, generalPlaylist, specializedPlaylist, (Response) response))
                .doOnError(e -> onBookmarkSyncFailed(languageSessionPreferences, (Throwable) e))
                .doOnSuccess(response -> onBookmarkSynced(languageSessionPreferences, (Response) response));
    }

    /**
     * Removes the cached score. `markUnitComplete` runs this on subscription.
     */
    public void removePathScoreFor(String courseStatusInfo, String model, ConfigSnapshot unitRecord) {
        offlineCache.removePathScore(courseStatusInfo, model, unitRecord);
    }


    public void updateProfile(LessonSettings userResponse) {
        // Writes directly to the navigator. It is called through the deferred action in
        // `saveProfile`.
        progressStore.getNavigator().updateUserPreferences(userResponse);
    }

    @Override
    public Single<LessonSettings> loadCachedProfile() {
        // Raw `Single`. The body extractor runs first, and a failed fetch gives the default
        // preferences. Mapping errors are logged and then give the default settings.
        Single soProfile = api.getUserPreferences().subscribeOn(ioScheduler).map(ResponseBodyMapper.BODY_EXTRACTOR).onErrorResumeNext(e -> Single.just(UserPreferences.DEFAULT));
        return soProfile.map(preferences -> modelMapper.toLessonSettings((UserPreferences) preferences))
                .doOnError(e -> Log.e(TAG, ((Throwable) e).getMessage(), (Throwable) e))
                .onErrorResumeNext(e -> Single.just(LessonSettings.DEFAULT));
    }

    public void onModuleLoaded(String courseID, ActRecord lessonInfo, Boolean isCompleted, String pageInfo, Module inv) {
        // Stores a loaded module in the cache under the key `fetchCourseModule` reads.
        offlineCache.putCourseProgress(courseID, lessonInfo.id, isCompleted, pageInfo, inv);
    }

    public Completable saveSessionAndGoal(BooleanPair userProgress, LessonSettings userResponse) {
        // Only the first field changes, to the new auto-advance value. The other four are copied
        // from the current settings.
        LessonSettings updatedLessonSettings = new LessonSettings(userProgress.first, userResponse.getHighlightWords(), userResponse.getConfirmOnQuit(), userResponse.getProperties(), userResponse.getSpeechSettingsSet());
        // The local save completes before the remote sync, which sends an empty refresh pair.
        return saveProfile(updatedLessonSettings).concatWith(syncUserGoal(updatedLessonSettings, BoolLongPair.EMPTY));
    }

    public void cacheLessonUnit(String courseId, CourseLesson lessonInfo, JobConstraints quizResults, String goalId, ConfigSnapshot unitRecord, PathScore pathUser, boolean isLabs, CourseLesson lessonInfo2) {
        // Forwards the quiz data to the playback controller. The trailing lesson argument is the
        // emitted value and is not forwarded.
        syncManager.dispatchWithPayload(courseId, lessonInfo, quizResults, goalId, unitRecord, pathUser, isLabs);
    }

    public void cacheLessonElement(String goalId, CourseLesson lessonInfo, String courseId, PromptData result, LessonElement lessonElement, boolean isLabs, CourseLesson unitRecord) {
        // Review counterpart of `cacheLessonUnit`. The trailing emitted lesson is not forwarded.
        syncManager.dispatch(goalId, lessonInfo, courseId, result, lessonElement, isLabs);
    }

    /**
     * Hooks that record a failed (here) or finished (`handleCompletion`) script-system sync.
     */
    public void onScriptSyncFailed(LanguageSessionPreferences languageSessionPreferences, Throwable e) {
        setScriptSystemSyncState(languageSessionPreferences, false);
    }

    @Override
    public Single<CurriculumBookmark> loadPlaylist(boolean isDeeplinkedSpeech, String lessonName) {
        // Any exception while reading preferences gives `CurriculumBookmark.EMPTY`.
        return Single.fromCallable(() -> loadBookmark(lessonName, isDeeplinkedSpeech)).onErrorResumeNext(e -> Single.just(CurriculumBookmark.EMPTY));
    }

    public CourseSettings getCourseSettings(String goalId) throws Exception {
        // Returns the language's stored course preferences. `loadCourse(String)` calls it on
        // subscription.
        return progressStore.findLesson(goalId).getCoursePreferences2();
    }

    public void handleCompletion(LanguageSessionPreferences languageSessionPreferences) {
        setScriptSystemSyncState(languageSessionPreferences, true);
    }

    @Override
    public Completable markLessonDone(int session, String courseItem, CourseLesson lessonInfo) {
        // Loads the stored entry and record for the lesson and pairs them. It then resets both
        // locally and drops the cached score. Finally it resets the remote score and stores the
        // entry with the result flag. A failing step stops the steps after it.
        return Completable.fromSingle(Single.zip(
                        userPrefs.fetchEntry(resourceProvider.normalizeText(lessonInfo.courseId), lessonInfo.unitIndex, lessonInfo.lessonIndex, session, lessonInfo.pathType, courseItem),
                        userPrefs.fetchRecord(resourceProvider.normalizeText(lessonInfo.courseId), lessonInfo.unitIndex, lessonInfo.lessonIndex, session, lessonInfo.pathType, courseItem), Pair2::new)
                        .flatMap(pair -> saveLessonBundle(courseItem, lessonInfo, (Pair2) pair))
                        .flatMap(pair -> fetchLessonForPair(lessonInfo, session, courseItem, (Pair2) pair)));
    }

    /**
     * Both sources receive the goal name, version name and completion flag. The cache source is
     * keyed by lesson id and the stored-summary source by the whole lesson record.
     */
    public Single fetchCourseSections(String goalName, String versionName, ActRecord lessonInfo, Boolean isCompleted) {
        // `firstOrDefault` takes the first module that is not the `Module.EMPTY` instance, or `Module.EMPTY` if none
        // passes. Since concat is sequential, the second source is not subscribed when the first
        // already matches.
        return Single.concat(fetchCourseModule(goalName, versionName, lessonInfo.id, isCompleted.booleanValue()), fetchCourseSection(goalName, versionName, lessonInfo, isCompleted.booleanValue())).firstOrDefault(Module.EMPTY, module -> module != Module.EMPTY).toSingle();
    }

    @Override
    public Completable saveLabels(List<Pair2<String, String>> additionalChapters, String curriculum, String systemLanguage) {
        // Skips everything when curricula are already synced. Otherwise it runs `ApiCallFunc` for
        // each chapter pair, with possible overlap, and swallows any error.
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(systemLanguage);
        SyncMetadata curriculumSyncMetaData = languageSessionPreferences.getCurriculaSyncMetadata2();
        return curriculumSyncMetaData.isSynced() ? Completable.complete() : Observable.from(additionalChapters).flatMap(new ApiCallFunc(this, systemLanguage, curriculum, curriculumSyncMetaData)).toCompletable().onErrorComplete();
    }

    public CurriculumBookmark loadBookmark(String goalId, boolean speechEnabled) throws Exception {
        // `true` selects the speech-enabled bookmark, `false` the speech-disabled one.
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(goalId);
        return speechEnabled ? languageSessionPreferences.getSpeechEnabledBookmark2() : languageSessionPreferences.getSpeechDisabledBookmark2();
    }

    public Observable requestLesson(SpeechSettingsRequest ahInfo, BoolLongPair refreshData, String lessonName) {
        // Sends the speech settings for one lesson. `subscribeOn` is applied after `toObservable`
        // and still moves the request onto `ioScheduler`.
        return api.updateSpeechSettings(lessonName, ahInfo, refreshData).toObservable().subscribeOn(ioScheduler);
    }

    @Override
    public Single swapPlaylist(String currentUnit, CurriculumBookmark generalPlaylist, CurriculumBookmark specializedPlaylist, String sessionId, BoolLongPair refreshData) {
        // The request body is built at call time. The bookmarks are then stored locally before the
        // request is posted through `updateCurriculum`. The preferences object is fetched now, so
        // later sync stamps go to this language's preferences.
        BookmarksRequest chunkProfile = modelMapper.toPlainBookmarkRecord(currentUnit, generalPlaylist, specializedPlaylist);
        Single soChunk = mergeLessonProgress(generalPlaylist, specializedPlaylist, sessionId)
                .toSingleDefault(chunkProfile);
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(sessionId);
        return soChunk
                .flatMap(request -> updateCurriculum(currentUnit, generalPlaylist, specializedPlaylist, languageSessionPreferences, (BookmarksRequest) request));
    }

    public void onSpeechSyncFailed(LanguageSessionPreferences languageSessionPreferences, Throwable e) {
        setSpeechPreferencesSyncState(languageSessionPreferences, false);
    }

    @Override
    public Completable saveSelection(SpeechRecognitionSettings settings, List<String> resourcesIds, String startOfSession, BoolLongPair refreshData) {
        // The voice key and a child flag, true only for `VoiceType.CHILD`, form the tracking
        // update.
        String voiceIdString = settings.getVoiceType().key;
        TextFlagPair textFlagPair = new TextFlagPair(voiceIdString, settings.getVoiceType() == VoiceType.CHILD);
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(startOfSession);
        // Written at call time, so local settings change even if the returned Completable is never
        // subscribed.
        languageSessionPreferences.setSpeechRecognitionPreferences(settings);
        // The three remote syncs run concurrently on `ioScheduler`. `u92` fires on the first
        // error, which is then swallowed (`onErrorComplete`). `ab2` fires only when all three complete.
        Completable andThen = Completable.merge(syncSpeechRecognitionSettings(settings, resourcesIds, startOfSession, refreshData).subscribeOn(ioScheduler), updateTrackingInfo(textFlagPair, refreshData).subscribeOn(ioScheduler), syncSessionWithProfile(refreshData).subscribeOn(ioScheduler))
                        .doOnError(e -> onSpeechSyncFailed(languageSessionPreferences, e))
                        .doOnCompleted(new PresenterCallback(this, languageSessionPreferences));
        // The caller never sees an error. Failures show only through the unsynced stamp.
        return andThen.onErrorComplete();
    }

    public Single getUnitOrDefault(int session, String courseItem, String goal, int version, int difficulty, String unitName, ConfigSnapshot offlineUnit) {
        // A non-null cached record wins. Null falls back to the local store with the same keys.
        return offlineUnit != null ? Single.just(offlineUnit) : getUnitOrCached(session, courseItem, goal, version, difficulty, unitName);
    }

    public void applyPreferences(LanguageSessionPreferences languageSessionPreferences) {
        setSpeechPreferencesSyncState(languageSessionPreferences, true);
    }

    @Override
    public Single<PathProgress> loadSessionUnit(int session, String courseItem, String goal, int version, int difficulty, String unitName) {
        // Uses `NO_INDEX`, so the unit keeps the stored height.
        return loadSessionLesson(session, courseItem, goal, version, difficulty, unitName).flatMap(record -> toCourseUnitDefault(record));
    }

    public SpeechRecognitionSettings lookup(String goalId) throws Exception {
        // Reads the stored speech settings. This one-argument overload is separate from the
        // two-argument one further down.
        return progressStore.findLesson(goalId).getSpeechRecognitionPreferences();
    }

    @Override
    public Completable clearSession(String goal, String role) {
        // Fetches the path scores remotely and stores them. The emitted bundle is dropped.
        return Completable.fromSingle(fetchCurriculum(goal, role));
    }

    public Observable lookup(String role, String goal) {
        // The arguments are swapped twice, so `role` reaches `getPathScores` as the course item.
        return clearSession(goal, role).toObservable();
    }

    public Single mapModule(Unit courseId, Module recoveryInfo) {
        // Uses the unit's `level` as the position applied to the module.
        return getUnitsForSection(recoveryInfo, courseId.level);
    }

    public void onSpeechPrefsSyncFailed(LanguageSessionPreferences languageSessionPreferences, Throwable e) {
        setSpeechPreferencesSyncState(languageSessionPreferences, false);
    }

    @Override
    public Single<ConfigSnapshot> loadSessionLesson(int session, String courseItem, String raw, int unit, int lesson, String preview) {
        String normalizedId = resourceProvider.normalizeText(raw);
        // `Single.just` evaluates the cache lookup now, not on subscription, so a cache change
        // between building and subscribing is not seen.
        Single<ConfigSnapshot> soCachedUnit = Single.just(offlineCache.getPathScore(session, courseItem, normalizedId, unit, lesson, preview));
        return soCachedUnit.flatMap(offline -> getUnitOrDefault(session, courseItem, raw, unit, lesson, preview, offline));
    }

    public LessonSettings fetchCourseGoal() throws Exception {
        // Reads preferences from the navigator. `loadProfile` calls it on subscription.
        return progressStore.getNavigator().getUserPreferences();
    }

    @Override
    public Single<LessonGroup> loadLessonCache(CourseLesson lessonInfo, int index, String goal) {
        // Reads the stored lesson group with the normalized course id and lesson keys, in the
        // store's key order.
        return userPrefs.fetchRecord(resourceProvider.normalizeText(lessonInfo.courseId), lessonInfo.unitIndex, lessonInfo.lessonIndex, index, lessonInfo.pathType, goal);
    }

    public Single fetchPathScores(String lessonName, String systemLanguage) throws Exception {
        // Fetches by `lessonName`, converts the body, then stores it. Through `saveTextBundleFor`
        // the scores are cached under (`systemLanguage`, `lessonName`) and the summary is saved
        // under `systemLanguage`.
        Single single = api.getPathScores(lessonName).map(response -> ((Response) response).body());
        return single.map(body -> mapper.convertActivity((ActivityResponse) body)).flatMap(bundle -> saveTextBundleFor(systemLanguage, lessonName, (TextBundle) bundle));
    }

    @Override
    public Single<PathProgress> loadUnitCache(CourseLesson lessonInfo, int index, String role) {
        // `index` is used as the session and `role` as the course item. The result's height is
        // replaced by the lesson's challenge count.
        return loadLesson(index, role, lessonInfo).flatMap(unit -> toCourseUnitWithIndex(lessonInfo, unit));
    }

    public Completable updateTrackingSettings(TextFlagPair flag, BoolLongPair refreshData) {
        UserSessionStore navigator = progressStore.getNavigator();
        TrackingAuthResult authResult = navigator.getTrackingServiceAuthenticationResult();
        // Keeps the token, tracking id, user id and refresh token, and replaces the flag and text
        // from `flag`. The navigator is updated before the request is built.
        TrackingAuthResult newAuthResult = new TrackingAuthResult(flag.flag, authResult.getToken(), flag.text, authResult.getTrackingId(), authResult.getUserId(), authResult.getRefreshToken());
        navigator.setTrackingServiceAuthenticationResult(newAuthResult);
        // The remote voice-type update runs on `ioScheduler`, and `RetrofitResponseMapper2`
        // handles the response.
        return api.updateVoiceType(modelMapper.toUserProfile(flag), refreshData).subscribeOn(ioScheduler).flatMap(new RetrofitResponseMapper2(this)).toCompletable();
    }

    public void applyLanguageSessionPreferences(LanguageSessionPreferences languageSessionPreferences) {
        // Another hook that marks speech preferences synced.
        setSpeechPreferencesSyncState(languageSessionPreferences, true);
    }

    public Single mapLessonGroup(String raw, CourseLesson lesson, LessonGroup response) {
        // Bridge that passes the group on unchanged to the local write.
        return saveLessonProgressSingle(response, raw, lesson);
    }

    public Completable updateCurriculumGoal(String curriculum, String goal, String language, BoolLongPair options) {
        // A missing curriculum, goal or language fails right away, before any local change.
        boolean hasMissingValues = StringUtils.isEmpty(curriculum) || StringUtils.isEmpty(goal) || StringUtils.isEmpty(language);
        if (hasMissingValues) {
            return Completable.error(new Throwable("Cannot update user goal without courseId/curriculum"));
        }
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(language);
        // The active curriculum is set locally before the request. A failed request leaves it set
        // and is only logged through the error action.
        languageSessionPreferences.setActiveCurriculumId(curriculum, goal);
        return Completable.fromSingle(api.updateUserGoal(curriculum, new UserGoalBody(goal, 0, ""), options).subscribeOn(ioScheduler))
                .doOnError(new ErrorHandlerAction4(this, languageSessionPreferences))
                .doOnCompleted(new MarkCurriculaSyncedAction(this, languageSessionPreferences))
                .onErrorComplete();

    }

    public void setSpeechBookmarks(String goal, CurriculumBookmark generalBookmark, CurriculumBookmark specializedBookmark) {
        // Both bookmarks belong to the language found by `goal` and are replaced together.
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(goal);
        languageSessionPreferences.setSpeechEnabledBookmark(generalBookmark);
        languageSessionPreferences.setSpeechDisabledBookmark(specializedBookmark);
    }

    @Override
    public Single<List<CourseSummary>> loadCourseList(CourseRequest scoreList, boolean leaderboardDataSummary) {
        // One summary request per course, with possible overlap. `toList` collects them in
        // completion order, which may differ from the order of the courses.
        return Observable.from(scoreList.getCourses()).flatMap(record -> fetchCurriculumScoreObservable(record)).toList().toSingle();
    }

    @Override
    public Completable saveCourseDetails(String courseId, String userId, String userAgent, String operatingSystem, String displayResolution, String screenSize, String sessionToken) {
        // Arguments are reordered into `TrackingSessionInfo(userAgent, operatingSystem, sessionToken,
        // userId, courseId, displayResolution, screenSize)`.
        TrackingSessionInfo userResponse = new TrackingSessionInfo(userAgent, operatingSystem, sessionToken, userId, courseId, displayResolution, screenSize);
        // The response value is dropped. Only completion or error matters.
        return Completable.fromSingle(api.sendSessionInfo(userResponse));
    }

    public TrackingAuthResult fetchProgress() throws Exception {
        // Reads the stored tracking auth. `loadCachedSettings` calls it on subscription.
        return progressStore.getNavigator().getTrackingServiceAuthenticationResult();
    }

    public Single handleUnitResponseAsync(ConfigSnapshot unitRecord, String lessonName, Response<Void> response) {
        // Bridge so the reset chain in `fetchLessonUnit` can reach the private save.
        return handleUnitResponse(unitRecord, lessonName, response);
    }

    @Override
    public Single<TrackingAuthResult> loadSettings() {
        // The response's `interval` field becomes the stored user name before the body is
        // converted.
        Single soSettings = api.getTrackingSettings().subscribeOn(ioScheduler).doOnSuccess(response -> setUserNameFrom(new UserProfileResponse(response.body().interval)));
        // The converted settings replace the navigator's tracking auth result on success.
        return soSettings.map(response -> modelMapper.toSettings2((SettingsRecord) ((Response) response).body()))
                .doOnSuccess(settings -> updateTrackingAuth((TrackingAuthResult) settings));
    }

    @Override
    public Single<CourseSettings> loadCourse(String lessonTitle) {
        // The preferences are read on subscription, and a failed read ends the Single with that
        // error.
        return Single.fromCallable(() -> getCourseSettings(lessonTitle));
    }

    public void setUserNameFrom(UserProfileResponse userResponse) {
        // Copies the profile's user name into the progress store.
        progressStore.setUserName(userResponse.userName);
    }

    public void onReady(BooleanPair userProgress) {
        // The pair's first value sets auto-swipe and its second sets first launch.
        localStore.setAutoSwipe(userProgress.first);
        localStore.setFirstLaunch(userProgress.second);
    }

    public void updateTrackingAuth(TrackingAuthResult authResult) {
        progressStore.getNavigator().setTrackingServiceAuthenticationResult(authResult);
    }

    public BooleanPair fetchSessionPair() throws Exception {
        // Auto-advance comes from the navigator's preferences and the second value from
        // `localStore.isSpeechEnabled()`.
        return new BooleanPair(progressStore.getNavigator().getUserPreferences().getAutoAdvance(), localStore.isSpeechEnabled());
    }

    @Override
    public Completable saveSessionNotes(String courseId, List<String> courseItemNames, String systemLanguage, BoolLongPair refreshData) {
        // Same pattern as `syncSpeechRecognitionSettings`: one concurrent request per item, `e82`
        // only when all succeed, and on error `j82` runs before the error is swallowed.
        ScriptSystemRequest scriptSystemRequest = modelMapper.toTimestampRecord(courseId);
        LanguageSessionPreferences languageSessionPreferences = progressStore.findLesson(systemLanguage);
        return Observable.from(courseItemNames).flatMap(new UpdateScriptSystemMapper(this, scriptSystemRequest, refreshData))
                .flatMap(new RetrofitResponseMapper(this))
                .doOnError(e -> onScriptSyncFailed(languageSessionPreferences, (Throwable) e))
                .doOnCompleted(new CompleteAction(this, languageSessionPreferences))
                .toCompletable()
                .onErrorComplete();
    }

        public Observable fetchCurriculumScoreObservable(TaggedRecord speechSettingsList) {
        // Normalizes the course name before fetching its summary.
        return fetchCurriculumScore(resourceProvider.normalizeText(speechSettingsList.name)).toObservable();
    }

    public Module getCourseProgressFor(String curriculum, String goal, boolean certification, String preview) throws Exception {
        // Cache lookup by curriculum, goal, flag and preview.
        return offlineCache.getCourseProgress(curriculum, goal, certification, preview);
    }

    public Completable applyFilter(BoolLongPair refreshData, LessonSettings userResponse) {
        // Argument-swapping bridge to `syncUserGoal`.
        return syncUserGoal(userResponse, refreshData);
    }

    public Observable loadCourse(ScriptSystemRequest scriptSystemRequest, BoolLongPair refreshData, String goal) {
        // Sends the script-system request for one goal on `ioScheduler`.
        return api.updateScriptSystem(goal, scriptSystemRequest, refreshData).toObservable().subscribeOn(ioScheduler);
    }

    @Override
    public Completable deleteSessions(List<String> resourcesIds, String startOfSession) {
        // Merges the speech-settings and script-system syncs. Each checks its own metadata, so
        // either may complete without doing anything.
        return Completable.merge(syncCurriculumProgress(resourcesIds, startOfSession), syncCompletedLessons(resourcesIds, startOfSession));
    }

    @Override
    public Single<Module> loadUnit(String itemInventory, String dialogueId, ActRecord versionName, boolean forceCurrentGoal, String lessonName) {
        // `forceCurrentGoal` skips the lock lookup and passes `TRUE`. Otherwise the lock state for
        // `lessonName` decides the completion flag.
        String preparedId = resourceProvider.normalizeText(itemInventory);
        return (forceCurrentGoal ? Single.just(Boolean.TRUE) : fetchIsCurriculumLocked(lessonName)).flatMap(completed -> fetchCourseSections(preparedId, dialogueId, versionName, completed));
    }

    @Override
    public Single<TrackingAuthResult> loadCachedSettings() {
        // Reads the stored tracking auth lazily.
        return Single.fromCallable(() -> fetchProgress());
    }

    @Override
    public Single<LessonGroup> loadLessonProgress(CourseLesson lessonInfo, int index, String role) {
        // Errors from the fetch or its mapping give `LessonGroup.EMPTY`.
        return fetchPathStepScores(lessonInfo, index, role).onErrorResumeNext(e -> Single.just(LessonGroup.EMPTY));
    }

    @Override
    public Single<Module> loadCourseSection(String goalName, String dialogueId, String versionName, CourseRequest scoreList, boolean standardProgress, ActRecord lessonInfo) {
        // The lock state for the request's language decides how `ha2` builds the section. Errors
        // give `Module.EMPTY`.
        return fetchIsCurriculumLocked(scoreList.getLanguageCode()).flatMap(locked -> fetchCurriculumZip(dialogueId, versionName, lessonInfo, goalName, locked)).onErrorResumeNext(ThrowableMapper3.INSTANCE);
    }

    /**
     * Like `fetchCourseSection`, but with a fresh remote fetch in place of the stored summary and
     * no error fallback, which `loadCourseSection` adds. From there `curriculum` is the dialogue
     * id and `preview` is the goal name.
     */
    public Single fetchCurriculumZip(String curriculum, String goal, ActRecord versionName, String preview, Boolean standardProgress) {
        return Single.zip(fetchCurriculum(curriculum, goal), Single.just(versionName), Single.just(standardProgress), new CourseSectionCombiner(this)).doOnSuccess(new CourseUpdateAction(this, preview, versionName, standardProgress, goal));
    }
}
