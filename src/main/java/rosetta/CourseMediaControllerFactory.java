/*
 * Injection factory for CourseMediaController. On each call, get resolves a dependency provider, a
 * dialog view and a task factory from their providers. It passes them to provideResourceManager,
 * which asks the repository module's provideLoader and runs the non-null provider-return check
 * before returning the controller. create only wraps the providers; nothing is resolved until get
 * is called.
 */
package rosetta;

import javax.inject.Provider;

public final class CourseMediaControllerFactory implements Factory<CourseMediaController> {

    private final RepositoryModule module;
    private final Provider<DependencyProvider> dependencyProvider;
    private final Provider<DialogView> viewProvider;
    private final Provider<TaskFactory> taskFactoryProvider;

    public CourseMediaControllerFactory(
            RepositoryModule module,
            Provider<DependencyProvider> dependencyProvider,
            Provider<DialogView> viewProvider,
            Provider<TaskFactory> taskFactoryProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.viewProvider = viewProvider;
        this.taskFactoryProvider = taskFactoryProvider;
    }

    @Override
    public CourseMediaController get() {
        // Every get call pulls fresh values from all three providers, so whether instances are
        // shared depends on how those providers are scoped.
        return provideResourceManager(
                module,
                dependencyProvider.get(),
                viewProvider.get(),
                taskFactoryProvider.get()
        );
    }

    public static CourseMediaControllerFactory create(
            RepositoryModule module,
            Provider<DependencyProvider> dependencyProvider,
            Provider<DialogView> viewProvider,
            Provider<TaskFactory> taskFactoryProvider
    ) {
        return new CourseMediaControllerFactory(module, dependencyProvider, viewProvider, taskFactoryProvider);
    }

    public static CourseMediaController provideResourceManager(
            RepositoryModule module,
            DependencyProvider dependencyProvider,
            DialogView dialogView,
            TaskFactory taskFactory) {
        CourseMediaController controller = module.provideLoader(dependencyProvider, dialogView, taskFactory);
        Preconditions2.checkNonNullProvidesReturn(controller);
        return controller;
    }
}
