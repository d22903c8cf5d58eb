/*
 * Memberless Startup implementation, shared as one INSTANCE with a private constructor.
 */
package rosetta;

public final class EmptyHolder implements Startup {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
