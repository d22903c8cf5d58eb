package rosetta;

/**
 * Hides the play-sound button of each act it is given (CourseView.showActHint).
 */
public final class CourseViewAction implements ValueConsumer3<ActivityEvent> {
    private final CourseView view;

    public CourseViewAction(CourseView view) {
        this.view = view;
    }

    @Override
    public void accept(ActivityEvent act) {
        view.showActHint(act);
    }
}
