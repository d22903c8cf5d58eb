/*
 * Builds a CourseModelCallback on demand from an AppModule and seven providers. get() takes one
 * value from each provider in constructor order. It hands those values, with the module, to
 * provideCourseModelCallback. That method delegates to AppModule.provideBackgroundTask and passes
 * the result through Preconditions2.checkNonNullProvidesReturn before returning it. The static
 * create and provideCourseModelCallback let callers build the factory or the callback without an
 * instance.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.ui.units.UnitMapper;

public final class CourseModelCallbackFactory implements Factory<CourseModelCallback> {
    /**
     * The module that actually constructs the callback; the same one is reused on every get().
     */
    private final AppModule component;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<ResourceView> resourceViewProvider;
    private final Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<UnitMapper> unitMapperProvider;
    private final Provider<Presenter> presenterProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    /**
     * The providers are only stored here, and none is called until get().
     */
    public CourseModelCallbackFactory(AppModule appModule, Provider<AnalyticsTracker> provider, Provider<ResourceView> provider2, Provider<LanguageCourseCountUseCase> provider3, Provider<ResourceProvider> provider4, Provider<UnitMapper> provider5, Provider<Presenter> provider6, Provider<AnalyticsLogger2> provider7) {
        this.component = appModule;
        this.analyticsProvider = provider;
        this.resourceViewProvider = provider2;
        this.languageCourseCountUseCaseProvider = provider3;
        this.resourceProviderProvider = provider4;
        this.unitMapperProvider = provider5;
        this.presenterProvider = provider6;
        this.analyticsLoggerProvider = provider7;
    }

    /**
     * Same as calling the constructor with the same arguments.
     */
    public static CourseModelCallbackFactory create(AppModule appModule, Provider<AnalyticsTracker> provider, Provider<ResourceView> provider2, Provider<LanguageCourseCountUseCase> provider3, Provider<ResourceProvider> provider4, Provider<UnitMapper> provider5, Provider<Presenter> provider6, Provider<AnalyticsLogger2> provider7) {
        return new CourseModelCallbackFactory(appModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments are forwarded to provideBackgroundTask in the positions they arrive, so callers
     * must keep this order.
     */
    public static CourseModelCallback provideCourseModelCallback(AppModule appModule, AnalyticsTracker analytics, ResourceView courseOfflineUseCase, LanguageCourseCountUseCase offlineController, ResourceProvider resourceProvider, UnitMapper resourcesUtil, Presenter courseModelProvider, AnalyticsLogger2 analyticsLogger) {
        CourseModelCallback courseModelCallback = appModule.provideBackgroundTask(analytics, courseOfflineUseCase, offlineController, resourceProvider, resourcesUtil, courseModelProvider, analyticsLogger);
        Preconditions2.checkNonNullProvidesReturn(courseModelCallback);
        return courseModelCallback;
    }

    @Override
    public CourseModelCallback get() {
        return provideCourseModelCallback(this.component, analyticsProvider.get(), this.resourceViewProvider.get(), this.languageCourseCountUseCaseProvider.get(), this.resourceProviderProvider.get(), this.unitMapperProvider.get(), this.presenterProvider.get(), this.analyticsLoggerProvider.get());
    }
}
