/*
 * Stateless singleton whose get returns the empty string; the constructor is private, so use
 * instance.
 */
package rosetta;

public final class EmptyStringProvider implements Supplier2 {
    public static final EmptyStringProvider instance = new EmptyStringProvider();

    private EmptyStringProvider() {
    }

    @Override
    public final Object get() {
        return "";
    }
}
