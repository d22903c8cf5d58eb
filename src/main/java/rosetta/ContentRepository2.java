/*
 * Serves course, unit and progress data as RxJava 1 Singles, Observables and Completables by
 * combining a cache source, a lesson store, a remote document parser, an integer store and a local
 * progress API. Course and unit loads concatenate a cached Single with a remote one and keep the
 * first value a predicate accepts, so the remote path is subscribed only when the cached value is
 * rejected. getStats, loadUnit and countItems build their work lazily, per subscription. The
 * static helpers and public static wrappers let separate Rx function objects reach this instance's
 * logic, including its private save steps.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class ContentRepository2 implements ProgressRepository3 {

  private final DocumentParser remoteSource;
  private final StoryDataSource2 cacheSource;
  private final ScreenProvider mapper;
  private final TopicProgressApi localStore;
  /**
   * Read by fetchVersion, written by saveVersion, and handed to ClearAction by clearAll.
   */
  private final IntStore progressStore;
  /**
   * Used only for getLanguage in loadRemoteHeader.
   */
  private final LanguageRepositoryWrapper clock;
  private final CourseRepository5 lessonStore;

  public ContentRepository2(
      DocumentParser remoteParam,
      StoryDataSource2 cacheParam,
      ScreenProvider mapperParam,
      CourseRepository5 lessonStoreParam,
      IntStore progressParam,
      LanguageRepositoryWrapper clockParam,
      TopicProgressApi localParam) {

    this.remoteSource = remoteParam;
    this.cacheSource = cacheParam;
    this.mapper = mapperParam;
    this.lessonStore = lessonStoreParam;
    this.progressStore = progressParam;
    this.clock = clockParam;
    this.localStore = localParam;
  }

  // Static helpers invoked by the Rx function objects.
  static Iterable entriesForLookup(ItemGroup group) {
    return group.items;
  }

  /**
   * Both fields compare case-insensitively, so the key ("fr", "audio") matches an entry named "FR"
   * with type "Audio"; a null key field throws, while a null entry field just yields false.
   */
  static Boolean matchesKey(StringPair5 key, CacheEntry entry) {
    return key.first.equalsIgnoreCase(entry.name) && key.second.equalsIgnoreCase(entry.contentType);
  }

  static Iterable groupsOf(ConfigModel model) {
    return model.entries;
  }

  static Iterable lessonsOf(ScoreRequest group) {
    return group.items;
  }

  static Iterable entriesForLessons(ItemGroup group) {
    return group.items;
  }

  /**
   * Keeps only the content type, with the fixed second argument 2; the entry name is dropped.
   */
  static CacheKey toCacheKey(CacheEntry entry) {
    return new CacheKey(entry.contentType, 2);
  }

  static Iterable entriesForKeys(ItemGroup group) {
    return group.items;
  }

  /**
   * Compares by reference with the EMPTY sentinel, not by equals.
   */
  static Boolean isGroupLoaded(ItemGroup group) {
    return group != ItemGroup.EMPTY;
  }

  static Boolean isModelLoaded(ConfigModel model) {
    return model != ConfigModel.EMPTY;
  }

  /**
   * Public static bridge to a private method; it and the two bridges below let code outside this
   * class run those steps on a given repository.
   */
  public static Single saveSessionStateOf(ContentRepository2 repository, ConfigResponse info) {
    return repository.saveSessionStateSingle(info);
  }

  public static Single saveSessionOf(ContentRepository2 repository, PhrasebookTopicGroup selection) {
    return repository.mapPhrase(selection);
  }

  public static List buildUnitHeadersOf(ContentRepository2 repository, LessonContent data) {
    return repository.buildUnitHeaders(data);
  }

  /**
   * Concat subscribes to the cached story progress first, and first(...) stops at the first value
   * ItemKeyFunc accepts, so the remote course summary runs only if the cached value is rejected;
   * if neither passes, the Single fails with NoSuchElementException.
   */
  public Single loadCourseUnits(CourseRequest request) throws Exception {
    return Single.concat(loadStoryProgress(request.getId()), loadCourseSummary(request))
        .first(ItemKeyFunc.instance)
        .toSingle();
  }

  /**
   * Same cache-then-remote order as loadCourseUnits: param.first keys the cached story state and
   * param.second the remote unit load, filtered by ConfigModelFunc.
   */
  public Single loadUnits(StringPair5 param) throws Exception {
    return Single.concat(loadStoryState(param.first), loadUnitsFor(param.second))
        .first(ConfigModelFunc.INSTANCE)
        .toSingle();
  }

  /**
   * The decoded remote header passes through ModelStatusMapper bound to this repository, then the
   * mapper converts the result to a ConfigModel.
   */
  private Single<ConfigModel> loadUnitsFor(String param) {
    return loadRemoteHeader(param)
        .flatMap(new ModelStatusMapper(this))
        .map(new ResultMapperFunc(this.mapper));
  }

  /**
   * The current language feeds BoundFunc with param to fetch the raw payload, which is wrapped as
   * a byte-array stream and decoded by the remote parser.
   */
  private Single<ConfigResponse> loadRemoteHeader(String param) {
    Single single =
        this.clock.getLanguage().flatMap(new BoundFunc(this, param))
            .map(ByteArrayStreamFunc.INSTANCE);
    return single.flatMap(new ByteArrayDecoderFunc(this.remoteSource));
  }

  private Single<ItemGroup> loadStoryProgress(String param) {
    return this.cacheSource.getStoryProgress(param);
  }

  /**
   * Loads the phrasebook resource named in the media URL config for this course id and decodes its
   * bytes through the remote parser.
   */
  private Single<PhrasebookTopicGroup> loadSessionFor(CourseRequest param) {
    return this.lessonStore.loadAudio(param.getMediaUrlConfig().getPhrasebook(), param.getId())
        .map(ByteArrayStreamFunc.INSTANCE)
        .flatMap(new StreamDecoder(this.remoteSource));
  }

  private Single<ConfigModel> loadStoryState(String param) {
    return this.cacheSource.getStoryState(param);
  }

  /**
   * Remote branch of loadCourseUnits: the decoded phrasebook goes through SavePhrasebookFunc bound
   * to this repository, then the mapper turns it into an ItemGroup.
   */
  private Single<ItemGroup> loadCourseSummary(CourseRequest param) {
    return loadSessionFor(param)
        .flatMap(new SavePhrasebookFunc(this))
        .map(new ActionMapper(this.mapper));
  }

  public Single loadAudioFor(String param, CourseRequest request) {
    return this.lessonStore.loadAudio(param, request.getId());
  }

  /**
   * Swaps the argument order for loadMapped.
   */
  public Map loadMappedEntries(String param, Map map) {
    return loadMapped(map, param);
  }

  public Observable loadObservable(CacheEntry param) {
    return fetchUnit(param).toObservable();
  }

  public Integer fetchVersion(String param) throws Exception {
    return this.progressStore.get(param);
  }

  public void saveVersion(String param, int randNum) {
    this.progressStore.put(param, randNum);
  }


  @Override
  public Single<Map<String, PhrasebookActProgress>> loadProgressMap(
      String courseId, String lessonId) {
    return cacheSource.getStoryProgressMapForUser(courseId, lessonId);
  }

  @Override
  public Completable saveSettings(PhrasebookTopicProgress story) {
    return cacheSource.saveUserStory(story);
  }

  @Override
  public Single<Map<String, Map<String, PhrasebookActProgress>>> loadAllProgress() {
    return localStore.getAllProgress();
  }

  @Override
  public Completable clearAll() {
    // fromAction runs the clear only when the Completable is subscribed, and again on each
    // subscription.
    return Completable.fromAction(new ClearAction(progressStore));
  }

  @Override
  public Completable saveProgress(List<PhrasebookActProgress> items, String lessonId) {
    return localStore.saveProgressList(items, lessonId);
  }

  @Override
  public Completable updateLevel(String id, int progress) {
    // Deferred like clearAll; UpdateLevelAction carries this repository, the id and the progress
    // value.
    return Completable.fromAction(new UpdateLevelAction(this, id, progress));
  }

  @Override
  public Single<Map<String, PhrasebookActProgress>> loadByCourse(String courseId) {
    // Loads progress for all courses, then narrows it with MapFunc bound to this repository and
    // courseId.
    return localStore.getAllProgress().map(new MapFunc(this, courseId));
  }

  @Override
  public Single<ConfigModel> fetchUnit(CacheEntry param) {
    // Turns the entry into its (name, contentType) pair and delegates to loadUnit.
    return loadUnit(new StringPair5(param.name, param.contentType));
  }

  @Override
  public Observable<CacheKey> observeLessons(CourseRequest param) {
    // cache() lets both merged branches share one subscription to getStats, so the stats load runs
    // once instead of once per branch.
    Observable<ItemGroup> obs =
        getStats(param)
            .toObservable()
            .cache();

    // Emits cache keys from two paths: keys mapped directly from the extracted results, and keys
    // from loading each course entry through CacheEntryLoadMapper and flattening down to lessons.
    return Observable.merge(
        obs.flatMapIterable(ExtractResultFunc.INSTANCE)
            .map(CacheKeyMapper.INSTANCE),
        obs.flatMapIterable(CourseUnwrapFunc.INSTANCE)
            .flatMap(new CacheEntryLoadMapper(this))
            .flatMapIterable(UserSessionMapper.instance)
            .flatMapIterable(SingletonMapFunc.INSTANCE)
            .flatMapIterable(new LessonMappingFunc(this)));
  }

  @Override
  public Single<CacheEntry> fetchSession(CourseRequest param, StringPair5 request) {
    // Returns the first entry CacheKeyMatcher accepts for request, or CacheEntry.EMPTY when none
    // does, so no match is not an error.
    return getStats(param)
        .toObservable()
        .flatMapIterable(UnwrapResultFunction.INSTANCE)
        .firstOrDefault(CacheEntry.EMPTY, new CacheKeyMatcher(request))
        .toSingle();
  }

  @Override
  public Single<ConfigModel> loadUnit(StringPair5 ref) {
    // defer asks ServiceCallable for the Single only at subscription time, so each subscription
    // starts a fresh load.
    return Single.defer(new ServiceCallable(this, ref));
  }

  @Override
  public Single<Integer> countItems(String param) {
    // fromCallable runs FetchVersionCallable on every subscription.
    return Single.fromCallable(new FetchVersionCallable(this, param));
  }

  @Override
  public Single<ItemGroup> getStats(CourseRequest param) {
    // Deferred like loadUnit, so nothing loads until subscription.
    return Single.defer(new LoadCourseUnitsCallable(this, param));
  }

  @Override
  public Completable deleteEntry(String progress, String phraseId) {
    // Completes once the topic-progress Single for these ids succeeds, discarding its value; an
    // error from that Single passes through.
    return localStore.getTopicProgress(progress, phraseId).toCompletable();
  }

  @Override
  public Completable updateEntry(
      PhrasebookActProgress entry,
      String phraseId
  ) {
    return localStore.saveProgress(entry, phraseId);
  }

  private Single<PhrasebookTopicGroup> mapPhrase(PhrasebookTopicGroup selection) {
    // Emits the same selection once the save completes, so a chain can continue with it.
    return cacheSource.saveSession(selection)
        .toSingleDefault(selection);
  }

  private Single<ConfigResponse> saveSessionStateSingle(final ConfigResponse info) {
    return cacheSource.saveSessionState(info)
        .toSingleDefault(info);
  }

  private Map<String, PhrasebookActProgress> loadMapped(
      Map<String, Map<String, PhrasebookActProgress>> item1, String item2) {
    // Returns the course's inner map, or an immutable empty map when the key is absent; a key
    // present with a null value yields null.
    return item1.containsKey(item2) ? item1.get(item2) : Collections.emptyMap();
  }

  private List<CacheKey> buildUnitHeaders(LessonContent data) {
    // Always two keys in this order: language with 2, then description with 3.
    List<CacheKey> result = new ArrayList<CacheKey>(2);
    result.add(new CacheKey(data.language, 2));
    result.add(new CacheKey(data.description, 3));
    return result;
  }
}
