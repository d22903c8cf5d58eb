/*
 * Loads story, unit, lesson and progress data for the current user by chaining RxJava Singles and
 * Observables over the injected APIs, stores and SAX parsers. Many lookups are a Single.concat of
 * a primary source and a fallback, followed by firstOrDefault with a predicate, so the fallback is
 * only subscribed when the primary result is rejected (typically an EMPTY sentinel). Cached XML is
 * loaded as bytes through courseApi.loadAudio, turned into an InputStream by ByteArrayStreamFunc
 * and parsed by the matching SaxResponseParser. getCacheKeys resolves a content index and then
 * merges five key sources for a segment.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class LearningDataRepository implements CourseRepository2 {

    /**
     * Lower bound for the initial list capacity in mergeWordLists; groups of 2, 3 and 1 cues still
     * get capacity 10, while 4, 5 and 6 get 15.
     */
    private static final int MIN_CAPACITY = 10;

    /**
     * Language tag used by {@link #fetchDefaultCourse}.
     */
    private static final String LANGUAGE_TAG = Locale.US.toLanguageTag();

    private final SaxResponseParser<ItemListHolder> storyCache;
    private final SaxResponseParser<TrainingPlanGroup> unitCache;
    private final SaxResponseParser<LessonData> lessonCache;
    private final CourseRepository5 courseApi;
    private final Transformer2 storyApi;
    private final ChunkListFactory storyStore;
    private final PlaybackFactory progressStore;
    private final ContentRepository contentApi;
    private final ContentRepository3 syncStore;
    private final Scheduler scheduler;
    /**
     * Supplies the current locale, whose tag selects the content index in getCacheKeys and the
     * lesson in getStoryInfo.
     */
    private final LocaleProvider clock;
    private final UserRepository userRepository;
    private final ProgressRepository progressApi;
    private final CourseModelOperations unitIndexer;

    public LearningDataRepository(SaxResponseParser<ItemListHolder> storyCache,
                                  SaxResponseParser<TrainingPlanGroup> unitCache,
                                  SaxResponseParser<LessonData> lessonCache,
                                  CourseRepository5 courseApi,
                                  Transformer2 storyApi,
                                  ChunkListFactory storyStore,
                                  PlaybackFactory progressStore,
                                  ContentRepository contentApi,
                                  ContentRepository3 syncStore,
                                  Scheduler scheduler,
                                  LocaleProvider clock,
                                  UserRepository userRepository,
                                  ProgressRepository progressApi,
                                  CourseModelOperations unitIndexer) {
        this.storyCache = storyCache;
        this.unitCache = unitCache;
        this.lessonCache = lessonCache;
        this.courseApi = courseApi;
        this.storyApi = storyApi;
        this.storyStore = storyStore;
        this.progressStore = progressStore;
        this.contentApi = contentApi;
        this.syncStore = syncStore;
        this.scheduler = scheduler;
        this.clock = clock;
        this.userRepository = userRepository;
        this.progressApi = progressApi;
        this.unitIndexer = unitIndexer;
    }

    /**
     * Expands the set of all content ids into one emission per id and wraps each as CacheKey(id,
     * 3); loadSpecialCards does the same for downloaded ids only.
     */
    private Observable<CacheKey> loadGeneralCards() {
        return contentApi.getAllIds()
                .flatMapObservable(SetToObservable.INSTANCE)
                .map(id -> access$4600((String) id));
    }

    private Observable<CacheKey> loadSpecialCards() {
        return contentApi.getDownloadedIds()
                .flatMapObservable(SetToObservable.INSTANCE)
                .map(id -> access$4700((String) id));
    }

    /**
     * Lists the items of the unit whose number is passed as a string, flattens the list, unwraps
     * each entry with UnwrapResponseFunc and keys each id as CacheKey(id, 3).
     */
    private Observable<CacheKey> loadUnitCards(int unitNumber) {
        return contentApi.getItemsForUnit(String.valueOf(unitNumber))
                .flatMapObservable(ListToObservable.INSTANCE)
                .flatMap(UnwrapResponseFunc.instance)
                .map(id -> access$4800((String) id));
    }

    /**
     * Defers loading of the default story until subscription.
     */
    private Single<ContentIndex> fetchDefaultStory() {
        // Deferring means fetchDefaultCourse does its work on each subscription, not when this
        // method is called.
        return Single.defer(() -> fetchDefaultCourse());
    }

    public static Single mapContentIndex(LearningDataRepository repository, ContentIndex index) {
        return repository.resolveStory(index);
    }

    /**
     * Static entry to markStoryCompleted; loadStoryOrDefault calls it so each parsed story holder
     * is saved before its indexes are read.
     */
    public static Single markStoryCompletedFor(LearningDataRepository repository, ItemListHolder holder) {
        return repository.markStoryCompleted(holder);
    }

    /**
     * Unit index and lesson index become decimal strings in that order, e.g. unit 2 and lesson 5
     * give "2" and "5"; the three part ids pass through unchanged.
     */
    static LessonPartsRequest unwrapProgress(ProgressResult result) {
        return new LessonPartsRequest(String.valueOf(result.unitIndex), String.valueOf(result.lessonIndex),
                result.firstPartId, result.secondPartId, result.thirdPartId);
    }

    static Observable access$3900(List list) {
        return Observable.from(list)
                .flatMapIterable(WrappedResultMapper.INSTANCE);
    }

    /**
     * Takes the first item whose unit and lesson indexes both match; firstOrDefault always yields
     * one value, so an empty or unmatched group gives ProgressResult.EMPTY instead of an error.
     */
    static Single loadFromChunks(int unitIndex, int lessonIndex, ChunkList group) {
        return Observable.from(group.items)
                .filter(result -> access$5100(unitIndex, lessonIndex, result))
                .firstOrDefault(ProgressResult.EMPTY)
                .toSingle();
    }

    static Observable access$4100(ItemListWrapper list) {
        return Observable.from(list.items);
    }

    /**
     * Exact, case-sensitive comparison that throws if the index has a null id.
     */
    static Boolean access$4200(String languageTag, ContentIndex index) {
        return index.id.equals(languageTag);
    }

    static ContentIndex access$4300(Throwable error) {
        return ContentIndex.EMPTY;
    }

    static List GraphAdapterBuilder(CueGroup group) {
        return group.cues;
    }

    static Observable access$4500(StoryInfo info) {
        return Observable.just(info.nameSound, info.descriptionSound);
    }

    /**
     * Same result as access$4700, access$4800 and loadByKey: the id wrapped as CacheKey(id, 3).
     */
    static CacheKey access$4600(String id) {
        return new CacheKey(id, 3);
    }

    static CacheKey access$4700(String id) {
        return new CacheKey(id, 3);
    }

    static CacheKey access$4800(String id) {
        return new CacheKey(id, 3);
    }

    static Observable access$4900(StoryItems resource) {
        return Observable.just(resource.leftSound, resource.rightSound);
    }

    static CacheKey loadByKey(String id) {
        return new CacheKey(id, 3);
    }

    static Boolean access$5100(int unitIndex, int lessonIndex, ProgressResult result) {
        return result.unitIndex == unitIndex && result.lessonIndex == lessonIndex;
    }

    /**
     * Identity check against the EMPTY sentinel, so an equal but distinct empty index counts as
     * present.
     */
    static Boolean access$5200(ContentIndex index) {
        return index != ContentIndex.EMPTY;
    }

    /**
     * Two keys per record, in this order: its sound with 3 and its image with 2.
     */
    static Iterable access$5300(RawRecord record) {
        return Arrays.asList(new CacheKey[]{new CacheKey(record.sound, 3),
                new CacheKey(record.image, 2)});
    }

    /**
     * Predicate for fetchProgressResult: any result other than the EMPTY instance ends the concat,
     * so the chunk-based fallback is never subscribed.
     */
    static Boolean access$5400(ProgressResult result) {
        return result != ProgressResult.EMPTY;
    }

    /**
     * Predicate for loadItems: a list with at least one record is accepted, so an empty stored
     * plan falls through to fetchAllWords.
     */
    static Boolean access$5500(List list) {
        return list.size() > 0;
    }

    /**
     * Replaces the EMPTY sentinel with the lazily fetched default story; any other index passes
     * through unchanged.
     */
    private Single<ContentIndex> resolveStory(ContentIndex index) {
        return index == ContentIndex.EMPTY
                ? fetchDefaultStory()
                : Single.just(index);
    }

    /**
     * Emits the same unit only after the save completes; a save error fails the Single.
     * updateLessonState below follows the same pattern.
     */
    private Single<TrainingPlanGroup> saveUnitState(TrainingPlanGroup unit, String user) {
        return syncStore.saveDownload(unit, user)
                .toSingleDefault(unit);
    }

    private Single<CueGroup> updateLessonState(CueGroup state, String store, String user, String langId) {
        return syncStore.updateCourse(state, store, user, langId)
                .toSingleDefault(state);
    }

    private Single<ProgressResult> fetchFirstStep(int store, int unit, String doc) {
        return syncStore.loadUnitProgress(String.valueOf(store), String.valueOf(unit), doc);
    }

    /**
     * Fallback for fetchProgressResult: builds the chunk list of the cached unit and lets
     * IntPairFunc, built from unit and store, pick the result.
     */
    private Single<ProgressResult> fetchSecondStep(int store, int unit, String doc) {
        return loadStoryCards(doc)
                .flatMap(new IntPairFunc(unit, store));
    }

    /**
     * Gets the current language request, loads its bytes through EntityMapper, wraps them as a
     * stream and parses a TrainingPlanGroup with unitCache.
     */
    private Single<TrainingPlanGroup> loadCachedUnit() {
        return userRepository.getCurrentLanguage()
                .flatMap(new EntityMapper(this))
                .map(ByteArrayStreamFunc.INSTANCE)
                .flatMap(stream -> unitCache.parseAsync((InputStream) stream));
    }

    private Single<ChunkList> loadStoryCards(String profile) {
        return loadCachedUnit()
                .flatMap(new CourseFilterFunc(this, profile))
                .map(new TrainingPlanGroupMapper(storyStore));
    }

    /**
     * Loads the audio intros for the current language with fetchTargetCourse and parses them into
     * an ItemListHolder with storyCache.
     */
    private Single<ItemListHolder> loadCachedStory() {
        return userRepository.getCurrentLanguage()
                .flatMap(language -> fetchTargetCourse(language))
                .map(ByteArrayStreamFunc.INSTANCE)
                .flatMap(stream -> storyCache.parseAsync((InputStream) stream));
    }

    private Single<ContentIndex> fetchStory(String user) {
        return contentApi.getContent(user);
    }

    /**
     * Yields the first cached index of the user's language tag, or EMPTY. Because onErrorReturn
     * sits after firstOrDefault, a failure anywhere upstream also yields EMPTY instead of an
     * error.
     */
    private Single<ContentIndex> loadStoryOrDefault(String user) {
        return loadCachedStory()
                .flatMap(holder -> markStoryCompletedFor(this, holder))
                .map(new ResultMapperFunction(storyApi))
                .flatMapObservable(ItemsObservableFunc.INSTANCE)
                .firstOrDefault(ContentIndex.EMPTY, index -> access$4200(user, (ContentIndex) index))
                .onErrorReturn(error -> access$4300((Throwable) error))
                .toSingle();
    }

    /**
     * Primary source for loadItems; note the store call takes lessonId before unitId, and
     * StateMapper2 turns the plan into raw records.
     */
    private Single<List<RawRecord>> fetchCourseWords(LessonPartsRequest request, String user) {
        return syncStore.loadUnitPlan(request.lessonId, request.unitId, user)
                .map(StateMapper2.INSTANCE);
    }

    /**
     * Fallback for loadItems: the three part loads run concurrently on the scheduler and zip waits
     * for all of them, so one failing part fails the whole list.
     */
    private Single<List<RawRecord>> fetchAllWords(LessonPartsRequest request, String user) {
        return Observable.zip(
                fetchLessonProgress(request.lessonId, request.unitId, request.firstPartId, user)
                        .subscribeOn(scheduler)
                        .toObservable(),
                fetchLessonProgress(request.lessonId, request.unitId, request.secondPartId, user)
                        .subscribeOn(scheduler)
                        .toObservable(),
                fetchLessonProgress(request.lessonId, request.unitId, request.thirdPartId, user)
                        .subscribeOn(scheduler)
                        .toObservable(),
                new TripleCombineFunc(this))
                .toSingle();
    }

    /**
     * Loads the course data for the given catalog name under the current language and parses it
     * into LessonData with lessonCache.
     */
    private Single<LessonData> loadLessonState(String params) {
        return userRepository.getCurrentLanguage()
                .flatMap(language -> fetchCourseData(params, language))
                .map(ByteArrayStreamFunc.INSTANCE)
                .flatMap(stream -> lessonCache.parseAsync((InputStream) stream));
    }

    /**
     * Loads the cached lesson state for arg2, then hands it to updateLesson together with the
     * other arguments.
     */
    private Single<CueGroup> fetchLessonProgress(String store,
                                                 String arg1,
                                                 String arg2,
                                                 String arg3) {
        return loadLessonState(arg2)
                .map(new LessonDataPlaybackFunc(progressStore))
                .flatMap(group -> updateLesson(store, arg1, arg3, (CueGroup) group));
    }

    private Observable<CacheKey> loadLessonCards(int store, int unit) {
        return contentApi.getLessons(String.valueOf(store), String.valueOf(unit))
                .flatMapObservable(ListToObservable.INSTANCE)
                .flatMap(info -> access$4500((StoryInfo) info))
                .map(ResourceKeyMapper.INSTANCE);
    }

    public List<RawRecord> mergeWordLists(CueGroup unit1,
                                          CueGroup unit2,
                                          CueGroup unit3) {
        List<RawRecord> merged = new ArrayList<>(Math.max(MIN_CAPACITY,
                unit1.cues.size() + unit2.cues.size() + unit3.cues.size()));

        merged.addAll(unit1.cues);
        merged.addAll(unit2.cues);
        merged.addAll(unit3.cues);

        return merged;
    }

    public Single fetchProgressResult(int lesson, int unit, CourseRequest request) {
        // Stored progress is tried first; the chunk-based step runs only when it yields
        // ProgressResult.EMPTY, and EMPTY is returned when both miss.
        return Single.concat(
                fetchFirstStep(lesson, unit, request.getId()),
                fetchSecondStep(lesson, unit, request.getId()))
                .firstOrDefault(ProgressResult.EMPTY, LearningDataRepository::access$5400)
                .toSingle();
    }

    public Single fetchNativeCourse(CourseRequest request) {
        return courseApi.loadAudio(request.getMediaUrlConfig().getAudioLessons(), request.getId())
                .subscribeOn(scheduler);
    }

    public Single saveUnit(String user, TrainingPlanGroup unit) {
        return saveUnitState(unit, user);
    }

    public Single fetchTargetCourse(CourseRequest request) {
        return courseApi.loadAudio(request.getMediaUrlConfig().getAudioIntros(), request.getId())
                .subscribeOn(scheduler);
    }

    public Single resolveStoryState(String user) throws Exception {
        // Takes the remote content index, falling back to the cached one only when the remote is
        // EMPTY; the chosen index, EMPTY included, goes to Func1Delegate.
        return Single.concat(
                fetchStory(user),
                loadStoryOrDefault(user))
                .firstOrDefault(ContentIndex.EMPTY, index -> index != ContentIndex.EMPTY)
                .flatMapSingle(new Func1Delegate(this))
                .toSingle();
    }

    public Single fetchCourseData(String catalog, CourseRequest request) {
        return courseApi.loadAudio(catalog, request.getId())
                .subscribeOn(scheduler);
    }

    /**
     * Reorders arguments: store, arg1 and arg2 become updateLessonState's store, user and langId,
     * with the group moved first.
     */
    public Single updateLesson(String store, String arg1, String arg2, CueGroup group) {
        return updateLessonState(group, store, arg1, arg2);
    }

    /**
     * Parameter names shift here: store is passed as findProgress's unit, unit as its index and
     * index as its offset.
     */
    public AudioLessonProgress lookupProgress(int store, int unit, int index, Map map) {
        return findProgress(map, store, unit, index);
    }

    @Override
    public Single<Map<Integer, Map<Integer, AudioLessonProgress>>> getAllProgress() {
        return progressApi.loadLevelMap();
    }

    @Override
    public Completable clearProgress(String first, String second) {
        return progressApi.fetchProgress(first, second)
                .toCompletable();
    }

    public Single fetchDefaultCourse() throws Exception {
        // Same two-step lookup as resolveStoryState, but fixed to the US language tag, with
        // ContentIndexPresentMapper deciding which index is accepted and no final mapping.
        return Single.concat(
                fetchStory(LANGUAGE_TAG),
                loadStoryOrDefault(LANGUAGE_TAG))
                .firstOrDefault(ContentIndex.EMPTY, ContentIndexPresentMapper.INSTANCE)
                .toSingle();
    }

    @Override
    public Single<StoryInfo> getStoryInfo(int store, int unit) {
        return contentApi.getLessonForIds(String.valueOf(store), String.valueOf(unit), clock.getCurrentLocale().tag);
    }

    public Observable loadUnitAll(Segment segment, ContentIndex index) {
        // mergeDelayError subscribes to all five sources at once, emits keys as they arrive and
        // reports an error only after the other sources finish, so one failure does not cut off
        // the rest.
        return Observable.mergeDelayError(
                loadUnitCards(segment.start)
                        .subscribeOn(scheduler),
                loadLessonCards(segment.start, segment.length)
                        .subscribeOn(scheduler),
                loadGeneralCards()
                        .subscribeOn(scheduler),
                loadSpecialCards()
                        .subscribeOn(scheduler),
                loadCompletedCards(segment)
                        .subscribeOn(scheduler));
    }

    @Override
    public Completable saveProgress(AudioLessonProgress progress, String userId) {
        return progressApi.saveWord(progress, userId);
    }

    @Override
    public Observable<CacheKey> getCacheKeys(Segment segment) {
        // Resolves the content index for the current locale tag, then expands it into keys through
        // LoadUnitAllFunc.
        return getContentIndex(clock.getCurrentLocale().tag)
                .flatMapObservable(new LoadUnitAllFunc(this, segment));
    }

    @Override
    public Single<ProgressResult> getProgressResult(int index, int lesson) {
        // index is passed as fetchProgressResult's unit argument and lesson as its lesson
        // argument.
        return userRepository.getCurrentLanguage()
                .flatMap(request -> fetchProgressResult(lesson, index, request));
    }

    @Override
    public Completable saveProgressList(List<AudioLessonProgress> progressList, String store) {
        return progressApi.saveWords(progressList, store);
    }

    @Override
    public Single<AudioLessonProgress> getProgress(int courseIndex, int store, int unit) {
        return progressApi.loadLevelMap()
                .map(map -> lookupProgress(courseIndex, store, unit, map));
    }

    @Override
    public Single<List<RawRecord>> loadItems(LessonPartsRequest request) {
        // Uses the stored plan if it has any records, otherwise loads and merges the three lesson
        // parts; if both are empty, a new empty list is returned.
        return userRepository.getCurrentLanguage()
                .flatMap(user -> Single.concat(
                        fetchCourseWords(request, user.getId()),
                        fetchAllWords(request, user.getId()))
                        .firstOrDefault(new ArrayList<>(), LearningDataRepository::access$5500)
                        .toSingle());
    }

    @Override
    public Single<List<AudioLessonProgress>> getProgressList(String arg1, String arg2) {
        return syncStore.getLessons(arg1, arg2);
    }

    @Override
    public Single<ContentIndex> getContentIndex(String script) {
        return Single.defer(new ValueLoader(this, script));
    }

    private AudioLessonProgress findProgress(Map<Integer, Map<Integer, AudioLessonProgress>> map,
                                             int unit,
                                             int index,
                                             int offset) {
        // The outer key is first clamped by unitIndexer.clampValue with index; the lookup then
        // uses the clamped unit and offset.
        unit = unitIndexer.clampValue(unit, index);

        // Both levels must contain their key; a map holding only unit 1 with offset 2 returns
        // EMPTY for offset 3.
        if (map.containsKey(unit)
                && map.get(unit)
                .containsKey(offset)) {
            return map.get(unit)
                    .get(offset);
        }

        return AudioLessonProgress.EMPTY;
    }

    private Single<ItemListHolder> markStoryCompleted(ItemListHolder holder) {
        return contentApi.saveContent(holder)
                .toSingleDefault(holder);
    }

    private Observable<CacheKey> loadCompletedCards(Segment segment) {
        // Reads progress with the segment's start as index and length as lesson, unwraps it with
        // ProgressUnwrapFunc, loads records through ForwardingFunc and expands them into keys with
        // ListResultMapper.
        return getProgressResult(segment.start, segment.length)
                .map(ProgressUnwrapFunc.INSTANCE)
                .flatMap(new ForwardingFunc(this))
                .flatMapObservable(ListResultMapper.INSTANCE);
    }
}
