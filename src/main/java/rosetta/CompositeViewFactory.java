/*
 * Adapts RsTvModule.provideResourceLoader to the Factory interface to build a CompositeView. get()
 * pulls a ResourceLoader2 and a Scheduler from their providers, and provideInstance runs the
 * module's result through Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class CompositeViewFactory implements Factory<CompositeView> {
    private final RsTvModule module;
    private final Provider<ResourceLoader2> resourceLoaderProvider;
    private final Provider<Scheduler> schedulerProvider;

    public CompositeViewFactory(RsTvModule module, Provider<ResourceLoader2> resourceLoaderProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CompositeViewFactory create(RsTvModule module, Provider<ResourceLoader2> resourceLoaderProvider, Provider<Scheduler> schedulerProvider) {
        return new CompositeViewFactory(module, resourceLoaderProvider, schedulerProvider);
    }

    /**
     * Callers that already hold both dependencies can use this static method directly, bypassing
     * the providers.
     */
    public static CompositeView provideInstance(RsTvModule module, ResourceLoader2 resourceLoader, Scheduler mainThreadScheduler) {
        CompositeView provideResourceLoader = module.provideResourceLoader(resourceLoader, mainThreadScheduler);
        Preconditions2.checkNonNullProvidesReturn(provideResourceLoader);
        return provideResourceLoader;
    }

    @Override
    public CompositeView get() {
        // Both providers are queried on every call, resource loader first. The scheduler is passed
        // as the module's mainThreadScheduler argument.
        return provideInstance(module, resourceLoaderProvider.get(), schedulerProvider.get());
    }
}
