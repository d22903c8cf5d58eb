package rosetta;

public final class ControllerInjector implements MemberInjector<PathPlayerCueView> {

    /**
     * Stores the controller directly in the view's field, null included.
     */
    public static void injectController(PathPlayerCueView pathPlayerCueView, CueController controller) {
        pathPlayerCueView.controller = controller;
    }

}
