/*
 * Implements ProgressRepository4 as Rx chains over a ConversationRepository (api), a StoryParser,
 * an EncryptedRepository, a CourseDataConverter, CourseRepository5 and ProgressStore. A course's
 * story list comes from api.getLessonsByCourse, or from a second chain built by fetchStories when
 * that list is rejected. Each Story is then wrapped in a ContentItem and joined with a map of
 * completion dates merged from the user's saved StoryReadDate records and a ResponseRecords
 * snapshot. A single story is looked up as a descriptor, turned into a ContentItem and then into
 * an ApiStory. Progress reads and writes go straight to ProgressStore or api. The public static
 * helpers take the repository as an argument and forward to its private steps.
 */
package rosetta;

import kotlin.Unit;
import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.galneno.data.parser.StoryParser;
import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class StoryRepositoryImpl implements ProgressRepository4 {

    private final ConversationRepository api;
    private final StoryParser parser;
    private final EncryptedRepository speechService;
    private final CourseDataConverter storyCache;
    private final CourseRepository5 progressRepo;
    private final ProgressStore scoreRepo;
    private final CourseModelOperations lessonIndexer;
    private final Scheduler ioScheduler;
    private final UserSessionApi userSession;

    public StoryRepositoryImpl(ConversationRepository api, StoryParser parser, EncryptedRepository speechService, CourseDataConverter storyCache, CourseRepository5 progressRepo, ProgressStore scoreRepo, CourseModelOperations lessonIndexer, Scheduler ioScheduler, UserSessionApi userSession) {
        this.api = api;
        this.parser = parser;
        this.speechService = speechService;
        this.storyCache = storyCache;
        this.progressRepo = progressRepo;
        this.scoreRepo = scoreRepo;
        this.lessonIndexer = lessonIndexer;
        this.ioScheduler = ioScheduler;
        this.userSession = userSession;
    }

    /**
     * Zips the user's saved completions with the records snapshot, and MergeFunction combines the
     * two into one map from story id to date. The snapshot Single is deferred, so building it
     * first starts no work until the zip is subscribed.
     */
    private Single<Map<String, Date>> loadCompletionDates() {
        Single<ResponseRecords> single = fetchSnapshot();
        return Single.zip(fetchUserProgress(), single, MergeFunction.INSTANCE);
    }

    private Single<List<StoryReadDate>> fetchUserProgress() {
        // Both the read here and the writes in markStoryCompleted key completions by
        // currentUserId.
        return api.getUnitsForCourse(currentUserId());
    }

    private Single<ResponseRecords> fetchSnapshot() {
        // Deferred so CallableFunc runs on each subscription rather than when this method is
        // called.
        return Single.defer(new CallableFunc(this));
    }

    // Four lessons make up one unit.
    private static int toFlatIndex(int unitNumber, int lessonNumber) {
        // Example: unit 3, lesson 2 gives (3 - 1) * 4 + 2 = 10. With lessons numbered 1 to 4,
        // toUnitNumber maps the result back to the same unit.
        return (unitNumber - 1) * 4 + lessonNumber;
    }

    private String currentUserId() {
        // The session's display name serves as the user key for completion records in this class.
        return userSession.getDisplayName();
    }

    /**
     * Static entry point to the private buildChunk, taking the repository explicitly.
     */
    public static Observable toChunkObservable(StoryRepositoryImpl repository, Story story) {
        return repository.buildChunk(story);
    }

    public static Single reloadLessonFor(StoryRepositoryImpl repository, ApiStory request) {
        return repository.reloadLesson(request);
    }

    static Boolean hasItems(List list) {
        // Both null and empty lists give false.
        return list != null && list.size() > 0;
    }

    static List applyCompletionDates(List list, Map map) {
        // Each element is changed in place by CourseMapConsumer, and the same list instance is
        // returned.
        Stream.of(list).forEach(new CourseMapConsumer(map));
        return list;
    }

    static Map mergeCompletionDates(List list, ResponseRecords records) {
        // The map from the records is the result. When list is non-null, each element goes through
        // CompletionDateConsumer against that map; a null list leaves the records' dates
        // untouched.
        Map<String, Date> map = records.getRecordDates();
        if (list != null) {
            Stream.of(list).forEach(new CompletionDateConsumer(map));
        }
        return map;
    }

    static void applyCompletionDate(Map map, ContentItem item) {
        // Only ids present in the map are touched, so a story without an entry keeps whatever date
        // it already had.
        if (map.containsKey(item.item.id)) {
            item.setDate((Date) map.get(item.item.id));
        }
    }

    static Story requireStory(String id, Story story) {
        // This is an identity comparison with the NOT_FOUND sentinel, so only that exact instance
        // triggers the exception.
        if (story == Story.NOT_FOUND) {
            throw new RuntimeException("Story descriptor not found " + id);
        }
        return story;
    }

    static ApiStory withSound(ApiStory request, Sound sound) {
        // Changes the request and returns the same object, so it can be used as a map step.
        request.setSound(sound);
        return request;
    }

    static void putCompletionDate(Map map, StoryReadDate completion) {
        // A later completion with the same storyId replaces the earlier date.
        map.put(completion.storyId, completion.readDate);
    }

    /**
     * The error is dropped and the empty ResponseRecords.instance is emitted, so a chain that uses this keeps
     * going with no records.
     */
    static ResponseRecords emptyRecordsOnError(Throwable e) {
        return ResponseRecords.instance;
    }

    static Observable toStoryObservable(StoryListResponse response) {
        // Emits each story of the response as a separate item.
        return Observable.from(response.getStories());
    }

    static Boolean bothPresent(StoryReadDate completion, BundleResult result) {
        return completion != null && result != null;
    }

    public static Single persistStories(StoryRepositoryImpl repository, List list) {
        return repository.saveStories(list);
    }

    private Single<ApiStory> loadLessonState(ContentItem item) {
        Story story = item.item;
        // The course key is the story's resourceId and the lesson key is its language.
        // LessonStateCallable is deferred and runs once per subscription.
        String courseKey = story.resourceId;
        String lessonKey = story.language;
        return Single.defer(new LessonStateCallable(this, courseKey, lessonKey, item));
    }

    private Single<ApiStory> reloadLesson(ApiStory request) {
        return Single.defer(new RepositoryCallable(this, request));
    }

    private ApiStory applyProgressIfAvailable(ApiStory request) {
        // Only on a version match does it block for the course summary and attach it as the sound;
        // otherwise the request is returned unchanged.
        if (progressRepo.matchesVersion(request.voicing.name, request.language)) {
            // toBlocking().value() waits on the calling thread and rethrows any failure of
            // fetchCourseSummary as a RuntimeException.
            request.setSound(progressRepo.fetchCourseSummary(request.voicing.name, request.language).toBlocking().value());
        }
        return request;
    }

    private Single<ApiStory> attachChunk(ApiStory request, ContentItem item) {
        // The item is set on the request before it is emitted, so downstream steps see the request
        // with its content item.
        request.setContentItem(item);
        return Single.just(request);
    }

    private Single<List<Story>> saveStories(List<Story> list) {
        // Emits the same list once saveCourses completes; a failed save fails the Single instead.
        return api.saveCourses(list).toSingleDefault(list);
    }

    static Story buildStoryDescriptor(StoryDto source, String key) {
        StoryPosition info = source.getPosition();
        // Example: a position of unit 2, lesson 3 gives flatIndex (2 - 1) * 4 + 3 = 7 and
        // unitNumber ((7 - 1) / 4) + 1 = 2.
        int flatIndex = toFlatIndex(info.getUnit(), info.getLesson());
        int unitNumber = toUnitNumber(flatIndex);
        Story story;
        // A null title becomes an empty string, and source.getId() fills two of the Story's
        // arguments.
        story = new Story(source.getId(), source.getTitle() == null ? "" : source.getTitle(), source.getDescription(), source.getId(), source.getImageUrl(), key, flatIndex, info.getLevel(), unitNumber, source.getResources());
        return story;
    }

    private Observable<ContentItem> buildChunk(Story story) {
        // The ContentItem holds only the story, and the builder's asynchronous result is exposed
        // as an Observable.
        return new ContentItem.AsyncBuilder().withItem(story).build().toObservable();
    }

    private StoryProgress findProgress(Map<Integer, Map<String, StoryProgress>> progressMap, int unitIndex, int lessonIndex, String key) {
        // The unit and lesson indexes are first reduced to one outer key by
        // lessonIndexer.clampValue.
        int clamped = lessonIndexer.clampValue(unitIndex, lessonIndex);
        // If either the outer key or the story key is absent, the result is StoryProgress.EMPTY
        // rather than null.
        return (progressMap.containsKey(Integer.valueOf(clamped)) && progressMap.get(Integer.valueOf(clamped)).containsKey(key) ? 1 : 0) != 0 ? progressMap.get(Integer.valueOf(clamped)).get(key) : StoryProgress.EMPTY;
    }

    private Single<List<Story>> fetchStoriesWithFallback(String id) {
        return fetchStories(id).flatMap(new PersistStoriesFunc(this));
    }

    private Single<Story> fetchStory(String id) {
        return api.getCourseById(id);
    }

    private Single<Story> fetchStoryLazily(String id) {
        // Deferred so the descriptor lookup by StoryDescriptorCallable happens on each
        // subscription.
        return Single.defer(new StoryDescriptorCallable(this, id));
    }

    private Single<List<Story>> fetchStoriesFromApi(String id) {
        return api.getLessonsByCourse(id);
    }

    /**
     * concat subscribes to the fallback only if the primary list is not accepted by HasItemsFunc. If
     * neither list is accepted, first() fails with NoSuchElementException.
     */
    private Single<List<Story>> loadStoriesWithFallback(String id) {
        // Creating the second source starts no work, because fetchStories defers its body.
        return Single.concat(loadStoriesPrimary(id), fetchStoriesWithFallback(id)).first(HasItemsFunc.INSTANCE).toSingle();
    }

    private Single<List<Story>> loadStoriesPrimary(String id) {
        return fetchStoriesFromApi(id);
    }

    private Single<ContentItem> fetchChunkForStory(String id) {
        // The descriptor is looked up lazily, then ViewModelFunc maps it to the ContentItem.
        return fetchStoryLazily(id).flatMap(new ViewModelFunc(this));
    }

    @Override
    public Single<Boolean> markStoryCompleted(String id, Date date) {
        // The completion is stored under the current user and re-emitted once the save completes.
        StoryReadDate unitProgress = new StoryReadDate(currentUserId(), id, date);
        // It is zipped with a deferred StringCallable Single for the same id, and CombineFunction
        // reduces both to the Boolean. A failure on either side fails the whole result.
        return Single.zip(api.saveUnit(unitProgress).toSingleDefault(unitProgress), Single.defer(new StringCallable(this, id)), CombineFunction.INSTANCE);
    }

    @Override
    public Single<Map<Integer, Map<String, StoryProgress>>> getAllStoryProgress() {
        return scoreRepo.fetchAllProgress();
    }

    @Override
    public Completable saveStoryProgressList(List<StoryProgress> list, String id) {
        return scoreRepo.saveProgressList(list, id);
    }

    @Override
    public Completable deleteProgress(StoryUnitProgress hv) {
        return api.deleteProgress(hv);
    }

    @Override
    public Completable saveStoryProgress(StoryProgress progress, String id) {
        return scoreRepo.saveProgress(progress, id);
    }

    @Override
    public Single<Map<String, StoryProgress>> getStoryProgressMap(String courseId, String languageId) {
        return api.getPhrasesByLanguage(courseId, languageId);
    }

    /** The stored progress of the user and language not yet sent to the server. */
    @Override
    public Single<Map<String, StoryProgress>> getUnsyncedStoriesProgress(String userGuid, String languageId) {
        // api takes languageId before userGuid, the reverse of this method's parameters.
        return api.getUnitsByLanguage(languageId, userGuid);
    }

    @Override
    public Single<StoryReadDate> getCompletion(String id) {
        return api.getUnitById(currentUserId(), id);
    }

    @Override
    public boolean isStoryAvailable(String id) {
        // Blocks the calling thread on up to two Singles. It returns true only when the chunk
        // loads, isCompleteFor holds for its resource and language, and the lesson's voicing
        // version then matches. Failures rethrown by toBlocking().value() are RuntimeExceptions,
        // so any load failure yields false.
        try {
            ContentItem contentItem = fetchChunkForStory(id).toBlocking().value();
            if (this.progressRepo.isCompleteFor(contentItem.item.resourceId, contentItem.item.language)) {
                ApiStory request = loadLessonState(contentItem).toBlocking().value();
                return this.progressRepo.matchesVersion(request.voicing.name, request.language);
            }
        } catch (RuntimeException exception) {
        }
        return false;
    }

    @Override
    public Completable refreshStoryProgress(String courseId, String languageId) {
        // The fetched progress value is dropped, and only completion or failure is reported.
        return scoreRepo.fetchProgress(courseId, languageId).toCompletable();
    }

    @Override
    public Single<List<Story>> getAllStories() {
        // Deferred so SourceCallable queries api on each subscription.
        return Single.defer(new SourceCallable(api));
    }

    @Override
    public Single<StoryProgress> getStoryProgress(String id, int unitIndex, int lessonIndex) {
        // Loads the whole progress map and picks one entry by unit, lesson and id through
        // ProgressLookupFunc.
        return scoreRepo.fetchAllProgress().map(new ProgressLookupFunc(this, unitIndex, lessonIndex, id));
    }

    @Override
    public Single<List<ContentItem>> getStories(CourseRequest request) {
        // Zips two loads: the story list, with its fallback, resolved into ContentItems by
        // ResolveChunksFunc, and the completion-date map. ListMapMergeFunc joins the two, and the
        // zip fails if either load fails.
        return Single.zip(loadStoriesWithFallback(request.getCourseId()).flatMap(new ResolveChunksFunc(this)), loadCompletionDates(), ListMapMergeFunc.INSTANCE);
    }

    @Override
    public Single<ApiStory> loadStory(String id) {
        return fetchChunkForStory(id).flatMap(new CourseListMapper(this));
    }

    // ---------------------------------------------------------------------
    // All other instance methods
    // ---------------------------------------------------------------------

    public static int toUnitNumber(int flatIndex) {
        // Integer division groups flat indexes 1 to 4 into unit 1 and 5 to 8 into unit 2. For
        // example, 10 gives ((10 - 1) / 4) + 1 = 3. Division truncates toward zero, so 0 also
        // gives unit 1.
        return ((flatIndex - 1) / 4) + 1;
    }

    public Single<ApiStory> loadLessonFromChunk(ContentItem item) {
        return loadLessonState(item).flatMap(new SessionCompletionFunc(this));
    }

    public Single<List<Story>> fetchStories(String id) {
        return Single.defer(new PrefetchAssetsCallable(this, id));
    }

    public Single fetchStoryDescriptor(String id) throws Exception {
        return fetchStory(id).map(new ItemMatcher(id));
    }

    public Single prefetchAssets(String id) throws Exception {
        // Fetches the records for the id and flattens the list into single items. Each item goes
        // through EventMapper and then StoryCreateFunc, which holds this repository and the id,
        // and the results are collected into one list. subscribeOn runs the subscription on
        // ioScheduler, and StackTracePrinter prints an error while it still propagates.
        return speechService.fetchRecords(id).flatMapObservable(ListToObservable.INSTANCE).flatMap(EventMapper.INSTANCE).map(new StoryCreateFunc(this, id)).subscribeOn(ioScheduler).toList().toSingle().doOnError(StackTracePrinter.INSTANCE);
    }

    public Single resolveAllChunks(List list) {
        // flatMap merges the inner streams as they emit, so the collected list need not follow the
        // input order.
        return Observable.from(list).flatMap(new ForwardFunc(this)).toList().toSingle();
    }

    public Single buildChunkSingle(Story story) {
        return buildChunk(story).toSingle();
    }

    public StoryProgress findProgressFor(int unitIndex, int lessonIndex, String key, Map progressMap) {
        return findProgress(progressMap, unitIndex, lessonIndex, key);
    }

    public Single fetchCourseSummary() throws Exception {
        // A failure of fetchRecord is replaced by the value from ThrowableToErrorMapper, so this
        // Single does not error from that source.
        return speechService.fetchRecord(userSession.getNavigator().getCurrentLanguageId(), userSession.getLocaleCode()).onErrorReturn(ThrowableToErrorMapper.INSTANCE);
    }

    public Single loadStoryProgress(String courseId, String languageId, ContentItem item) throws Exception {
        // The result of progressRepo.loadAudio is parsed through ByteArrayParser, then converted
        // by storyCache through ModelMapFunc. ArgumentMapper then combines it with the item.
        Single single = progressRepo.loadAudio(courseId, languageId).flatMap(new ByteArrayParser(this));
        return single.map(new ModelMapFunc(this.storyCache)).flatMap(new ArgumentMapper(this, item));
    }

    public Single fetchLessonSummary(ApiStory request) throws Exception {
        // Uses the same voicing name and language key as applyProgressIfAvailable but has no
        // version check, and AttachSoundFunc puts the summary on the request.
        return progressRepo.fetchCourseSummary(request.voicing.name, request.language).map(new AttachSoundFunc(request));
    }

    public Single parseStories(byte[] bytes) {
        // ByteArrayInputStream reads the given array directly, so the caller must not change it
        // while parsing runs.
        return parser.parseStory(new ByteArrayInputStream(bytes));
    }

    public Single attachChunkTo(ContentItem item, ApiStory request) {
        // The parameter order is the reverse of attachChunk's.
        return attachChunk(request, item);
    }

    public Story createStory(String key, StoryDto source) {
        return buildStoryDescriptor(source, key);
    }

    public Single reportCompletion(String id) throws Exception {
        return speechService.fetchBundle(userSession.getNavigator().getCurrentLanguageId(), userSession.getLocaleCode(), id);
    }
}
