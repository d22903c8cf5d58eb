package rosetta;

/**
 * Startup with no members of its own; it is reached only through INSTANCE because the constructor
 * is private.
 */
public final class NoOpImplementation implements Startup {
    public static final NoOpImplementation INSTANCE = new NoOpImplementation();

    private NoOpImplementation() {
    }
}
