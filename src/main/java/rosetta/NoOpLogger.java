/*
 * Singleton Startup implementation; its private constructor leaves INSTANCE as the only instance.
 */
package rosetta;

public final class NoOpLogger implements Startup {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }
}
