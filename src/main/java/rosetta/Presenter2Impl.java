/*
 * Holds the deep-link handlers as one fixed list built in the constructor, and getDeepLinkHandlers
 * hands out that same list every time. The constructor only passes its dependencies through to the
 * handlers. Each handler gets the resource provider, and seven of the nine also take the two
 * schedulers. Some also take the analytics logger, course status, user capability, activation
 * flag, RSTV eligibility or the training plan check.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.RsTvEligibility;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import java.util.Arrays;
import java.util.List;

import rx.Scheduler;

/**
 * Builds the deep-link handlers once (home, welcome, buy, download, stories, free trial,
 * phrasebook, RSTV video, training plan) from the dependencies AppModule2 gives it.
 */
public final class Presenter2Impl implements Presenter2 {
    /**
     * Fixed-size list from Arrays.asList: add or remove throws UnsupportedOperationException, and
     * set replaces an entry for every holder of this shared list.
     */
    private final List<RequestInterceptor> deepLinkHandlers;

    public Presenter2Impl(ResourceProvider resourceProvider,
                          CourseStatusLoader courseStatusLoader,
                          UserCapabilityInteractor userCapabilityInteractor,
                          AnalyticsLogger2 analyticsLogger,
                          Scheduler backgroundScheduler,
                          Scheduler mainScheduler,
                          CanUseTrainingPlanUseCase canUseTrainingPlanUseCase,
                          ActivationFlagLoader activationFlagLoader,
                          RsTvEligibility rsTvEligibility) {
        // List position is priority, because a handler earlier in the list gets the first chance
        // at a link, so a broadly matching handler belongs after narrower ones.
        // BuyPageDeepLinkHandler takes the main scheduler before the background one, unlike the
        // others; both are Scheduler, so swapping them still compiles.
        this.deepLinkHandlers = Arrays.asList(
                new HomeDeepLinkHandler(resourceProvider),
                new WelcomePageLinkHandler(resourceProvider),
                new BuyPageDeepLinkHandler(resourceProvider, userCapabilityInteractor, analyticsLogger, mainScheduler, backgroundScheduler),
                new DownloadPageDeepLinkHandler(resourceProvider, userCapabilityInteractor, analyticsLogger, backgroundScheduler, mainScheduler),
                new ExtendedLearningStoriesDeepLinkHandler(resourceProvider, courseStatusLoader, analyticsLogger, backgroundScheduler, mainScheduler),
                new FreeTrialDeepLinkHandler(resourceProvider, backgroundScheduler, mainScheduler, activationFlagLoader),
                new PhrasebookLinkPresenter(resourceProvider, courseStatusLoader, analyticsLogger, backgroundScheduler, mainScheduler),
                new RsTvDeepLinkHandler(resourceProvider, backgroundScheduler, mainScheduler, rsTvEligibility),
                new TrainingPlanDeepLinkHandler(resourceProvider, backgroundScheduler, mainScheduler, canUseTrainingPlanUseCase));
    }

    @Override
    public List<RequestInterceptor> getDeepLinkHandlers() {
        // Returns the held list itself, not a copy.
        return deepLinkHandlers;
    }
}
