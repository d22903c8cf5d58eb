/*
 * Factory that builds a Presenter by calling AppModule4.provideSyncRepository with four
 * dependencies. create and the constructor only store the module and providers, so nothing is
 * resolved until get. get pulls one value from each provider, in declaration order, and passes
 * them to the static provide. provide calls the module and hands the result to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory<Presenter> {

    /**
     * Static entry point that only wraps the constructor; it resolves no providers.
     */
    public static SyncRepositoryFactory create(AppModule4 appModule,
                                           Provider<CourseModelOperations> courseModelOperations,
                                           Provider<CollectionHelper> collectionHelper,
                                           Provider<PresenterDependency> presenterDependency,
                                           Provider<LearningItemResolver> learningItemResolver) {
        return new SyncRepositoryFactory(appModule, courseModelOperations, collectionHelper, presenterDependency,
                learningItemResolver);
    }

    /**
     * Lets callers that already hold the four values skip the providers. The module call and the
     * precondition check are the same as in get.
     */
    public static Presenter provide(AppModule4 appModule, CourseModelOperations courseModelOperations,
                                    CollectionHelper collectionHelper, PresenterDependency presenterDependency,
                                    LearningItemResolver learningItemResolver) {
        Presenter target = appModule.provideSyncRepository(courseModelOperations, collectionHelper, presenterDependency,
                learningItemResolver);
        Preconditions2.checkNonNullProvidesReturn(target);
        return target;
    }

    /**
     * The module that performs the actual construction in provide.
     */
    private final AppModule4 appModule;

    private final Provider<CourseModelOperations> courseModelOperationsProvider;

    private final Provider<CollectionHelper> collectionHelperProvider;

    private final Provider<PresenterDependency> presenterDependencyProvider;

    private final Provider<LearningItemResolver> learningItemResolverProvider;

    @Override
    public Presenter get() {
        // Every call pulls fresh values from each provider and calls the module again, so this
        // factory caches nothing itself.
        return provide(this.appModule, this.courseModelOperationsProvider.get(), this.collectionHelperProvider.get(),
                this.presenterDependencyProvider.get(), this.learningItemResolverProvider.get());
    }

    public SyncRepositoryFactory(AppModule4 appModule, Provider<CourseModelOperations> courseModelOperationsProvider,
            Provider<CollectionHelper> collectionHelperProvider, Provider<PresenterDependency> presenterDependencyProvider,
            Provider<LearningItemResolver> learningItemResolverProvider) {
        this.appModule = appModule;
        this.courseModelOperationsProvider = courseModelOperationsProvider;
        this.collectionHelperProvider = collectionHelperProvider;

        this.presenterDependencyProvider = presenterDependencyProvider;
        this.learningItemResolverProvider = learningItemResolverProvider;
    }
}
