/*
 * Play Core OnCompleteListener that forwards each completed Task, successful or not, to
 * InAppReviewPresenter.handleReviewInfo along with the stored presenter.
 */
package rosetta;

public final class TaskCompleteListener implements com.google.android.play.core.tasks.OnCompleteListener {
    public final InAppReviewPresenter presenter;

    public TaskCompleteListener(InAppReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(com.google.android.play.core.tasks.Task task) {
        InAppReviewPresenter.handleReviewInfo(this.presenter, task);
    }
}
