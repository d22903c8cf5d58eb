/*
 * Stateless Marker2 singleton; the private constructor leaves INSTANCE as the only object.
 */
package rosetta;

public final class DefaultProvider2 implements Marker2 {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    private DefaultProvider2() {
    }
}
