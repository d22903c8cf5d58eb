/*
 * Handles the deep link whose path equals a string resource. It reads the videoid query parameter
 * and checks asynchronously whether the feature is enabled. Then it either opens that video's
 * details or only hides the progress dialog. isAllowed decides whether a path belongs here, and
 * handle acts on it.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.RsTvEligibility;

import java.util.Map;

import rx.Scheduler;

public final class RsTvDeepLinkHandler implements RequestInterceptor {

    private final String deepLinkPath;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final RsTvEligibility isRsTvFeatureEnabledUseCase;

    public RsTvDeepLinkHandler(
        ResourceProvider resourceUtils,
        Scheduler subscribeScheduler,
        Scheduler observeScheduler,
        RsTvEligibility isRsTvFeatureEnabledUseCase
    ) {
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNullParameter(isRsTvFeatureEnabledUseCase, "isRsTvFeatureEnabledUseCase");

        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.isRsTvFeatureEnabledUseCase = isRsTvFeatureEnabledUseCase;
            
        // The path is read from resources once, at construction, so isAllowed compares against
        // that fixed value.
        final String pattern = resourceUtils.getStringById(R.string.deep_link_rs_tv_video_details);
        Preconditions5.checkNotNullExpressionValue(pattern, "resourceUtils.getString(R.string.deep_link_rs_tv_video_details)");
        deepLinkPath = pattern;
    }

    /**
     * The check runs on subscribeScheduler and its result is handled on observeScheduler, so the
     * router calls happen there. An error is treated the same as a false result.
     */
    private final void checkFeatureAndNavigate(TrainingPlanView router, String videoId) {
        isRsTvFeatureEnabledUseCase
            .isRsTvEligible2()
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe(
                (Boolean isFeatureEnabled) -> {
                    Preconditions5.checkNotNullExpressionValue(isFeatureEnabled, "isFeatureEnabled");
                    if (isFeatureEnabled) {
                        navigateToVideo(router, videoId);
                    } else {
                        navigateToFallback(router);
                    }
                },
                (Throwable error) -> navigateToFallback(router)
            );
    }

    private final void navigateToVideo(TrainingPlanView router, String videoId) {
        router.openVideoDetails(videoId);
    }

    private final void navigateToFallback(TrainingPlanView router) {
        router.hideProgressDialog();
    }

    @Override
    public void handle(TrainingPlanView router, Map<String, String> queryParams) {
        Preconditions5.checkNotNullParameter(router, "router");
        Preconditions5.checkNotNullParameter(queryParams, "queryParams");

        // Map.get is case-sensitive, so only the exact key videoid matches. A missing value
        // becomes an empty string, which still opens details when the feature is enabled.
        final String videoId = queryParams.get("videoid");
        checkFeatureAndNavigate(router, videoId == null ? "" : videoId);
    }

    @Override
    public boolean isAllowed(String deepLinkPathPrefix) {
        Preconditions5.checkNotNullParameter(deepLinkPathPrefix, "deepLinkPathPrefix");
        // Compares the given value with the stored path through areEqual. No prefix matching is
        // done here.
        return Preconditions5.areEqual(deepLinkPath, deepLinkPathPrefix);
    }
}
