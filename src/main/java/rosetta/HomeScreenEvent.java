package rosetta;

/**
 * Events published on the Home screen's PathEventsProvider.
 */
public abstract class HomeScreenEvent {

    private HomeScreenEvent() {
    }

    /**
     * Home was visited again: the listening screens reload their state.
     */
    public static final class HomeScreenVisited extends HomeScreenEvent {
        public static final HomeScreenVisited INSTANCE = new HomeScreenVisited();

        private HomeScreenVisited() {
        }
    }
}
