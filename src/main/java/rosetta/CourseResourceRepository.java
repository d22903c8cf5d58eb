/*
 * Works as a factory for Downloadable objects. Each override builds a new object from the
 * collaborators held since construction plus the call's arguments, and returns it without keeping
 * it. Which class is built depends on the method called, for example unit lessons, stories, course
 * audio segments or lesson summaries. Three of the methods hand over the same URL loader, file
 * helper and two stores, and differ only in their final argument.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;
import com.galneno.domain.interactor.StringToIntegerUseCase;

/**
 * Builds the Downloadable for each kind of course content. Resources come from the URL loader
 * (a copy in the local store is used first) and go to FileHelper or, for version-2 resources, to
 * the offline store.
 */
public final class CourseResourceRepository implements CourseRepository7 {
    private final UrlResourceLoader resourceLoader;
    private final FileHelper fileHelper;
    private final ResourceStore offlineStore;
    private final ResourceStore localStore;
    private final LessonRepository lessonRepository;
    private final RecordService recordService;
    private final CourseModelOperations courseModelOperations;
    private final CourseDataConverter courseDataConverter;
    private final CourseRepository3 courseRepository;
    private final UserRepository userRepository;
    private final UserRepository2 userRepository2;
    private final ProgressRepository4 progressRepository;

    /**
     * Keeps all twelve collaborators as given. The two ResourceStore parameters share a type, so
     * swapping offlineStore and localStore at the call site still compiles.
     */
    public CourseResourceRepository(UrlResourceLoader resourceLoader, FileHelper fileHelper, ResourceStore offlineStore,
            ResourceStore localStore, LessonRepository lessonRepository, RecordService recordService,
            CourseModelOperations courseModelOperations, CourseDataConverter courseDataConverter,
            CourseRepository3 courseRepository, UserRepository userRepository, UserRepository2 userRepository2,
            ProgressRepository4 progressRepository) {
        this.resourceLoader = resourceLoader;
        this.fileHelper = fileHelper;
        this.offlineStore = offlineStore;
        this.localStore = localStore;
        this.lessonRepository = lessonRepository;
        this.recordService = recordService;
        this.courseModelOperations = courseModelOperations;
        this.courseDataConverter = courseDataConverter;
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.userRepository2 = userRepository2;
        this.progressRepository = progressRepository;
    }

    @Override
    public Downloadable loadLesson(CacheKey key, UnitInfo2 unitInfo) {
        // Builds a new manager on every call, keyed by the cache key and unit info, so calling
        // twice for one key gives two independent objects.
        return new DownloadableResourceManager(resourceLoader, fileHelper, offlineStore, localStore, key, unitInfo);
    }

    @Override
    public Downloadable loadLessonById(String lessonId) {
        return new StoryDownloadable(progressRepository, lessonId);
    }

    @Override
    public Downloadable loadCourseAudio(StringToIntegerUseCase useCase, Segment segment, String id) {
        // Unpacks the segment into its id, start and length instead of passing the Segment itself,
        // then adds the caller's id at the end.
        return new DownloadJob(useCase, fileHelper, segment.id, segment.start, segment.length, id);
    }

    @Override
    public Downloadable loadAudioForLanguage(String id, String languageId) {
        // Depends on the course repository and the second user repository, unlike the
        // resource-based downloads.
        return new CourseDownloadable(courseRepository, userRepository2, id, languageId);
    }

    @Override
    public Downloadable loadUnit(CacheKey key, PhrasebookSessionKey sessionKey) {
        return new DeferredActionProvider(resourceLoader, fileHelper, offlineStore, localStore, key, sessionKey);
    }

    @Override
    public Downloadable loadLessonFromSummary(LessonCacheKey key) {
        // Built from the lesson repository, the record service, the model operations and the
        // converter, with no URL loader or store.
        return new LessonWorkflow(lessonRepository, recordService, courseModelOperations, courseDataConverter, key);
    }

    @Override
    public Downloadable loadLevel(GetCompletedLessonCountUseCase useCase, Segment segment) {
        // Passes the whole Segment, whereas loadCourseAudio passes its parts.
        return new DownloadStateOwner(useCase, fileHelper, segment);
    }

    @Override
    public Downloadable loadLessonByType(CacheKey key, UnitRef unitRef) {
        // Uses the same loader, helper and stores as loadLesson and loadUnit, and only the UnitRef
        // differs.
        return new ReviewSessionHandler(resourceLoader, fileHelper, offlineStore, localStore, key, unitRef);
    }
}
