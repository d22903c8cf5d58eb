package rosetta;

/**
 * Forwards each completed task callback to the captured presenter's static handler.
 */
public final class TaskCompleteListener implements com.google.android.play.core.tasks.a {
    public final InAppReviewPresenter presenter;

    public TaskCompleteListener(InAppReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(com.google.android.play.core.tasks.d task) {
        InAppReviewPresenter.onReviewTaskComplete(this.presenter, task);
    }
}
