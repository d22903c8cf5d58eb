/*
 * Injection bindings for two objects. One is an image loader built on the ResourceLoader3
 * qualified "BASE_FEATURE". The other is a presenter for managing phrasebook downloads. The @Named
 * qualifiers choose which ResourceLoader3 and which of the main and background schedulers are
 * injected.
 */
package rosetta;

import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.managedownloads.ManagePhrasebookPresenter;
import com.galneno.ui.managedownloads.PhrasebookDownloadPresenter;

import javax.inject.Named;

import rx.Scheduler;

public final class BaseResourceModule {
    /**
     * The qualifier tells this ImageLoader binding apart from any other; the main scheduler goes
     * into CachingImageLoader before the background one.
     */
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader provideBaseResourceLoader(@Named("BASE_FEATURE") ResourceLoader3 baseResourceLoader, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, BitmapDecoder bitmapDecoder) {
        return new CachingImageLoader(baseResourceLoader, mainScheduler, backgroundScheduler, bitmapDecoder);
    }

    public ManagePhrasebookPresenter provideManageDownloadsPresenter(LanguageRepositoryWrapper languageRepository, OnlineStatusProvider onlineStatusProvider, @Named("main_scheduler") Scheduler mainScheduler, @Named("background_scheduler") Scheduler backgroundScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider, LoadCoursesUseCase allCourses, UserEnabledChecker networkActionPermissionChecker, com.galneno.domain.interactor.ObservableUseCase resourceSizeUseCase, CacheClearer2 clearCallback, ClearRepositoryCompletable repositoryCleaner, StringSaveUseCase syncUseCase, SubscriptionChecker subscriptionChecker, ResourceSizeCheck resourceSizeCheck, SessionRepository sessionRepository, AudioPlayer2 audioPlayer, AnalyticsLogger2 analyticsLogger, PendingActionProvider actionProvider, AnalyticsTracker2 analyticsTracker) {
        // The arguments are passed in the same order they are received. Because the return type is
        // ManagePhrasebookPresenter, PhrasebookDownloadPresenter must implement it.
        PhrasebookDownloadPresenter presenter = new PhrasebookDownloadPresenter(languageRepository, onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, allCourses, networkActionPermissionChecker, resourceSizeUseCase, clearCallback, repositoryCleaner, syncUseCase, subscriptionChecker, resourceSizeCheck, sessionRepository, audioPlayer, analyticsLogger, actionProvider, analyticsTracker);
        // start() runs before the presenter is returned, so callers get one already started; each
        // call builds and starts a new presenter.
        presenter.start();
        return presenter;
    }
}
