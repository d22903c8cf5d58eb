package rosetta;

/**
 * Restores the confusers of each act it is given (CourseView.showActDetails).
 */
public final class ConfuserRestoreConsumer implements ValueConsumer3<ActivityEvent> {
    private final CourseView view;

    public ConfuserRestoreConsumer(CourseView view) {
        this.view = view;
    }

    @Override
    public void accept(ActivityEvent act) {
        view.showActDetails(act);
    }
}
