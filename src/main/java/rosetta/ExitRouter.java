package rosetta;

/**
 * Gives a screen the event handler of its host activity's component (FragmentPresenterHolder);
 * null when the host has none.
 */
public interface ExitRouter {
    ScreenEventHandler getPresenter();
}
