/*
 * Shows the Play in-app review flow, falling back to an external store navigator. The constructor
 * starts a review-info request at once, and a successful result is stored in reviewInfo. dismiss
 * launches the in-app flow if that info has arrived and otherwise uses the fallback; a failure
 * while launching the flow also goes to the fallback. The public static handlers forward to
 * private ones and take the presenter as an explicit argument.
 */
package rosetta;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;

public final class InAppReviewPresenter implements AppRatingPresenter {
    private final com.google.android.play.core.review.ReviewManager reviewManager;
    private final FragmentActivity activity;
    private final AnalyticsLogger2 crashlyticsActivityLogger;
    /**
     * Stays null until a successful review-info request completes, and remains null if the request
     * fails.
     */
    private ReviewInfo reviewInfo;
    private final StoreNavigator externalRateAppPresenter;

    public InAppReviewPresenter(FragmentActivity activity, com.google.android.play.core.review.ReviewManager reviewManager, StoreNavigator externalRateAppPresenter, AnalyticsLogger2 crashlyticsActivityLogger) {
        Preconditions5.requireNotNullParameter(activity, "activity");
        Preconditions5.requireNotNullParameter(reviewManager, "reviewManager");
        Preconditions5.requireNotNullParameter(externalRateAppPresenter, "externalRateAppPresenter");
        Preconditions5.requireNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.externalRateAppPresenter = externalRateAppPresenter;
        this.crashlyticsActivityLogger = crashlyticsActivityLogger;
        // The request starts during construction, so calling dismiss before it completes takes the
        // fallback path.
        reviewManager.requestReviewFlow().addOnCompleteListener(new TaskCompleteListener(this));
    }

    private static final void handleReviewInfoResult(InAppReviewPresenter this$0, com.google.android.play.core.tasks.Task task) {
        Preconditions5.requireNotNullParameter(this$0, "this$0");
        // A failed request is only logged; reviewInfo is not set, so later dismiss calls use the
        // fallback.
        if (task.isSuccessful()) {
            this$0.reviewInfo = (ReviewInfo) task.getResult();
        } else {
            this$0.crashlyticsActivityLogger.logError("Failed to fetch reviewInfo", task.getException());
        }
    }

    /**
     * Public bridges for the listener objects, which hold the presenter rather than being members
     * of it.
     */
    public static void handleReviewInfo(InAppReviewPresenter presenter, com.google.android.play.core.tasks.Task task) {
        handleReviewInfoResult(presenter, task);
    }

    public static void handleFailure(InAppReviewPresenter presenter, Exception exception) {
        handleFailureResult(presenter, exception);
    }

    /**
     * The exception is not used; any launch failure simply hands off to the external presenter.
     */
    private static final void handleFailureResult(InAppReviewPresenter this$0, Exception exception) {
        Preconditions5.requireNotNullParameter(this$0, "this$0");
        this$0.externalRateAppPresenter.dismiss();
    }

    @Override
    public void dismiss() {
        // Read once into a local so the null check and the launch use the same value.
        ReviewInfo reviewInfo2 = this.reviewInfo;
        if (reviewInfo2 != null) {
            this.reviewManager.launchReviewFlow(this.activity, reviewInfo2).addOnFailureListener(new ReviewFlowFailureListener(this));
        } else {
            // Used when no review info is available yet or the request failed.
            this.externalRateAppPresenter.dismiss();
        }
    }
}
