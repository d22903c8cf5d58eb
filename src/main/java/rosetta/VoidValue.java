/*
 * One shared instance, reachable only through getInstance because the constructor is private; it
 * prints as Void.
 */
package rosetta;

public final class VoidValue {

    private static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    public static VoidValue getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Void";
    }
}
