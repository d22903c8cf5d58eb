/*
 * Member-less Startup implementation; the private constructor leaves INSTANCE as its one instance.
 */
package rosetta;

public final class NullObject implements Startup {
    public static final NullObject INSTANCE = new NullObject();

    private NullObject() {
    }
}
