/*
 * Builds CourseRepository3 instances from a module plus eighteen Providers. get() pulls one value
 * from each provider and passes them in a fixed order to the static provideCourseRepository. That
 * method asks the module's provideLessonRepository to build the repository and passes the result
 * to Preconditions2.checkNonNullProvidesReturn before returning it. The static create and provide
 * methods let callers build the factory or the repository without an existing instance. Field
 * names do not match the types they provide, so match arguments by type and position, not by name.
 */
package rosetta;

import android.os.Handler;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.data.parser.CourseParser;
import com.galneno.data.parser.TextParser;
import com.galneno.domain.CoreModule;

import javax.inject.Provider;

import rx.Scheduler;

public final class CourseRepositoryFactory implements Factory<CourseRepository3> {
    /**
     * Each provider is queried anew on every get(), so whether instances are shared depends on how
     * each provider is scoped.
     */
    private final Provider<LessonRepository> clockProvider;
    private final Provider<CourseDataSourceContract> authProvider;
    private final Provider<PlaybackRepository> cacheProvider;
    private final Provider<StreamParser> audioProvider;
    private final Provider<CourseDataConverter> dataSourceProvider;
    private final Provider<CoreModule> domainProvider;
    private final Provider<LessonRepository2> networkProvider;
    private final Provider<CourseModelOperations> sessionProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<AnalyticsLogger2> jobProvider;
    private final Provider<ComponentFactory> recorderProvider;
    private final Provider<TextParser> parserSProvider;
    private final Provider<CourseParser> parserProvider;
    private final Provider<CourseRepository5> storageProvider;
    /**
     * The module does the actual construction through provideLessonRepository. It is held
     * directly, not wrapped in a Provider.
     */
    private final AppModule2 module;
    private final Provider<FilterHelper> loggerProvider;
    private final Provider<UserSessionApi> prefsProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<CollectionHelper> utilsProvider;

    /**
     * The parameter order here differs from the field declaration order. create,
     * provideCourseRepository and get() all use this same parameter order.
     */
    public CourseRepositoryFactory(AppModule2 appModule2, Provider<CourseParser> parserProvider, Provider<CourseDataConverter> dataSourceProvider, Provider<CourseRepository5> storageProvider, Provider<LessonRepository2> networkProvider, Provider<CourseDataSourceContract> authProvider, Provider<PlaybackRepository> cacheProvider, Provider<LessonRepository> clockProvider, Provider<FilterHelper> loggerProvider, Provider<CourseModelOperations> sessionProvider, Provider<CollectionHelper> utilsProvider, Provider<Handler> handlerProvider, Provider<AnalyticsLogger2> jobProvider, Provider<CoreModule> domainProvider, Provider<Scheduler> schedulerProvider, Provider<UserSessionApi> prefsProvider, Provider<StreamParser> audioProvider, Provider<ComponentFactory> recorderProvider, Provider<TextParser> parserSProvider) {
        this.module = appModule2;
        this.parserProvider = parserProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.authProvider = authProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.handlerProvider = handlerProvider;
        this.jobProvider = jobProvider;
        this.domainProvider = domainProvider;
        this.schedulerProvider = schedulerProvider;
        this.prefsProvider = prefsProvider;
        this.audioProvider = audioProvider;
        this.recorderProvider = recorderProvider;
        this.parserSProvider = parserSProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static CourseRepositoryFactory create(AppModule2 appModule2, Provider<CourseParser> parserProvider, Provider<CourseDataConverter> dataSourceProvider, Provider<CourseRepository5> storageProvider, Provider<LessonRepository2> networkProvider, Provider<CourseDataSourceContract> authProvider, Provider<PlaybackRepository> cacheProvider, Provider<LessonRepository> clockProvider, Provider<FilterHelper> loggerProvider, Provider<CourseModelOperations> sessionProvider, Provider<CollectionHelper> utilsProvider, Provider<Handler> handlerProvider, Provider<AnalyticsLogger2> jobProvider, Provider<CoreModule> domainProvider, Provider<Scheduler> schedulerProvider, Provider<UserSessionApi> prefsProvider, Provider<StreamParser> audioProvider, Provider<ComponentFactory> recorderProvider, Provider<TextParser> parserSProvider) {
        return new CourseRepositoryFactory(appModule2, parserProvider, dataSourceProvider, storageProvider, networkProvider, authProvider, cacheProvider, clockProvider, loggerProvider, sessionProvider, utilsProvider, handlerProvider, jobProvider, domainProvider, schedulerProvider, prefsProvider, audioProvider, recorderProvider, parserSProvider);
    }

    public static CourseRepository3 provideCourseRepository(AppModule2 appModule2, CourseParser courseParser, CourseDataConverter courseDataConverter, CourseRepository5 courseRepository5, LessonRepository2 lessonRepository2, CourseDataSourceContract courseDataSourceContract, PlaybackRepository playbackRepository, LessonRepository lessonRepository, FilterHelper lessonProgressRepository, CourseModelOperations courseModelOperations, CollectionHelper collectionHelper, Handler handler, AnalyticsLogger2 analyticsLogger2, CoreModule coreModule, Scheduler scheduler, UserSessionApi userSessionApi, StreamParser streamParser, ComponentFactory componentFactory, TextParser textParser) {
        // The parameter named lessonProgressRepository carries the FilterHelper obtained from
        // loggerProvider. Positions, not names, line up the arguments with the module method.
        CourseRepository3 repository = appModule2.provideLessonRepository(courseParser, courseDataConverter, courseRepository5, lessonRepository2, courseDataSourceContract, playbackRepository, lessonRepository, lessonProgressRepository, courseModelOperations, collectionHelper, handler, analyticsLogger2, coreModule, scheduler, userSessionApi, streamParser, componentFactory, textParser);
        // The return value of this check is discarded, and the same repository reference is
        // returned.
        Preconditions2.checkNonNullProvidesReturn(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public CourseRepository3 get() {
        // Java evaluates the provider calls left to right in the constructor's parameter order. A
        // provider that throws therefore stops the build before the module is called.
        return provideCourseRepository(this.module, this.parserProvider.get(), this.dataSourceProvider.get(), this.storageProvider.get(), this.networkProvider.get(), this.authProvider.get(), this.cacheProvider.get(), this.clockProvider.get(), this.loggerProvider.get(), this.sessionProvider.get(), this.utilsProvider.get(), this.handlerProvider.get(), this.jobProvider.get(), this.domainProvider.get(), this.schedulerProvider.get(), this.prefsProvider.get(), this.audioProvider.get(), this.recorderProvider.get(), this.parserSProvider.get());
    }
}
