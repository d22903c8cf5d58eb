package rosetta;

public class BaseScreenStack extends ScreenStack {


    public BaseScreenStack() {
        setupScreens();
    }

    /**
     * Runs from the constructor: it sets ordering 1, then adds the entries in this order.
     */
    private void setupScreens() {
        setOrdering(1);
        addEntry(new ModeEntry(2));
        addEntry(new DefaultEntry());
        addEntry(new ModeEntry(1));
    }

}
