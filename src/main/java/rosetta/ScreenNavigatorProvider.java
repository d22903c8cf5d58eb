package rosetta;

/**
 * Supplies a ScreenNavigator wrapped in an Optional3 through a single get method.
 */
public interface ScreenNavigatorProvider {
    Optional3<ScreenNavigator> get();
}
