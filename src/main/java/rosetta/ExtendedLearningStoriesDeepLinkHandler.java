/*
 * Deep link handler for the extended learning stories screen. A link is accepted only when it
 * equals the prefix string read from resources at construction. The feature counts as enabled
 * unless course access marks stories DISABLED. Opening the screen switches the training plan view
 * to its stories tab, while loading and scheduling are left to the DeepLinkHandler base.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.CourseStatusLoader;

import rx.Scheduler;

public final class ExtendedLearningStoriesDeepLinkHandler extends DeepLinkHandler {
    private final String prefix;

    public ExtendedLearningStoriesDeepLinkHandler(ResourceProvider resourceProvider,
                                                  CourseStatusLoader courseStatusLoader,
                                                  AnalyticsLogger2 analyticsLogger,
                                                  Scheduler subscribeOnScheduler,
                                                  Scheduler observeOnScheduler) {
        super(courseStatusLoader, analyticsLogger, subscribeOnScheduler, observeOnScheduler);
        this.prefix = resourceProvider.getStringById(R.string.deep_link_extended_learning_stories_prefix);
    }

    @Override
    public boolean canHandle(String deepLink) {
        // Exact string match, so a link with extra path or query text after the prefix is not
        // handled.
        return prefix.equals(deepLink);
    }

    @Override
    protected boolean isFeatureEnabled(CourseAccess courseAccess) {
        return courseAccess.stories != CourseAccess.AccessLevel.DISABLED;
    }

    @Override
    protected void openScreen(TrainingPlanView trainingPlanView) {
        trainingPlanView.openStoriesTab();
    }
}
