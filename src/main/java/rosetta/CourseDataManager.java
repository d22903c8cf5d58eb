/*
 * Loads courses, units, lesson paths, status records, preferences and audio cache keys as RxJava 1
 * Singles, Observables and Completables by combining a local store (localRepo), per-language
 * settings (languageStore), several remote services and parsers. A common pattern is to put a
 * local read and a remote fetch in sequence with concat and take the first result that passes a
 * check, so the remote call is subscribed only when the local one has nothing. Remote results are
 * written back to localRepo in doOnSuccess, so later local reads can find them. Blocking reads are
 * wrapped in defer or fromCallable so they run at subscription, and network loads use
 * subscribeOn(ioScheduler). Many small static methods take the manager as an argument so separate
 * function objects can reach its private methods or act as mapping and filter steps.
 */
package rosetta;

import android.os.Handler;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseContent;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Label;
import com.galneno.course.domain.model.LessonIndex;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Unit;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import org.apache.commons.lang.StringUtils;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

/**
 * All fields are final and set only by the constructor, so the class holds no changing state of
 * its own; cached data lives in localRepo and per-language settings in languageStore.
 */
public final class CourseDataManager implements CourseRepository3 {

    /**
     * Fixed list returned as is by getSupportedTypes; Arrays.asList gives a fixed-size list, so
     * add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> SUPPORTED_TYPES = Arrays.asList(
            "SL",
            "RWSL_STANDARD_ALPHA_KNOWN",
            "RWSL_STANDARD_ALPHA_UNKNOWN",
            "RWSL_INTENSIVE_ALPHA_KNOWN",
            "RWSL_INTENSIVE_ALPHA_UNKNOWN",
            "RW_ALPHA_KNOWN",
            "RW_ALPHA_UNKNOWN"
    );

    /**
     * Parses downloaded streams: parseCourse in loadParsedContent and parseSummary in
     * loadCurriculum, and it is handed to ByteStreamParser and StreamParseFunction.
     */
    private final com.galneno.data.parser.CourseParser parser;
    /**
     * Supplies convertSection for status records and convertSkill for remote lesson paths, and is
     * passed into OwnerMapper and ItemFunc.
     */
    private final CourseDataConverter dataStore;
    private final LessonRepository2 syncService;
    private final CourseDataSourceContract contentService;
    private final PlaybackRepository progressService;
    private final CourseRepository5 courseService;
    private final LessonRepository coursePathService;
    private final CourseModelOperations levelHelper;
    private final FilterHelper filterHelper;
    private final com.galneno.core.utils.CollectionHelper networkChecker;
    /**
     * Backs every local read and write: levels, sessions, statuses, unit records and lesson
     * descriptors.
     */
    private final com.galneno.domain.CoreModule localRepo;
    /**
     * Only postUpdate uses it, to queue syncUpdate.
     */
    private final Handler handler;
    /**
     * Receives only the failures of the fire-and-forget save in syncUpdate.
     */
    private final AnalyticsLogger2 errorHandler;
    /**
     * Used with subscribeOn for network calls, and passed to each ActivityEvent.Builder that
     * buildActivity creates.
     */
    private final Scheduler ioScheduler;
    private final com.galneno.data.parser.TextParser audioParser;
    /**
     * Looked up per language code with findLesson to read and write preferences and curriculum
     * ids.
     */
    private final UserSessionApi languageStore;
    private final StreamParser streamParser;
    private final ComponentFactory resultBuilder;

    /**
     * The parameter order differs from the field order: filterHelper comes before levelHelper and
     * audioParser is last, so a caller must follow this signature and not the field list.
     */
    public CourseDataManager(com.galneno.data.parser.CourseParser parser,
                             CourseDataConverter dataStore,
                             LessonRepository2 syncService,
                             CourseDataSourceContract contentService,
                             PlaybackRepository progressService,
                             CourseRepository5 courseService,
                             LessonRepository coursePathService,
                             FilterHelper filterHelper,
                             CourseModelOperations levelHelper,
                             com.galneno.core.utils.CollectionHelper networkChecker,
                             com.galneno.domain.CoreModule localRepo,
                             Handler handler,
                             AnalyticsLogger2 errorHandler,
                             Scheduler ioScheduler,
                             UserSessionApi languageStore,
                             StreamParser streamParser,
                             ComponentFactory resultBuilder,
                             com.galneno.data.parser.TextParser audioParser) {
        this.parser = parser;
        this.dataStore = dataStore;
        this.courseService = courseService;
        this.syncService = syncService;
        this.contentService = contentService;
        this.progressService = progressService;
        this.coursePathService = coursePathService;
        this.filterHelper = filterHelper;
        this.levelHelper = levelHelper;
        this.networkChecker = networkChecker;
        this.handler = handler;
        this.localRepo = localRepo;
        this.errorHandler = errorHandler;
        this.ioScheduler = ioScheduler;
        this.languageStore = languageStore;
        this.streamParser = streamParser;
        this.resultBuilder = resultBuilder;
        this.audioParser = audioParser;
    }

    /**
     * The label is not read; the result depends only on whether status is the ActRecord.EMPTY
     * instance, compared by identity.
     */
    static Boolean isLabelStatusSet(Label label, ActRecord status) {
        return status != ActRecord.EMPTY;
    }

    /**
     * concatWith subscribes to second only after first completes without an item that passes
     * ValueExtractor. Once a match is found, second is never subscribed. If neither emits a match,
     * first() fails with NoSuchElementException. SaveLocalPathAction runs on the chosen path only.
     */
    private Single<LessonPath> firstAvailable(Single<LessonPath> first, Single<LessonPath> second) {
        return first.concatWith(second)
                .first(ValueExtractor.INSTANCE)
                .doOnNext(new SaveLocalPathAction(this))
                .toSingle();
    }

    /**
     * Identity check against the EMPTY instance, so a distinct record with the same contents still
     * counts as set.
     */
    static Boolean isStatusSet(ActRecord status) {
        return status != ActRecord.EMPTY;
    }

    /**
     * Unboxes the argument, so a null value throws NullPointerException.
     */
    static Boolean negate(Boolean value) {
        return !value;
    }

    /**
     * Static bridge so a function object outside this class can reach the private buildAudioList.
     */
    public static List buildAudioListOf(CourseDataManager manager, LessonItem item) {
        return manager.buildAudioList(item);
    }

    /**
     * The EMPTY spec is passed straight through without touching progressService. Otherwise the
     * spec is emitted only after removeCourseContent completes, and an error from it fails the
     * Single.
     */
    private Single<ModelSpec> markCompleted(ModelSpec spec, String courseId) {
        if (spec == ModelSpec.EMPTY) {
            return Single.just(spec);
        }

        return progressService.removeCourseContent(spec, courseId).toSingleDefault(spec);
    }

    /**
     * StringUtils.equals is null-tolerant: two null values match, while null against a non-null
     * key does not.
     */
    static boolean hasLabelId(String id, Label label) {
        return StringUtils.equals(label.key, id);
    }

    public static Single mapExercise(CourseDataManager manager, Exercise path) {
        return manager.requireCoursePath(path);
    }

    /**
     * The returned Single carries the same update object, so in loadUnitFromRemote convertSkill
     * receives it while the save in syncUpdate is still only queued on the handler.
     */
    private Single<ContentGroup2> postUpdate(ContentGroup2 update) {
        // handler.post only queues the runnable, so the update is emitted before
        // syncUpdate runs. post's boolean result is not checked either, so the update is
        // emitted whether or not the runnable was queued.
        handler.post(() -> syncUpdate(update));
        return Single.just(update);
    }

    /**
     * Emits the same lesson once saveLessonContent completes; a save error fails the Single
     * instead.
     */
    private Single<LessonContent2> persistUnit(LessonContent2 lesson) {
        return contentService.saveLessonContent(lesson).toSingleDefault(lesson);
    }

    /**
     * Keys come out in this order, with duplicates kept: item.history tagged 3, category.resource
     * tagged 2, then for each block in item.status.errors its values in list order. Example:
     * history "h", an empty category resource and one block holding an ItemHolder with names "a"
     * and "" and then a BasicText with sound "s" give h/3, a/3, s/3. Entries of any other type are
     * skipped.
     */
    private List<CacheKey> buildAudioList(LessonItem item) {
        final List<CacheKey> cacheKeys = new LinkedList<>();

        if (!StringUtils.isEmpty(item.history)) {
            cacheKeys.add(new CacheKey(item.history, 3));
        }

        if (!StringUtils.isEmpty(item.category.resource)) {
            cacheKeys.add(new CacheKey(item.category.resource, 2));
        }

        for (ValuesBlock block : item.status.errors) {
            for (Object entry : block.values) {
                if (entry instanceof ItemHolder) {
                    final ItemHolder wrapper = (ItemHolder) entry;
                    for (ContentBundle mediaPair : wrapper.items) {
                        final String keyName = mediaPair.name;
                        if (StringUtils.isEmpty(keyName)) {
                            continue;
                        }
                        cacheKeys.add(new CacheKey(keyName, 3));
                    }
                } else if (entry instanceof BasicText) {
                    final BasicText audioRecord = (BasicText) entry;
                    if (StringUtils.isEmpty(audioRecord.soundResource)) { continue; }
                    cacheKeys.add(new CacheKey(audioRecord.soundResource, 3));
                }
            }
        }

        return cacheKeys;
    }

    /**
     * Returns the confuser word list resource of the course unchanged.
     */
    static String access$4200(Course course) {
        return course.confuserWordListResource;
    }

    /**
     * Error handler that drops the error and emits Course.EMPTY in its place.
     */
    static Single mapError(Throwable error) {
        return Single.just(Course.EMPTY);
    }

    /**
     * Wraps a URL in a CacheKey tagged 1, as used by observeUnitKeys.
     */
    static CacheKey toCacheKey(String url) {
        return new CacheKey(url, 1);
    }

    /**
     * Error handler that drops the error and emits ModelSpec.EMPTY.
     */
    static Single access$4500(Throwable error) {
        return Single.just(ModelSpec.EMPTY);
    }

    // Groups the entries by their lower-cased text and collects the texts of their alternatives.
    static Map groupWords(List entries) {
        Map map = new HashMap<>();
        Stream.of(entries).forEach(item -> {
            // Each entry is a line of the confuser word list: the word and its confusers.
            com.galneno.course.domain.model.LessonIndexEntry entry = (com.galneno.course.domain.model.LessonIndexEntry) item;
            // Locale.ENGLISH keeps the key independent of the device locale, where for example
            // Turkish rules would lower-case "I" differently.
            String key = entry.title.toLowerCase(Locale.ENGLISH);
            List values = (List) Stream.of(entry.entries).map(word -> word.value).collect(CollectorUtils.toList());
            // Texts of entries sharing a key are merged into one set, so repeats fold together.
            // Example: "Cat" with [kitten] and "cat" with [feline, kitten] give {"cat": {kitten,
            // feline}}.
            if (map.containsKey(key)) {
                ((Set) map.get(key)).addAll(values);
            } else {
                map.put(key, new HashSet<>(values));
            }
        });
        return map;
    }

    /**
     * Extracts the resource string of an exercise so loadCoursePathData can fetch its content.
     */
    static String textOf(Exercise path) {
        return path.resource;
    }

    static Boolean isCourseSet(Course course) {
        return course != Course.EMPTY;
    }

    static Boolean access$3900(ActRecord status) {
        return status != ActRecord.EMPTY;
    }

    static Boolean access$5000(ActRecord status) {
        return status != ActRecord.EMPTY;
    }

    /**
     * Error handler that drops the error and yields CourseSettings.DEFAULT.
     */
    static CourseSettings access$5100(Throwable error) {
        return CourseSettings.DEFAULT;
    }

    /**
     * The body must be a non-null String. It is encoded as UTF-8, the encoding its XML declares.
     */
    static ByteArrayInputStream access$5200(Response response) {
        return new ByteArrayInputStream(((String) response.body()).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The courseId is not read; each ValuesBlock in item.status.errors is emitted in list order.
     */
    static Observable blocksOf(LessonItem item, String courseId) {
        return Observable.from(item.status.errors);
    }

    /**
     * Empty callback, passed as the success handler in syncUpdate.
     */
    static void resetAccess() {}

    /**
     * True when the block in pair.second has a name equal to pair.first; pair.second must be a
     * ValuesBlock and its name must be non-null, or a cast or null error is thrown.
     */
    static Boolean matchesLanguage(com.galneno.core.utils.Pair2 pair) {
        return ((ValuesBlock) pair.second).name.equals(pair.first);
    }

    static Boolean access$5600(Course course) {
        return course != Course.EMPTY;
    }

    /**
     * Takes the ValuesBlock back out of a pair after filtering.
     */
    static ValuesBlock access$5700(com.galneno.core.utils.Pair2 pair) {
        return (ValuesBlock) pair.second;
    }

    /**
     * Unchecked cast used by zipUnits to turn the zipped Object array into ActivityEvents.
     */
    static ActivityEvent asActivityEvent(Object value) {
        return (ActivityEvent) value;
    }

    static ConversationPracticePathStep sameResult(ConversationPracticePathStep result) {
        return result;
    }

    static Boolean isStatusResolved(ActRecord status) {
        return status != ActRecord.EMPTY;
    }

    static Iterable access$6100(Unit unit) {
        return unit.lessons;
    }

    static Iterable groupLessons(Unit group) {
        return group.lessons;
    }

    static Iterable access$6300(LessonPath path) {
        return path.pathSteps;
    }

    static Iterable itemsOf(LessonTranslationsResponse response) {
        return response.acts;
    }

    static Iterable access$6500(Unit unit) {
        return unit.lessons;
    }

    static Iterable lessonsInGroup(Unit group) {
        return group.lessons;
    }

    /**
     * Builds the key for getCourseUnits from the descriptor, the exercise revision and the course
     * id.
     */
    static LessonCacheKey toPathKey(Exercise path, String courseId, CourseLesson lesson) {
        return new LessonCacheKey(lesson, path.revision, courseId);
    }

    static LoadedStep toResult(LessonTranslationsResponse response, List events) {
        return new LoadedStep(response, events);
    }

    static void streamEvents(LoadedStep result) {
        Stream.of(result.items);
    }

    /**
     * Passes lesson.end + 1 as the upper bound: start 2 and end 4 call getRange(2, 5).
     */
    static List itemsInRange(com.galneno.ui.phrasebook.PhrasebookRange lesson, CourseContent content) {
        return content.getRange(lesson.start, lesson.end + 1);
    }

    /**
     * True for any path other than the EMPTY instance.
     */
    static Boolean mapLessonPath(LessonPath path) {
        return path != LessonPath.EMPTY;
    }

    /**
     * Static bridge so fetchWordList and outside function objects can call the private
     * collectWords.
     */
    public static List collectWordsOf(CourseDataManager manager, ValuesBlock block) {
        return manager.collectWords(block);
    }

    public static void saveLocalOf(CourseDataManager manager, LessonPath lessonPath) {
        manager.saveLocal(lessonPath);
    }

    public static Single postUpdateOf(CourseDataManager manager, ContentGroup2 update) {
        return manager.postUpdate(update);
    }

    static Boolean unitIdOf(Unit unit) {
        return unit != Unit.EMPTY;
    }

    public static Single persistUnitOf(CourseDataManager manager, LessonContent2 lesson) {
        return manager.persistUnit(lesson);
    }

    /**
     * Mutates and returns the same builder, so a fold can keep adding sounds to one builder. The
     * summary Single is handed to the builder and not subscribed here.
     */
    private ActivityEvent.Builder addSound(ActivityEvent.Builder builder, String url, String courseId) {
        builder.withSound(url, courseService.fetchCourseSummary(url, courseId));
        return builder;
    }

    /**
     * The remote course is fetched first, and loadRemoteLesson saves it locally before
     * CourseLessonFunc receives it.
     */
    private Observable<Course> loadLessonEntries(TaggedRecord taggedRecord, CourseRequest courseRequest) {
        return loadRemoteLesson(taggedRecord.name).flatMap(new CourseLessonFunc(this, taggedRecord, courseRequest)).toObservable();
    }

    /**
     * A blank courseId or the EMPTY spec gives ActRecord.EMPTY without any call. Otherwise the
     * remote status for spec.key is fetched and saved, then compared against the record derived
     * from the spec.
     */
    private Single<ActRecord> loadOrFetchCourse(ModelSpec spec, String courseId) {
        if (StringUtils.isEmpty(courseId) || spec == ModelSpec.EMPTY) {
            return Single.just(ActRecord.EMPTY);
        }
        return fetchCourseRemote(spec.key, courseId).flatMap(status -> updateStatusIfChanged(spec, courseId, status));
    }

    /**
     * Stores the chosen path as the local session; firstAvailable runs it on whichever source won.
     */
    private void saveLocal(LessonPath lessonPath) {
        localRepo.putSession(lessonPath);
    }

    /**
     * The word list is resolved first, then the activity is built from those words;
     * subscribeOn(ioScheduler) moves the subscription of the whole chain onto the IO scheduler.
     */
    private Single<ActivityEvent> loadUnitData(LessonItem unit, ActivityContext type, CourseRequest courseRequest) {
        String courseId = courseRequest.getId();
        return fetchWordList(unit, courseId).flatMap(words -> buildActivity(courseId, unit, type, (List) words)).subscribeOn(ioScheduler);
    }

    /**
     * Collects BasicText sound resources and ItemHolder names in value order, skipping empty ones.
     * Example: values [BasicText "x", ItemHolder with "y" and ""] give ["x", "y"]. Entries of
     * other types contribute nothing.
     */
    private List<String> collectWords(ValuesBlock item) {
        final List<String> text = new ArrayList<>();

        for (Object entry : item.values) {
            if (entry instanceof BasicText) {
                final BasicText pair = (BasicText) entry;
                final String value = pair.soundResource;
                if (!StringUtils.isEmpty(value)) {
                    text.add(value);
                }
            } else if (entry instanceof ItemHolder) {
                final ItemHolder wrapper = (ItemHolder) entry;
                for (ContentBundle maskedEntry : wrapper.items) {
                    final String testWord = maskedEntry.name;
                    if (!StringUtils.isEmpty(testWord)) {
                        text.add(testWord);
                    }
                }
            }
        }

        return text;
    }

    /**
     * Turns the EMPTY exercise into an error so a chain that needs a real path stops there.
     */
    private Single<Exercise> requireCoursePath(Exercise path) {
        if (path != Exercise.EMPTY) {
            return Single.just(path);
        } else {
            return Single.error(new RuntimeException("CoursePath resource doesn't exist."));
        }
    }

    /**
     * fetchUnsavedUnit receives unitId as its unitCode and courseId as its targetUnitKey; defer
     * makes its checked exception surface as an error at subscription.
     */
    private Single<ActRecord> fetchCourseByIds(String courseId, String unitId, CourseRequest request) {
        return Single.defer(() -> fetchUnsavedUnit(unitId, request, courseId));
    }

    /**
     * A blank id fails at once; otherwise the record is loaded from the normalized id and
     * BoundRepositoryFunc continues with the raw courseId.
     */
    private Single<ActRecord> fetchCourseById(String courseId) {
        if (StringUtils.isEmpty(courseId)) {
            return Single.error(new RuntimeException("Course must not be empty."));
        }
        return loadCourseRecord(courseId).flatMap(new BoundRepositoryFunc(this, courseId));
    }

    /**
     * A blank code gives Label.EMPTY without scanning the labels; otherwise the first label
     * accepted by CourseIdPredicate is returned, or Label.EMPTY when none is.
     */
    private Label findCourseByName(List<Label> labels, String code) {
        if (StringUtils.isEmpty(code)) {
            return Label.EMPTY;
        }
        return (Label) Stream.of(labels)
                .filter(new CourseIdPredicate(code))
                .findFirst()
                .orElse(Label.EMPTY);
    }

    /**
     * Cards and types are paired by position into one Single per pair, and Single.zip subscribes
     * to all of them, emitting their results in list order. An error from any one fails the whole
     * list.
     */
    private Single<List<ActivityEvent>> zipUnits(List<LessonItem> cards, List<ActivityContext> types, CourseRequest request) {
        return Single.zip(
                (List) Stream.zip(Stream.of(cards), Stream.of(types), new ResultCombiner(this, request))
                        .collect(CollectorUtils.toList()),
                results -> Stream.of(results).map(CourseDataManager::asActivityEvent).collect(CollectorUtils.toList()));
    }

    /**
     * Picks the block matching the current course id, or the first block, then collects its words.
     */
    private Single<List<String>> fetchWordList(LessonItem item, String courseId) {
        return findFirstRecord(item, courseId).map(block -> collectWordsOf(this, block));
    }

    /**
     * The lesson descriptor is looked up first, because its courseId and unit and lesson indexes
     * select the word list used for the map.
     */
    private Single<Map<String, Set<String>>> loadWordMap(String pathId, String unitId) {
        return getPathDescriptor(pathId).flatMap(lesson -> loadCourseNames(lesson.courseId, unitId, lesson));
    }

    /**
     * The download runs on ioScheduler and its bytes are parsed into a ModelSpec; any error along
     * the way is handed to RxErrorMapper through onErrorResumeNext.
     */
    private Single<ModelSpec> loadAudioParsed(String url, CourseRequest request) {
        Single<InputStream> stream = courseService.loadAudio(url, request.getId()).subscribeOn(ioScheduler).map(ByteArrayStreamFunc.INSTANCE);
        return stream.flatMap(new ByteStreamParser(parser)).onErrorResumeNext(RxErrorMapper.INSTANCE);
    }

    /**
     * Steps: the exercise for unitKey, UnitMapFunc, its resource string, a fetch through
     * StringMapFunc with sectionId, then the bytes are parsed by streamParser into the API path.
     */
    private Single<ConversationPracticeApiPath> loadCoursePathData(String unitKey, String sectionId) {
        Single<InputStream> stream = contentService.getExercise(unitKey).flatMap(new UnitMapFunc(this))
                .map(path -> textOf((Exercise) path))
                .flatMap(new StringMapFunc(this, sectionId))
                .map(ByteArrayStreamFunc.INSTANCE);
        return stream.flatMap(new StreamMapper(streamParser));
    }

    /**
     * The local read happens at subscription; an exception from it becomes an error of the Single.
     */
    private Single<Course> loadLocalLesson(String courseId) {
        return Single.fromCallable(() -> loadLessonSync(courseId));
    }

    /**
     * A successful remote course is saved with saveLesson before it reaches the subscriber.
     */
    private Single<Course> loadRemoteLesson(String courseId) {
        return contentService.getCourse(courseId).doOnSuccess(course -> saveLesson(course));
    }

    /**
     * A blank courseId gives Course.EMPTY; otherwise courseId is used as the URL argument of
     * loadParsedContent, with unitId as its course id.
     */
    private Single<Course> loadLessonOrEmpty(String courseId, String unitId) {
        if (StringUtils.isEmpty(courseId)) {
            return Single.just(Course.EMPTY);
        }

        return Single.defer(() -> loadParsedContent(courseId, unitId));
    }

    /**
     * Deferred so the sources are built at subscription and checked exceptions of
     * loadCourseFromAnySource become errors.
     */
    private Single<Course> loadLessonFromSource(String level, String name, String languageCode) {
        return Single.defer(() -> loadCourseFromAnySource(level, name, languageCode));
    }

    /**
     * Single.just reads the session as soon as this method is called, not at subscription, and a
     * null session is passed on as null.
     */
    private Single<LessonPath> loadUnitFromLocal(String courseId) {
        return Single.just(localRepo.getSession(courseId));
    }

    /**
     * onErrorReturn means a failed fetch or conversion never reaches the subscriber. The error is
     * turned into whatever DefaultCourseSettingsMapper (access$5100) returns.
     */
    private Single<CourseSettings> loadCourseMetadata(String courseCode) {
        // Fetched on ioScheduler; CoursePreferenceBodyFunc turns the response into the JSON string
        // that OwnerMapper converts.
        Single<String> json = coursePathService.fetchCoursePath(courseCode)
                .subscribeOn(ioScheduler)
                .map(CoursePreferenceBodyFunc.instance);
        return json.map(new OwnerMapper(dataStore)).onErrorReturn(DefaultCourseSettingsMapper.INSTANCE);
    }

    /**
     * The default block is read when this method is called, so an item with no blocks throws
     * IndexOutOfBoundsException before anything is subscribed. Example: blocks named "en" and "fr"
     * with current id "fr" yield the "fr" block; with id "de" the "en" block is returned as
     * default.
     */
    private Single<ValuesBlock> findFirstRecord(LessonItem item, String courseId) {
        final ValuesBlock defaultRecord = item.status.errors.get(0);
        return getCourseId(courseId).toObservable().flatMap(id -> blocksOf(item, id), ResultPairFunc.INSTANCE)
                .filter(pair -> matchesLanguage((com.galneno.core.utils.Pair2) pair))
                .map(ResultExtractFunc.INSTANCE)
                .firstOrDefault(defaultRecord).toSingle();
    }

    /**
     * Reads the stored status at subscription; an exception becomes an error.
     */
    private Single<ActRecord> fetchCourseFromCache(String courseId, String unitId) {
        return Single.fromCallable(() -> loadCachedStatus(courseId, unitId));
    }

    /**
     * The fetched status is saved locally under the same two keys before it is emitted.
     */
    private Single<ActRecord> fetchCourseRemote(String languageCode, String courseId) {
        return progressService.loadCourseDetails(languageCode, courseId).doOnSuccess(status -> saveStatus(languageCode, courseId, status));
    }

    /**
     * Deferred so loadLessonByFlag, which declares Exception, is called at subscription.
     */
    private Single<ActRecord> loadLessonWithLevel(String languageId, Course course, CourseRequest request, boolean online) {
        return Single.defer(() -> loadLessonByFlag(online, languageId, course, request));
    }

    /**
     * Deferred so loadLessonFirstOrDefault and its sources are built at subscription.
     */
    private Single<ActRecord> deferLessonLoad(String languageId, Course course, CourseRequest courseRequest, boolean loadFromRepository) {
        return Single.defer(() -> loadLessonFirstOrDefault(languageId, course, courseRequest, loadFromRepository));
    }

    /**
     * Deferred so loadStatusWithCourse builds its sources at subscription.
     */
    private Single<ActRecord> loadLessonWithUnits(String languageId, String courseId, CourseRequest request, boolean online) {
        return Single.defer(() -> loadStatusWithCourse(languageId, courseId, request, online));
    }

    /**
     * The cached record comes first. The remote fetch is subscribed only if the cached one fails
     * isStatusResolved, and ActRecord.EMPTY is emitted when neither passes.
     */
    private Single<ActRecord> loadFirstAvailableCourse(String languageId, String courseId) {
        return Single.concat(fetchCourseFromCache(languageId, courseId), fetchCourseRemote(languageId, courseId))
                .firstOrDefault(ActRecord.EMPTY, status -> isStatusResolved(status))
                .toSingle();
    }

    /**
     * The id is normalized when this method is called; the curriculum load itself waits for
     * subscription.
     */
    private Single<ModelSpec> loadCourseRecord(String courseId) {
        final String normalizedId = levelHelper.normalizeText(courseId);
        return Single.defer(() -> loadCurriculum(normalizedId));
    }

    /**
     * Reads the stored level at subscription; an exception becomes an error.
     */
    private Single<Course> loadLessonCached(String level, String course, boolean fromCache) {
        return Single.fromCallable(() -> loadLessonDirect(level, course, fromCache));
    }

    /**
     * Returns the function that turns the combined PathData into the final path for sectionId.
     */
    private Func1<PathData, Single<ConversationPracticePath>> buildCourseMapper(String sectionId) {
        return new LoadStepResultsFunc(this, sectionId);
    }

    /**
     * The local path is resolved first; selectLessonPath then decides whether primary and fallback
     * are subscribed, with isLocal passed as its refresh flag.
     */
    private Single<LessonPath> mergeUnitSources(Single<LessonPath> local, Single<LessonPath> primary, Single<LessonPath> fallback, boolean isLocal) {
        return local.flatMap(path -> selectLessonPath(isLocal, primary, fallback, path));
    }

    /**
     * true selects fetchLesson and false selects fetchLessonById.
     */
    private Single<LessonPath> loadUnitResource(String unitId, boolean online) {
        return (online
                ? syncService.fetchLesson(unitId)
                : syncService.fetchLessonById(unitId));
    }

    /**
     * Steps: exercise, UnitMapFunc, ServiceMappingFunc, parse into a ContentGroup2, queue its save
     * through postUpdate, then convert it to a LessonPath with convertSkill.
     */
    private Single<LessonPath> loadUnitFromRemote(String unitId, CourseRequest request) {
        final Single<InputStream> stream = contentService.getExercise(unitId).flatMap(new UnitMapFunc(this)).
                flatMap(new ServiceMappingFunc(this, request))
                .map(ByteArrayStreamFunc.INSTANCE);
        return stream.flatMap(new StreamParseFunction(parser))
                .flatMap(group -> postUpdateOf(this, (ContentGroup2) group)).map(group -> dataStore.convertSkill((ContentGroup2) group));
    }

    /**
     * All three sources are created here, and the local session is read now, but the remote ones
     * are subscribed only if selectLessonPath calls firstAvailable.
     */
    private Single<LessonPath> loadUnitCombined(String unitId, CourseRequest request, boolean preferLocal) {
        return mergeUnitSources(loadUnitFromLocal(unitId), loadUnitResource(unitId, preferLocal), loadUnitFromRemote(unitId, request), preferLocal);
    }

    /**
     * Fetches the summary sound for the item's history resource.
     */
    private Single<Sound> loadDescription(LessonItem status, String courseId) {
        return courseService.fetchCourseSummary(status.history, courseId);
    }

    /**
     * Reads the stored unit at subscription.
     */
    private Single<Unit> loadEntityFromCache(String unitKey, String unitId) {
        return Single.fromCallable(() -> loadCourseSettings(unitKey, unitId));
    }

    /**
     * A fetched unit is saved with saveUnit before it is emitted.
     */
    private Single<Unit> loadEntityFromRemote(String unitKey, String unitId) {
        return contentService.getUnit(unitKey, unitId).doOnSuccess(unit -> saveUnit(unit));
    }

    /**
     * The cached unit is tried first and the remote one only if CourseIdMapper rejects it; when
     * neither passes, first() fails with NoSuchElementException, and an error from the cache read
     * ends the chain without the remote call.
     */
    private Single<Unit> loadEntity(String unitKey, String unitId) {
        return Single.concat(loadEntityFromCache(unitKey, unitId), loadEntityFromRemote(unitKey, unitId))
                .first(CourseIdMapper.instance)
                .toSingle();
    }

    @Override
    public Observable<CacheKey> observeLessons(LevelTitle course, CourseRequest request) {
        // Deferred so CourseLessonsCallable builds the stream at subscription.
        return Observable.defer(new CourseLessonsCallable(this, course, request));
    }

    /**
     * Loads the status for the record's name, failing when the name is blank.
     */
    public Observable observeCourseStatus(TaggedRecord record) {
        return fetchCourseById(record.name).toObservable();
    }

    @Override
    public Single<List<Course>> getUnits(CourseRequest request) {
        // Each language is mapped through ZeroArgMapper; flatMap merges the results, so the list
        // order can differ from the language order, and one error fails the whole list.
        return Observable.from(request.getLanguages())
                .flatMap(new ZeroArgMapper(this, request))
                .toList()
                .toSingle();
    }

    @Override
    public Single<List<SessionInfo>> getSessionInfo(String courseId, LocaleTag locale) {
        // The lesson groups are fetched on ioScheduler and turned into sessions by TargetCallFunc
        // for this course and locale.
        return coursePathService.fetchLessonGroups(courseId).subscribeOn(ioScheduler).map(new TargetCallFunc(this, courseId, locale));
    }

    /**
     * Public entry to loadOrFetchCourse with the arguments in this order.
     */
    public Single loadStatusForSpec(String courseId, ModelSpec spec) {
        return loadOrFetchCourse(spec, courseId);
    }

    @Override
    public Completable selectTemplateCurriculum(String courseId, SessionInfo session, String identifier) {
        // Deferred so the three steps of syncCourse are created at subscription.
        return Completable.defer(() -> syncCourse(courseId, session, identifier));
    }

    @Override
    public Observable<CacheKey> observeUnitKeys(LevelTitle course, CourseRequest request) {
        // The level title is loaded with an empty name; ConfuserWordListMapper turns the course
        // into a URL string, which becomes one CacheKey tagged 1.
        return loadLessonFromSource(course.title, "", request.getId())
                .map(ConfuserWordListMapper.INSTANCE)
                .map(url -> toCacheKey((String) url))
                .toObservable();
    }

    public Single loadActivity(CourseRequest request, LessonItem item, ActivityContext context) {
        return loadUnitData(item, context, request);
    }

    @Override
    public Observable<LessonCacheKey> observeCacheKeys(LevelTitle course, CourseRequest request, String sectionId) {
        // Deferred so the unit fetch in loadCourseUnits starts only at subscription.
        return Observable.defer(() -> loadCourseUnits(course, request, sectionId));
    }

    @Override
    public Single<ActRecord> loadCourse(String levelId, String courseId, CourseRequest request, boolean updateProgress) {
        // A blank level or course id gives ActRecord.EMPTY without any load.
        if (StringUtils.isEmpty(levelId) || StringUtils.isEmpty(courseId)) {
            return Single.just(ActRecord.EMPTY);
        }
        return loadLessonWithUnits(levelId, courseId, request, updateProgress);
    }

    @Override
    public Single<Unit> loadCourseItem(String courseId, String childCourseId) {
        // Cache first, then remote, as in loadEntity.
        return loadEntity(courseId, childCourseId);
    }

    /**
     * Steps: course, its confuser word list resource, ServiceLookupFunc with unitId,
     * PhraseLookupFunc producing a LessonIndex, the entries for the lesson's unit and lesson
     * index, then ListFunc.
     */
    public Single loadCourseNames(String courseId, String unitId, CourseLesson lesson) {
        return loadCourseByKey(courseId, unitId)
                .map(course1 -> course1.confuserWordListResource)
                .flatMap(new ServiceLookupFunc(this, unitId))
                .flatMap(new PhraseLookupFunc(this))
                .map(index -> ((LessonIndex) index).getLessons(lesson.unitIndex, lesson.lessonIndex))
                .map(ListFunc.instance);
    }

    /**
     * The lesson's courseId is used as the level and the name is empty.
     */
    public Single loadLessonForType(String languageId, CourseLesson lesson) {
        return loadLessonFromSource(lesson.courseId, "", languageId);
    }

    public Single loadAudioFor(String courseId, String url) {
        return courseService.loadAudio(url, courseId);
    }

    /**
     * The status is resolved first, ContentFilter applies it to the course, and the result is
     * saved with unitId and languageId as keys and forceLoading as the stored flag.
     */
    public Single loadLessonWithAppliedStatus(String languageId, CourseRequest request, boolean loadFromRepository,
            boolean forceLoading, String unitId, Course course) {
        return deferLessonLoad(languageId, course, request, loadFromRepository)
                .map(new ContentFilter(this, course, forceLoading))
                .doOnSuccess(loaded -> saveLessonState(unitId, languageId, forceLoading, (Course) loaded));
    }

    public PathData combinePathData(ConversationPracticeApiPath apiPath, Map map) {
        return new PathData(apiPath, map);
    }

    /**
     * A blank languageId gives ActRecord.EMPTY without any load.
     */
    public Single loadStatusIfPresent(String courseId, CourseRequest request, boolean refresh, String languageId) {
        return StringUtils.isEmpty(languageId) ? Single.just(ActRecord.EMPTY) : loadLessonWithUnits(languageId, courseId, request, refresh);
    }

    public Single loadWordsForType(String courseId, String unitId) throws Exception {
        return getPathDescriptor(courseId).flatMap(lesson -> loadLessonForType(unitId, lesson));
    }

    /**
     * The stored level is tried first; only if ModelUnwrapFunc rejects it is the level loaded from
     * source and given its status. In that call courseId becomes the languageId, forceRefresh the
     * loadFromRepository flag, fromCache the forceLoading flag and level the save key.
     */
    public Single loadCourseFromCacheOrSource(String level, String courseId, boolean fromCache, String name,
            CourseRequest request, boolean forceRefresh) throws Exception {
        return Single.concat(loadLessonCached(level, courseId, fromCache),
                loadLessonFromSource(level, name, request.getId())
                        .flatMap(course -> loadLessonWithAppliedStatus(courseId, request, forceRefresh, fromCache, level, course)))
                .first(ModelUnwrapFunc.INSTANCE)
                .toSingle();
    }

    public Single loadLessonWithLevelFor(String languageId, CourseRequest request, boolean online, Course course) {
        return loadLessonWithLevel(languageId, course, request, online);
    }

    /**
     * Downloads url on ioScheduler, parses it, persists it with PersistUnitMapper and converts it
     * with ItemFunc; errors are handed to CourseDataErrorMapper.
     */
    public Single loadParsedContent(String url, String courseId) throws Exception {
        Single<InputStream> stream = courseService.loadAudio(url, courseId).subscribeOn(ioScheduler).map(ByteArrayStreamFunc.INSTANCE);
        return stream.flatMap(input -> parser.parseCourse(input)).flatMap(new PersistUnitMapper(this))
                .map(new ItemFunc(dataStore)).onErrorResumeNext(CourseDataErrorMapper.INSTANCE);
    }

    public Single markCompletedFor(String courseId, ModelSpec spec) {
        return markCompleted(spec, courseId);
    }

    /**
     * Sources are tried in order: local, remote (saved on success), then the parsed content. A
     * later one is subscribed only when the earlier one emits Course.EMPTY. An error from any
     * source ends the chain at once, and if all three are EMPTY, first() fails with
     * NoSuchElementException.
     */
    public Single loadCourseFromAnySource(String courseId, String unitCourseId, String languageId) throws Exception {
        return Single.concat(loadLocalLesson(courseId), loadRemoteLesson(courseId), loadLessonOrEmpty(unitCourseId, languageId))
                .first(course -> isCourseSet(course))
                .toSingle();
    }

    /**
     * Reads the course id stored for this language; a null at any step of the chain throws
     * NullPointerException.
     */
    public String getCurrentId(String languageCode) throws Exception {
        return languageStore.findLesson(languageCode).getCoursePreferences2().getCourseIdWithoutVersion();
    }

    public ActivityEvent.Builder addTranslationForUnit(String courseId, ActivityEvent.Builder builder, String url) {
        return addSound(builder, url, courseId);
    }

    /**
     * Synchronous local read used through fromCallable by fetchCourseFromCache.
     */
    public ActRecord loadCachedStatus(String languageId, String courseId) throws Exception {
        return localRepo.getLessonStatus(languageId, courseId);
    }

    /**
     * Builds one step result from the step, its sound and the word map of the path data.
     */
    public ConversationPracticePathStep buildResult(ActivityRecord step, PathData data, Sound sound) {
        return resultBuilder.createTypedComponent(step, sound, data.words);
    }

    /**
     * Fetches the summary for the step's sound resource and maps it to a step result with
     * ResultMapperWithCallback.
     */
    public Observable observeStepResult(String courseId, PathData data, ActivityRecord step) {
        return courseService.fetchCourseSummary(step.sound.getResource(), courseId)
                .map(new ResultMapperWithCallback(this, step, data))
                .toObservable();
    }

    /**
     * Builds the final path from the API path and the map of step results.
     */
    public ConversationPracticePath buildContentResult(PathData data, Map map) {
        return resultBuilder.createComponent(data.apiPath, map);
    }

    public Single loadStatusWithCourse(String languageId, String courseId, CourseRequest request, boolean forceRefresh) throws Exception {
        // The first-available status is tried before loading the level from source. The source
        // branch runs only when that status fails access$3900 (ActRecordMapper).
        return Single.concat(loadFirstAvailableCourse(languageId, courseId),
                loadLessonFromSource(courseId, "", request.getId())
                        .flatMap(course -> loadLessonWithLevelFor(languageId, request, forceRefresh, course)))
                .first(ActRecordMapper.INSTANCE)
                .toSingle();
    }

    /**
     * pair.first must be a Unit; updateActivity runs synchronously when this method is called and
     * its result is wrapped in a Single.
     */
    public Single computeStatus(com.galneno.core.utils.Pair2 pair, boolean refresh, ActRecord status) {
        return Single.just(levelHelper.updateActivity((Unit) pair.first, status, refresh));
    }

    /**
     * Synchronous read used by getCurriculumPreferences inside fromCallable.
     */
    public CurriculumPreferences loadPreferencesSync(String languageCode, String key) throws Exception {
        return languageStore.findLesson(languageCode).getCurriculumPreferences(key);
    }

    /**
     * Derives the status record for a spec without storing it.
     */
    public ActRecord convertStatus(String courseId, ModelSpec spec) {
        return dataStore.convertSection(spec, courseId);
    }

    /**
     * The curriculum is fetched on ioScheduler, unwrapped to a stream by ResponseUnwrapper and
     * parsed into a ModelSpec.
     */
    public Single loadCurriculum(String courseId) throws Exception {
        Single single = coursePathService.fetchCurriculum(courseId).subscribeOn(ioScheduler).map(ResponseUnwrapper.INSTANCE);
        return single.flatMap(stream -> parser.parseSummary((InputStream) stream));
    }

    public Single loadStepResults(String courseId, PathData data) {
        // concatMapEager subscribes to all step loads at once but keeps their results in step
        // order, which the map keeps for the player. toMap keeps the last value for a repeated key.
        return Observable.from(data.apiPath.getPathStep().getApiActs().getActs())
                .concatMapEager(step -> observeStepResult(courseId, data, step))
                .toMap(step -> ((ConversationPracticePathStep) step).getId(), step -> step, LinkedHashMap::new)
                .map(new ResultMapFunc(this, data))
                .toSingle();
    }

    /**
     * A null path or an incomplete one with refresh set tries primary and then fallback; any other
     * path is returned as is. Example: a complete local path is emitted and neither remote source
     * is subscribed, and with refresh false even an incomplete local path is kept.
     */
    public Single selectLessonPath(boolean refresh, Single first, Single second, LessonPath path) {
        if (path != null) {
            if (!path.isComplete() && refresh) {
                return firstAvailable(first, second);
            }
            return Single.just(path);
        }
        return firstAvailable(first, second);
    }

    /**
     * Stores the lesson descriptor under the language code.
     */
    public void saveLessonType(String languageCode, CourseLesson lesson) {
        localRepo.putLanguageStatus(languageCode, lesson);
    }

    /**
     * Static bridge used by function objects to start a download.
     */
    static Single mapValue(CourseDataManager owner, String courseId, String url) {
        return owner.fetchResourceFor(courseId, url);
    }

    /**
     * Downloads url for courseId through courseService.
     */
    public Single fetchResourceFor(String courseId, String url) {
        return courseService.download(url, courseId);
    }

    /**
     * Takes the first parsed item; an empty result fails with NoSuchElementException.
     */
    public Single parseText(String text) {
        return audioParser.parse(text).first().toSingle();
    }

    /**
     * The stored curriculum name is looked up first; a blank name gives ActRecord.EMPTY, otherwise
     * it becomes the languageId and languageCode becomes the courseId of loadStatusIfPresent.
     */
    public Single loadLanguageCourse(String languageCode, CourseRequest request, boolean refresh) throws Exception {
        return getFullCourseName(languageCode, request.getId()).flatMap(name -> loadStatusIfPresent(languageCode, request, refresh, name));
    }

    /**
     * Delegates the grouping of sessions to filterHelper.
     */
    public List toSessions(String courseId, LocaleTag locale, LessonGroupList groups) {
        return filterHelper.toSessions(groups, courseId, locale);
    }

    /**
     * Stores value under key for the given language.
     */
    public void saveString(String languageCode, String key, String value) {
        languageStore.findLesson(languageCode).setActiveCurriculumId(key, value);
    }

    /**
     * pair.second is used as the languageId, so it must be a String; LessonLoadFunc then applies
     * the status together with the pair and forceRefresh.
     */
    public Single loadUnitStatus(String courseId, CourseRequest request, boolean refresh, boolean forceRefresh,
            com.galneno.core.utils.Pair2 pair) {
        return loadLessonWithUnits((String) pair.second, courseId, request, refresh)
                .flatMap(new LessonLoadFunc(this, pair, forceRefresh));
    }

    /**
     * Synchronous write used by savePreferencesAsync inside fromAction.
     */
    public void savePreferencesSync(String languageCode, String key, CurriculumPreferences preferences) {
        languageStore.findLesson(languageCode).setCurriculumPreferences(key, preferences);
    }

    /**
     * The words are folded into a new builder with BoundFunction2, so an empty list leaves the
     * builder without word sounds; then the item, context, category image and history sound are
     * set.
     */
    public Single buildActivity(String courseId, LessonItem item, ActivityContext context, List words) {
        return ((ActivityEvent.Builder) Stream.of(words).reduce(new ActivityEvent.Builder(ioScheduler), new BoundFunction2(this, courseId)))
                .withItem(item)
                .withContext(context)
                .withImage(Single.just(item.category.resource))
                .withSound(item.history, loadDescription(item, courseId))
                .build();
    }

    /**
     * The label's value is used as the URL to download and parse.
     */
    public Observable observeAudioFor(CourseRequest request, Label label) {
        return loadAudioParsed(label.value, request).toObservable();
    }

    /**
     * Stores the unit under its own id and courseId.
     */
    public void saveUnit(Unit unit) {
        localRepo.putCourseStatus(unit.id, unit.courseId, unit);
    }

    /**
     * The sync is subscribed here and not returned, so this method returns before the sync
     * finishes. Failures go only to errorHandler (logException).
     */
    public void syncUpdate(ContentGroup2 update) {
        syncService.saveProgress(update).subscribe(CourseDataManager::resetAccess, errorHandler::logException);
    }

    /**
     * Status lookup for the course's id with the given spec.
     */
    public Observable observeStatusFor(Course course, ModelSpec spec) {
        return loadOrFetchCourse(spec, course.id).toObservable();
    }

    /**
     * Only the EMPTY course triggers a load; any other course is passed through.
     */
    public Single loadCourseIfEmpty(TaggedRecord record, CourseRequest request, Course course) {
        if (course == Course.EMPTY) {
            return loadLessonOrEmpty(record.name, request.getId());
        }
        return Single.just(course);
    }

    // Stores the status only when it differs from the one derived from the spec.
    public Single updateStatusIfChanged(ModelSpec spec, String courseId, ActRecord status) {
        // In both branches the emitted value is the converted record, not the status argument; in
        // the first branch it comes only after saveCourseContent completes.
        ActRecord converted = dataStore.convertSection(spec, courseId);
        if (!status.equals(converted)) {
            return progressService.saveCourseContent(spec, status, courseId).toSingleDefault(converted);
        }
        return Single.just(dataStore.convertSection(spec, courseId));
    }

    @Override
    public Single<CourseSettings> loadCourseSettings(CourseRequest request, boolean isOnline) {
        // true returns CourseSettings.DEFAULT without a request; false loads settings for the
        // first language's normalized name, and an empty language list fails with
        // IllegalArgumentException.
        if (isOnline) {
            return Single.just(CourseSettings.DEFAULT);
        } else {
            if (!networkChecker.isCollectionEmpty(request.getLanguages())) {
                final String targetCode = request.getLanguages().get(0).name;
                return loadCourseMetadata(levelHelper.normalizeText(targetCode));
            } else {
                return Single.error(new IllegalArgumentException("No courses in language data."));
            }
        }
    }

    @Override
    public Single<List<ActRecord>> loadActRecords(CourseRequest request) {
        // Each language's status is loaded and merged, so list order can differ from input order;
        // StatusSetFilter decides which records are kept, and one error fails the whole list.
        return Observable.from(request.getLanguages())
                .flatMap(record -> observeCourseStatus(record))
                .filter(StatusSetFilter.INSTANCE)
                .toList()
                .toSingle();
    }

    @Override
    public Completable markLesson(String courseId, String sectionId, String mark) {
        // mark is passed as the language code, courseId as the key and sectionId as the stored
        // value.
        return Completable.fromAction(() -> saveString(mark, courseId, sectionId));
    }

    public Observable<LessonPath> getCoursePathById(CourseRequest request, Exercise path) {
        // preferLocal is true, so an incomplete local path triggers the remote fetch.
        return loadUnitCombined(path.id, request, true).toObservable();
    }

    public Single mapExercise(CourseRequest request, Exercise path) {
        // Downloads the exercise resource for the request's course.
        return courseService.loadAudio(path.resource, request.getId());
    }

    /**
     * Each loaded path goes through DescriptorMapper, and its descriptor becomes one
     * LessonCacheKey.
     */
    public Observable getCourseUnits(CourseRequest request, String courseId, Exercise path) {
        return loadUnitCombined(path.id, request, true)
                .toObservable()
                .flatMap(new DescriptorMapper(this))
                .map(lesson -> toPathKey(path, courseId, (CourseLesson) lesson));
    }

    @Override
    public Single<LessonPath> getPathWithPartialActs(String courseId, CourseRequest request) {
        // Deferred so the local session read in loadUnitCombined happens at subscription.
        return Single.defer(() -> loadUnitStrict(courseId, request));
    }

    @Override
    public Completable loadCourse(Course course, boolean courseContent, CourseRequest request) {
        // A false flag completes at once, before the EMPTY check.
        if (!courseContent) {
            return Completable.complete();
        }

        if (course == Course.EMPTY) {
            return Completable.error(new RuntimeException("Course must not be empty."));
        }
        // For each curriculum label the audio is parsed and ObserveModelStatusFunc continues with
        // the result; the Completable finishes when all of them do and fails on the first error.
        return Observable.from(course.curricula).flatMap(label -> observeAudioFor(request, label))
                .flatMap(new ObserveModelStatusFunc(this, course)).toCompletable();
    }

    /**
     * Defaults to TRUE when no unit yields a value that passes negate (a FALSE). A course with no
     * units therefore reports TRUE.
     */
    @Override
    public Single<Boolean> hasLessonsAvailable(Course course) {
        return Observable.from(course.curricula).flatMap(new LoadContentFunc(this, course), UnitPairFunc.INSTANCE)
                .firstOrDefault(Boolean.TRUE, value -> negate((Boolean) value)).toSingle();
    }

    @Override
    public Single<ActRecord> checkCourseAvailability(String languageCode, CourseRequest request, boolean needToReset) {
        // Deferred so the curriculum name lookup and its exceptions happen at subscription.
        return Single.defer(() -> loadLanguageCourse(languageCode, request, needToReset));
    }

    @Override
    public Single<LoadedStep> loadLessonTranslations(LessonTranslationsResponse response, CourseRequest request) {
        // Acts and layout slots are paired by position; ApplyListFunc combines the events with the
        // response into a LoadedStep.
        return zipUnits(response.acts, response.layoutSlots, request)
                .map(new ApplyListFunc(response))
                .doOnSuccess(result -> streamEvents((LoadedStep) result));
    }

    @Override
    public Single<ConversationPracticePath> loadConversationPath(String unitType, String lessonId) {
        // The API path and the word map are both built here and zipWith subscribes to both;
        // ResponseCombiner joins them, and an error from either fails the result.
        final Single<ConversationPracticeApiPath> stream = loadCoursePathData(unitType, lessonId);
        final Single<Map<String, Set<String>>> map = loadWordMap(unitType, lessonId);
        final Func1<PathData, Single<ConversationPracticePath>> builder = buildCourseMapper(lessonId);
        return stream.zipWith(map, new ResponseCombiner(this)).flatMap(builder);
    }

    @Override
    public Single<Course> loadCourseByKey(String courseId, String unitId) {
        // Deferred so the source chain is built at subscription; unitId goes in as the language id
        // of loadLessonFromSource.
        return Single.defer(() -> loadLessonFromSource(courseId, "", unitId));
    }

    @Override
    public Single<String> getCourseId(String courseType) {
        // Reads the stored course id at subscription; an exception becomes an error.
        return Single.fromCallable(() -> getCurrentId(courseType));
    }

    @Override
    public Completable savePreferencesAsync(String languageCode, CurriculumPreferences preferences, String unitKey) {
        // The write runs at subscription through fromAction.
        return Completable.fromAction(() -> savePreferencesSync(languageCode, unitKey, preferences));
    }

    @Override
    public Single<String> getFullCourseName(String languageCode, String curriculumId) {
        // lookupString takes the language code first, so curriculumId is passed as the language
        // code and languageCode as the key.
        return Single.fromCallable(() -> lookupString(curriculumId, languageCode));
    }

    @Override
    public Single<Course> loadCourse(String languageCode, String lessonId, String courseId, boolean isOnline, CourseRequest request, boolean forceRefresh) {
        // Deferred so the cache and source chain is built at subscription.
        return Single.defer(() -> loadCourseFromCacheOrSource(languageCode, courseId, isOnline, lessonId, request, forceRefresh));
    }

    @Override
    public Single<Course> loadCourse(String code, String languageCode, CourseRequest request) {
        // code is the level and languageCode the name passed to loadLessonFromSource.
        return loadLessonFromSource(code, languageCode, request.getId());
    }

    @Override
    public Completable saveCourseSettings(CourseSettings id, String code) {
        // UnitCompletionAction runs at subscription with this manager, code and the settings.
        return Completable.fromAction(new UnitCompletionAction(this, code, id));
    }

    @Override
    public Single<CurriculumPreferences> getCurriculumPreferences(String languageCode, String courseId) {
        // Reads preferences at subscription; an exception becomes an error.
        return Single.fromCallable(() -> loadPreferencesSync(languageCode, courseId));
    }

    @Override
    public Single<ActRecord> loadLessonsWith(String languageCode, Course course, CourseRequest request, boolean refreshDashboard) {
        // A blank code, a null course or the EMPTY course gives ActRecord.EMPTY without a load.
        if (StringUtils.isEmpty(languageCode) || course == null || course == Course.EMPTY) {
            return Single.just(ActRecord.EMPTY);
        } else {
            return deferLessonLoad(languageCode, course, request, refreshDashboard);
        }
    }

    /**
     * Steps: unit, its lessons through two mapping functions, each exercise's lesson path loaded
     * with preferLocal true, the path's items, their acts, then each act's audio cache keys.
     */
    public Observable loadLessons(LevelTitle course, CourseRequest request) {
        return contentService.getUnit(course.level, course.title).toObservable()
                .flatMapIterable(DomainModelMapper.INSTANCE)
                .flatMapIterable(CourseItemMapper.INSTANCE)
                .flatMap(path -> getCoursePathById(request, (Exercise) path))
                .flatMapIterable(LessonPathItemsFunc.INSTANCE)
                .flatMapIterable(response -> itemsOf((LessonTranslationsResponse) response))
                .flatMapIterable(item -> buildAudioListOf(this, (LessonItem) item));
    }

    /**
     * The unit's descriptors are unwrapped and each goes through CourseLoadMapper for this request
     * and section.
     */
    public Observable loadCourseUnits(LevelTitle courseModel, CourseRequest request, String sectionId) {
        return contentService.getUnit(courseModel.level, courseModel.title).toObservable()
                .flatMapIterable(ModelUnwrapper.INSTANCE)
                .flatMapIterable(UnitDescriptorFunc.INSTANCE)
                .flatMap(new CourseLoadMapper(this, request, sectionId));
    }

    /**
     * Stores the course under unitId and exerciseId together with the completed flag.
     */
    public void saveLessonState(String unitId, String exerciseId, boolean completed, Course course) {
        localRepo.putLevelWithFlag(unitId, exerciseId, completed, course);
    }

    /**
     * Delegates applying the status record to the course to levelHelper.
     */
    public Course filterContent(Course course, boolean isForceLoading, ActRecord lessonRecord) {
        return levelHelper.updateLesson(course, lessonRecord, isForceLoading);
    }

    /**
     * true returns EMPTY for a blank unitId2 and otherwise loads the status for course.id alone;
     * false finds the curriculum label whose key matches unitId2 and downloads through its value,
     * falling back to Label.EMPTY's value when none matches.
     */
    public Single<ActRecord> loadLessonByFlag(boolean flag, String unitId2, Course course, CourseRequest courseReq) throws Exception {
        if (flag) {
            if (StringUtils.isEmpty(unitId2)) {
                return Single.just(ActRecord.EMPTY);
            }
            return fetchCourseById(course.id);
        } else {
            String unitKey = findCourseByName(course.curricula, unitId2).value;
            return fetchCourseByIds(course.id, unitKey, courseReq);
        }
    }

    @Override
    public Completable updateLessons(String code, String courseCode, CourseRequest request, boolean forceRefresh) {
        // A blank code or course code completes at once without a load.
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(courseCode)) {
            return Completable.complete();
        }
        // The status load runs for its side effects and its value is dropped.
        return Completable.fromSingle(loadLessonWithUnits(code, courseCode, request, forceRefresh));
    }

    public Course loadLessonSync(String courseId) throws Exception {
        return localRepo.getLevelByKey(courseId);
    }

    @Override
    public String getCourseId() {
        // Returns a fixed value, the same string as the second entry of SUPPORTED_TYPES.
        return "RWSL_STANDARD_ALPHA_KNOWN";
    }

    @Override
    public List<String> getSupportedTypes() {
        return SUPPORTED_TYPES;
    }

    /**
     * Synchronous local read used by loadLessonCached.
     */
    public Course loadLessonDirect(String unitId, String unit, boolean fromCache) throws Exception {
        return localRepo.getLevel(unitId, unit, fromCache);
    }

    /**
     * A null or empty stored id is returned as "", so callers only need to check for blank.
     */
    public String lookupString(String languageCode, String key) throws Exception {
        final String translation = languageStore.findLesson(languageCode).getActiveCurriculumId(key);
        return StringUtils.isEmpty(translation) ? "" : translation;
    }

    /**
     * Synchronous local read used by loadEntityFromCache.
     */
    public Unit loadCourseSettings(String unitCode, String courseId) throws Exception {
        return localRepo.getCourseStatus(unitCode, courseId);
    }

    /**
     * preferLocal is true, so an incomplete local path is refetched.
     */
    public Single<LessonPath> loadUnitStrict(String courseType, CourseRequest request) throws Exception {
        return loadUnitCombined(courseType, request, true);
    }

    /**
     * Looks up the descriptor for the path's id.
     */
    public Observable loadUnitObservable(LessonPath path) {
        return getPathDescriptor(path.getId()).toObservable();
    }

    @Override
    public Single<CourseLesson> getPathDescriptor(String language) {
        // The local read happens when this method is called; null or EMPTY falls through to a
        // remote fetch, and BoundCall1Action runs on its result.
        CourseLesson courseType = localRepo.getLanguageStatus(language);
        if (courseType != null && courseType != CourseLesson.EMPTY) {
            return Single.just(courseType);
        } else {
            BoundCall1Action action = new BoundCall1Action(this, language);
            return contentService.getLesson(language).doOnSuccess(action);
        }
    }

    /**
     * Both lookups run together. An error from either one fails the whole result before
     * loadUnitStatus runs.
     */
    @Override
    public Single<Unit> getUnit(String sectionId, String courseId, boolean cached, CourseRequest request, boolean isRefresh) {
        return Single.zip(
                loadEntity(sectionId, courseId),
                getFullCourseName(courseId, request.getId()),
                UnitPairCombiner.instance
        ).flatMap(pair -> loadUnitStatus(courseId, request, isRefresh, cached, (com.galneno.core.utils.Pair2) pair));
    }

    /**
     * Concat runs the steps in order, each after the previous completes: store the title, save the
     * curriculum on ioScheduler, then load the course record. An error stops the later steps.
     */
    public Completable syncCourse(String value, SessionInfo target, String unitKey) {
        return Completable.concat(
                markLesson(value, target.title, unitKey),
                coursePathService.saveCurriculum(value, new Curriculum(target.title))
                        .subscribeOn(ioScheduler),
                Completable.fromSingle(fetchCourseById(value))
        );
    }

    /**
     * The first-available status is tried before the level-based load, and ActRecord.EMPTY is
     * emitted when neither result passes StatusSetMapper.
     */
    public Single<ActRecord> loadLessonFirstOrDefault(String courseCode, Course course, CourseRequest request, boolean fromCache) throws Exception {
        return Single.concat(loadFirstAvailableCourse(courseCode, course.id), loadLessonWithLevel(courseCode, course, request, fromCache))
                .firstOrDefault(ActRecord.EMPTY, StatusSetMapper.INSTANCE)
                .toSingle();
    }

    @Override
    public Single<ActRecord> loadStatus(String courseId) {
        // The record is loaded from the normalized id and BoundCall1 maps it with the raw
        // courseId.
        return loadCourseRecord(courseId).map(new BoundCall1(this, courseId));
    }

    /**
     * Stores the course under its own id, where loadLessonSync reads it.
     */
    public void saveLesson(Course course) {
        localRepo.putLevel(course.id, course);
    }

    /**
     * Stores the course settings for the language named by item.
     */
    public void saveCourseMetadata(String item, CourseSettings levelId) {
        languageStore.findLesson(item).setCoursePreferences(levelId);
    }

    public Single<ActRecord> fetchUnsavedUnit(String unitCode, CourseRequest request, String targetUnitKey) throws Exception {
        // Parsing, markCompletedFor and the conversion run only after the download. The conversion
        // uses targetUnitKey, not unitCode.
        Single<InputStream> stream = courseService.loadAudio(unitCode, request.getId()).subscribeOn(ioScheduler).map(ByteArrayStreamFunc.INSTANCE);
        return stream.flatMap(new ByteStreamParser(parser)).flatMap(spec -> markCompletedFor(targetUnitKey, (ModelSpec) spec)).map(spec -> dataStore.convertSection((ModelSpec) spec, targetUnitKey));
    }

    /**
     * Stores the status under the language and unit keys.
     */
    public void saveStatus(String levelId, String unitId, ActRecord type) {
        localRepo.putStatus(levelId, unitId, type);
    }

    /**
     * Public entry to loadLessonEntries with the arguments in this order.
     */
    public Observable observeSections(CourseRequest request, TaggedRecord record) {
        return loadLessonEntries(record, request);
    }

    @Override
    public Single<LessonPath> getPath(String lessonId, CourseRequest request) {
        // preferLocal is false, so loadUnitResource uses fetchLessonById and an incomplete local
        // path is returned instead of refetched.
        return loadUnitCombined(lessonId, request, false);
    }

    public Observable loadContentObservable(Course course, Label label) {
        // The label's key is used as the language code of the remote status fetch, which also
        // saves it.
        return fetchCourseRemote(label.key, course.id).toObservable();
    }

    /**
     * Carries the API path and word map between ResponseCombiner and the step loading; as a
     * non-static inner class each instance also holds a reference to its manager.
     */
    final class PathData {
        final ConversationPracticeApiPath apiPath;
        final Map<String, Set<String>> words;

        PathData(ConversationPracticeApiPath apiPath, Map<String, Set<String>> words) {
            this.apiPath = apiPath;
            this.words = words;
        }
    }

}
