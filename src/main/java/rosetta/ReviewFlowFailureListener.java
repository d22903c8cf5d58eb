/*
 * Play Core failure listener that forwards each exception, with the InAppReviewPresenter it was
 * built for, to InAppReviewPresenter.handleFailure.
 */
package rosetta;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFlowFailureListener implements OnFailureListener {
    public final InAppReviewPresenter owner;

    public ReviewFlowFailureListener(InAppReviewPresenter inAppReviewPresenter) {
        this.owner = inAppReviewPresenter;
    }

    @Override
    public final void onFailure(Exception exception) {
        InAppReviewPresenter.handleFailure(this.owner, exception);
    }
}
