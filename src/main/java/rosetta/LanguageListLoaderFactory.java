/*
 * Supplies a LanguageListLoader. An instance holds the module and seven providers, and get()
 * resolves every provider and hands the values to the static provideCourseViewModel. That method
 * asks the module's provideLanguageListLoader to build the loader, passes the result through
 * Preconditions2.checkNonNullProvidesReturn and returns it. Nothing is cached, so each get()
 * resolves the providers and calls the module again.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.utils.ui.ScreenMetrics;

import rx.Scheduler;

/**
 * Builds a LanguageListLoader through the module. Every dependency is resolved from its own
 * provider on each get().
 */
public final class LanguageListLoaderFactory implements Factory<LanguageListLoader> {

    /**
     * The module does the actual construction; this factory only gathers the arguments that the
     * module method needs.
     */
    private final AppModule2 module;
    /**
     * The providers are kept unresolved and are queried only inside get(), once each per call.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ConsumerLanguagesUseCase> consumerLanguagesUseCaseProvider;
    private final Provider<LanguageViewModelMapper> languageListRepositoryProvider;
    private final Provider<LanguageOrderResolver> languageOrderResolverProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<ImageSlotListener> imageSlotListenerProvider;
    private final Provider<ScreenMetrics> screenMetricsProvider;

    /**
     * The arguments are stored without checks; a null provider fails with a NullPointerException
     * only when get() calls it.
     */
    public LanguageListLoaderFactory(AppModule2 module,
            Provider<Scheduler> schedulerProvider,
            Provider<ConsumerLanguagesUseCase> consumerLanguagesUseCaseProvider,
            Provider<LanguageViewModelMapper> languageListRepositoryProvider,
            Provider<LanguageOrderResolver> languageOrderResolverProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<ImageSlotListener> imageSlotListenerProvider,
            Provider<ScreenMetrics> screenMetricsProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.consumerLanguagesUseCaseProvider = consumerLanguagesUseCaseProvider;
        this.languageListRepositoryProvider = languageListRepositoryProvider;
        this.languageOrderResolverProvider = languageOrderResolverProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.imageSlotListenerProvider = imageSlotListenerProvider;
        this.screenMetricsProvider = screenMetricsProvider;
    }

    /**
     * Each provider has a distinct type, so a swapped argument fails to compile rather than
     * routing a dependency to the wrong place.
     */
    public static LanguageListLoaderFactory create(AppModule2 module,
            Provider<Scheduler> schedulerProvider,
            Provider<ConsumerLanguagesUseCase> consumerLanguagesUseCaseProvider,
            Provider<LanguageViewModelMapper> languageListRepositoryProvider,
            Provider<LanguageOrderResolver> languageOrderResolverProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<ImageSlotListener> imageSlotListenerProvider,
            Provider<ScreenMetrics> screenMetricsProvider) {
        // The arguments are forwarded to the constructor in the same order.
        return new LanguageListLoaderFactory(module, schedulerProvider, consumerLanguagesUseCaseProvider,
                languageListRepositoryProvider, languageOrderResolverProvider, resourceProviderProvider,
                imageSlotListenerProvider, screenMetricsProvider);
    }

    /**
     * Static, so callers holding already-resolved instances can build the loader without
     * providers. The module's result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static LanguageListLoader provideCourseViewModel(AppModule2 module,
            Scheduler scheduler,
            ConsumerLanguagesUseCase consumerLanguagesUseCase,
            LanguageViewModelMapper languageListRepository,
            LanguageOrderResolver languageOrderResolver,
            ResourceProvider resourceProvider,
            ImageSlotListener imageSlotListener,
            ScreenMetrics screenMetrics) {
        // The arguments must follow the parameter order of provideLanguageListLoader: scheduler,
        // use case, LanguageViewModelMapper, order resolver, resource provider, image slot
        // listener, screen metrics.
        LanguageListLoader languageListLoader = module
                .provideLanguageListLoader(scheduler, consumerLanguagesUseCase, languageListRepository,
                        languageOrderResolver, resourceProvider, imageSlotListener, screenMetrics);
        // The check's return value is not used; the local variable is what gets returned.
        Preconditions2.checkNonNullProvidesReturn(languageListLoader);
        return languageListLoader;
    }

    @Override
    public LanguageListLoader get() {
        // Java evaluates the arguments left to right, so on each get() the providers are resolved
        // in this order, from the scheduler to the screen metrics.
        return provideCourseViewModel(module, this.schedulerProvider.get(),
                this.consumerLanguagesUseCaseProvider.get(), this.languageListRepositoryProvider.get(),
                this.languageOrderResolverProvider.get(), this.resourceProviderProvider.get(),
                this.imageSlotListenerProvider.get(), this.screenMetricsProvider.get());
    }
}
