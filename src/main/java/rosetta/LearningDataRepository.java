package rosetta;

import com.galneno.course.domain.model.Segment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

/**
 * Repository that combines remote content, SAX-parsed caches, the sync store and the progress API.
 * Most chains are lazy Rx pipelines, and the parallel branches run on the injected scheduler.
 */
public final class LearningDataRepository implements CourseRepository2 {

    /**
     * Lower bound for the initial capacity in mergeWordLists. For example, three groups of 2
     * records each still allocate 10 slots, not 6.
     */
    private static final int MIN_CAPACITY = 10;

    /**
     * Language tag used by {@link #fetchDefaultCourse}.
     */
    private static final String LANGUAGE_TAG = Locale.US.toLanguageTag();

    private final SaxResponseParser<ItemListHolder> storyCache;
    private final SaxResponseParser<TrainingPlanGroup> unitCache;
    private final SaxResponseParser<LessonState> lessonCache;
    private final CourseRepository5 courseApi;
    private final Transformer2 storyApi;
    private final ComponentFactory2 storyStore;
    private final PlaybackFactory progressStore;
    private final ContentRepository contentApi;
    private final ContentRepository3 syncStore;
    private final Scheduler scheduler;
    private final LocaleProvider clock;
    private final UserRepository userRepository;
    private final ProgressRepository progressApi;
    private final CourseModelOperations unitIndexer;

    public LearningDataRepository(SaxResponseParser<ItemListHolder> storyCache,
                                  SaxResponseParser<TrainingPlanGroup> unitCache,
                                  SaxResponseParser<LessonState> lessonCache,
                                  CourseRepository5 courseApi,
                                  Transformer2 storyApi,
                                  ComponentFactory2 storyStore,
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

    private Observable<CacheKey> loadGeneralCards() {
        return contentApi.getAllIds()
                .flatMapObservable(SetToObservable.INSTANCE)
                .map(GeneralCardKeyMapper.INSTANCE);
    }

    private Observable<CacheKey> loadSpecialCards() {
        return contentApi.getDownloadedIds()
                .flatMapObservable(SetToObservable.INSTANCE)
                .map(DownloadedCardKeyMapper.INSTANCE);
    }

    private Observable<CacheKey> loadUnitCards(int unitNumber) {
        return contentApi.getItemsForUnit(String.valueOf(unitNumber))
                .flatMapObservable(ListToObservable.INSTANCE)
                .flatMap(UnwrapResponseFunc.INSTANCE)
                .map(UnitCardKeyMapper.INSTANCE);
    }

    /**
     * Defers loading of the default story until subscription.
     */
    private Single<ContentIndex> fetchDefaultStory() {
        // Deferring means DefaultStoryLoader does its work on each subscription, not when this
        // method is called.
        return Single.defer(new DefaultStoryLoader(this));
    }

    /**
     * Static bridge to the private resolveStory, so it can be reached from outside this class.
     */
    public static Single resolveStoryFor(LearningDataRepository repository, ContentIndex index) {
        return repository.resolveStory(index);
    }

    /**
     * Static bridge to the private markStoryCompleted.
     */
    public static Single markStoryCompletedFor(LearningDataRepository repository, ItemListHolder holder) {
        return repository.markStoryCompleted(holder);
    }

    static LessonPartsRequest access$3700(ProgressResult result) {
        return new LessonPartsRequest(String.valueOf(result.unitIndex), String.valueOf(result.lessonIndex),
                result.firstPartId, result.secondPartId, result.thirdPartId);
    }

    static Observable access$3900(List list) {
        return Observable.from(list)
                .flatMapIterable(WordCardKeysFunc.INSTANCE);
    }

    /**
     * Yields the first result whose unit and lesson both match. When nothing matches it yields
     * ProgressResult.EMPTY, so the Single never fails just because there is no match.
     */
    static Single access$4000(int unitIndex, int lessonIndex, ProgressResultGroup group) {
        return Observable.from(group.results)
                .filter(new ProgressIndexFilter(unitIndex, lessonIndex))
                .firstOrDefault(ProgressResult.EMPTY)
                .toSingle();
    }

    static Observable access$4100(ContentIndexList list) {
        return Observable.from(list.items);
    }

    /**
     * Exact, case-sensitive comparison that throws if the index has a null languageId.
     */
    static Boolean access$4200(String languageTag, ContentIndex index) {
        return index.languageId.equals(languageTag);
    }

    /**
     * Any error is turned into the EMPTY sentinel, so a failure looks the same as "no content".
     */
    static ContentIndex access$4300(Throwable error) {
        return ContentIndex.EMPTY;
    }

    static List access$4400(CueGroup group) {
        return group.records;
    }

    static Observable access$4500(StoryInfo info) {
        return Observable.just(info.primaryResourceId, info.secondaryResourceId);
    }

    static CacheKey access$4600(String id) {
        return new CacheKey(id, 3);
    }

    static CacheKey access$4700(String id) {
        return new CacheKey(id, 3);
    }

    static CacheKey access$4800(String id) {
        return new CacheKey(id, 3);
    }

    static Observable access$4900(LessonResource resource) {
        return Observable.just(resource.primaryResourceId, resource.secondaryResourceId);
    }

    static CacheKey access$5000(String id) {
        return new CacheKey(id, 3);
    }

    static Boolean access$5100(int unitIndex, int lessonIndex, ProgressResult result) {
        return result.unitIndex == unitIndex && result.lessonIndex == lessonIndex;
    }

    /**
     * Identity check against the sentinel, so a distinct instance that happens to be empty still
     * passes.
     */
    static Boolean access$5200(ContentIndex index) {
        return index != ContentIndex.EMPTY;
    }

    /**
     * Each record yields two keys, one for the primary and one for the secondary resource, with
     * different type codes.
     */
    static Iterable access$5300(RawRecord record) {
        return Arrays.asList(new CacheKey[]{new CacheKey(record.image, 3),
                new CacheKey(record.sound, 2)});
    }

    static Boolean access$5400(ProgressResult result) {
        return result != ProgressResult.EMPTY;
    }

    static Boolean access$5500(List list) {
        return list.size() > 0;
    }

    /**
     * The EMPTY sentinel falls back to the default story; any other index is passed on unchanged.
     */
    private Single<ContentIndex> resolveStory(ContentIndex index) {
        return index == ContentIndex.EMPTY
                ? fetchDefaultStory()
                : Single.just(index);
    }

    /**
     * Emits the same unit once the save completes. A failed save fails the Single.
     */
    private Single<TrainingPlanGroup> saveUnitState(TrainingPlanGroup unit, String user) {
        return syncStore.saveUnitState(unit, user)
                .toSingleDefault(unit);
    }

    private Single<CueGroup> updateLessonState(CueGroup state, String store, String user, String langId) {
        return syncStore.saveLessonState(state, store, user, langId)
                .toSingleDefault(state);
    }

    private Single<ProgressResult> fetchFirstStep(int store, int unit, String doc) {
        return syncStore.getProgressResult(String.valueOf(store), String.valueOf(unit), doc);
    }

    private Single<ProgressResult> fetchSecondStep(int store, int unit, String doc) {
        return loadStoryCards(doc)
                .flatMap(new IntPairFunc(unit, store));
    }

    private Single<TrainingPlanGroup> loadCachedUnit() {
        return userRepository.getCurrentLanguage()
                .flatMap(new EntityMapper(this))
                .map(ByteArrayStreamFunc.INSTANCE)
                .flatMap(new CacheLoadFunc(unitCache));
    }

    private Single<ProgressResultGroup> loadStoryCards(String profile) {
        return loadCachedUnit()
                .flatMap(new CourseFilterFunc(this, profile))
                .map(new ResponseMapper11(storyStore));
    }

    private Single<ItemListHolder> loadCachedStory() {
        return userRepository.getCurrentLanguage()
                .flatMap(new StoryEntityMapper(this))
                .map(ByteArrayStreamFunc.INSTANCE)
                .flatMap(new CacheLoadFunc(storyCache));
    }

    private Single<ContentIndex> fetchStory(String user) {
        return contentApi.getContent(user);
    }

    /**
     * Yields the first cached index accepted by LanguageMatchFunc, or EMPTY. Because onErrorReturn
     * sits after firstOrDefault, a failure anywhere upstream also yields EMPTY instead of an
     * error.
     */
    private Single<ContentIndex> loadStoryOrDefault(String user) {
        return loadCachedStory()
                .flatMap(new StorySaveFunc(this))
                .map(new ResultMapperFunction(storyApi))
                .flatMapObservable(ExtractResultFunc3.INSTANCE)
                .firstOrDefault(ContentIndex.EMPTY, new LanguageMatchFunc(user))
                .onErrorReturn(EmptyContentOnError.INSTANCE)
                .toSingle();
    }

    private Single<List<RawRecord>> fetchCourseWords(LessonPartsRequest request, String user) {
        return syncStore.getCueGroup(request.lessonId, request.unitId, user)
                .map(StateMapper2.INSTANCE);
    }

    private Single<List<RawRecord>> fetchAllWords(LessonPartsRequest request, String user) {
        // The three parts are fetched in parallel on the scheduler. The combined list is emitted
        // only after all three emit, and an error from any part fails the whole result.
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

    private Single<LessonState> loadLessonState(String params) {
        return userRepository.getCurrentUser()
                .flatMap(new LessonEntityMapper(this, params))
                .map(ByteArrayStreamFunc.INSTANCE)
                .flatMap(new CacheLoadFunc(lessonCache));
    }

    /**
     * Loads the cached lesson state for arg2, then hands it to LessonUpdateFunc together with the
     * other arguments.
     */
    private Single<CueGroup> fetchLessonProgress(String store,
                                                 String arg1,
                                                 String arg2,
                                                 String arg3) {
        return loadLessonState(arg2)
                .map(new ServiceCallFunc2(progressStore))
                .flatMap(new LessonUpdateFunc(this, store, arg1, arg3));
    }

    private Observable<CacheKey> loadLessonCards(int store, int unit) {
        return contentApi.getLessons(String.valueOf(store), String.valueOf(unit))
                .flatMapObservable(ListToObservable.INSTANCE)
                .flatMap(LessonResourceIdsFunc.INSTANCE)
                .map(ResourceKeyMapper.INSTANCE);
    }

    /**
     * Appends in the order unit1, unit2, unit3 and keeps duplicates. Throws if any group or its
     * records list is null.
     */
    public List<RawRecord> mergeWordLists(CueGroup unit1,
                                          CueGroup unit2,
                                          CueGroup unit3) {
        List<RawRecord> merged = new ArrayList<>(Math.max(MIN_CAPACITY,
                unit1.records.size() + unit2.records.size() + unit3.records.size()));

        merged.addAll(unit1.records);
        merged.addAll(unit2.records);
        merged.addAll(unit3.records);

        return merged;
    }

    /**
     * concat subscribes to the second step only if the first yields EMPTY. If both are EMPTY,
     * EMPTY is returned. An error in the first step is not caught and ends the chain.
     */
    public Single fetchProgressResult(int lesson, int unit, CourseRequest request) {
        return Single.concat(
                fetchFirstStep(lesson, unit, request.getUserId()),
                fetchSecondStep(lesson, unit, request.getUserId()))
                .firstOrDefault(ProgressResult.EMPTY, NonEmptyProgressFilter.INSTANCE)
                .toSingle();
    }

    public Single fetchNativeCourse(CourseRequest request) {
        return courseApi.loadAudio(request.getLanguages().getNativeLanguage(), request.getUserId())
                .subscribeOn(scheduler);
    }

    public Single saveUnit(String user, TrainingPlanGroup unit) {
        return saveUnitState(unit, user);
    }

    public Single fetchTargetCourse(CourseRequest request) {
        return courseApi.loadAudio(request.getLanguages().getTargetLanguage(), request.getUserId())
                .subscribeOn(scheduler);
    }

    /**
     * The remote fetch is tried first, and the cached lookup only runs if it yields EMPTY. Only a
     * non-EMPTY index reaches Func1Delegate. Errors from fetchStory propagate, while
     * loadStoryOrDefault absorbs its own.
     */
    public Single resolveStoryState(String user) throws Exception {
        return Single.concat(
                fetchStory(user),
                loadStoryOrDefault(user))
                .firstOrDefault(ContentIndex.EMPTY, index -> index != ContentIndex.EMPTY)
                .flatMapSingle(new Func1Delegate(this))
                .toSingle();
    }

    public Single fetchCourseData(String catalog, CourseRequest request) {
        return courseApi.loadAudio(catalog, request.getUserId())
                .subscribeOn(scheduler);
    }

    public Single updateLesson(String store, String arg1, String arg2, CueGroup group) {
        return updateLessonState(group, store, arg1, arg2);
    }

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

    /**
     * Same remote-then-cache order as resolveStoryState, using the fixed US language tag, and
     * returns EMPTY if neither yields a match.
     */
    public Single fetchDefaultCourse() throws Exception {
        return Single.concat(
                fetchStory(LANGUAGE_TAG),
                loadStoryOrDefault(LANGUAGE_TAG))
                .firstOrDefault(ContentIndex.EMPTY, ValueMapper2.INSTANCE)
                .toSingle();
    }

    @Override
    public Single<StoryInfo> getStoryInfo(int store, int unit) {
        return contentApi.getLessonForIds(String.valueOf(store), String.valueOf(unit), clock.getLanguageTag());
    }

    /**
     * All five card sources run in parallel. mergeDelayError lets the others finish when one fails
     * and reports the error at the end.
     */
    public Observable loadUnitAll(Segment segment, ContentIndex index) {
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
        return getContentIndex(clock.getLanguageTag())
                .flatMapObservable(new SegmentCardsLoader(this, segment));
    }

    @Override
    public Single<ProgressResult> getProgressResult(int index, int lesson) {
        return userRepository.getCurrentUser()
                .flatMap(new ProgressResultLoader(this, index, lesson));
    }

    @Override
    public Completable saveProgressList(List<AudioLessonProgress> progressList, String store) {
        return progressApi.saveWords(progressList, store);
    }

    @Override
    public Single<AudioLessonProgress> getProgress(int courseIndex, int store, int unit) {
        return progressApi.loadLevelMap()
                .map(new ProgressLookupFunc(this, courseIndex, store, unit));
    }

    @Override
    public Single<List<RawRecord>> loadItems(LessonPartsRequest request) {
        // The stored cue group is tried first. The three-part fetch runs only if it is empty, and
        // an empty list is returned if both are empty.
        return userRepository.getCurrentUser()
                .flatMap(user -> Single.concat(
                        fetchCourseWords(request, user.getUserId()),
                        fetchAllWords(request, user.getUserId()))
                        .firstOrDefault(new ArrayList<>(), NonEmptyListFilter.INSTANCE)
                        .toSingle());
    }

    @Override
    public Single<List<AudioLessonProgress>> getProgressList(String arg1, String arg2) {
        return syncStore.getAudioLessonProgress(arg1, arg2);
    }

    @Override
    public Single<ContentIndex> getContentIndex(String script) {
        return Single.defer(new ValueLoader(this, script));
    }

    /**
     * Returns AudioLessonProgress.EMPTY when either the clamped unit or the offset is missing from
     * the map.
     */
    private AudioLessonProgress findProgress(Map<Integer, Map<Integer, AudioLessonProgress>> map,
                                             int unit,
                                             int index,
                                             int offset) {
        // The unit is clamped before the lookup, so an out-of-range unit can still resolve to an
        // entry.
        unit = unitIndexer.clampValue(unit, index);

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

    /**
     * Converts the lesson summary into word card keys for the segment's unit and lesson.
     */
    private Observable<CacheKey> loadCompletedCards(Segment segment) {
        return getProgressResult(segment.start, segment.length)
                .map(ProgressUnwrapFunc.INSTANCE)
                .flatMap(new ForwardingFunc(this))
                .flatMapObservable(WordCardsFunc.INSTANCE);
    }
}
