package rosetta;

public interface Locator {

    /**
     * Returns the result for the given permission string.
     */
    LocatorResult locate(String permission);
}
