/*
 * Deep-link handler for the phrasebook screen, built on DeepLinkHandler's shared loader, logger
 * and schedulers. The link string it matches is read from resources once, at construction. The
 * feature counts as enabled unless phrasebook access is DISABLED, and opening it shows the home
 * screen with the phrasebook.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.CourseStatusLoader;

import rx.Scheduler;

public final class PhrasebookLinkPresenter extends DeepLinkHandler {
    private final String deepLinkPrefix;

    public PhrasebookLinkPresenter(ResourceProvider resourceProvider, CourseStatusLoader courseStatusLoader, AnalyticsLogger2 analyticsLogger, Scheduler scheduler, Scheduler scheduler2) {
        super(courseStatusLoader, analyticsLogger, scheduler, scheduler2);
        this.deepLinkPrefix = resourceProvider.getStringById(R.string.deep_link_phrasebook_prefix);
    }

    @Override
    public boolean canHandle(String str) {
        // Exact equality, so a link with anything after the stored string does not match, and a
        // null argument gives false.
        return this.deepLinkPrefix.equals(str);
    }

    @Override
    protected boolean isFeatureEnabled(CourseAccess courseAccess) {
        return courseAccess.phrasebook != CourseAccess.AccessLevel.DISABLED;
    }

    @Override
    protected void openScreen(TrainingPlanView trainingPlanView) {
        trainingPlanView.openHomeWithPhrasebook();
    }
}
