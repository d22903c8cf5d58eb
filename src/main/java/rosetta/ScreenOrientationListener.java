package rosetta;

/**
 * Told by Home's pages when one of them is attached or shown, by the page's fragment tag.
 */
public interface ScreenOrientationListener {

    void onFragmentAttached(String fragmentTag);

    void onFragmentShown(String fragmentTag);
}
