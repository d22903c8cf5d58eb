/*
 * Stateless Marker2 implementation; the private constructor leaves instance as its only object.
 */
package rosetta;

public final class DefaultProvider implements Marker2 {
   public static final DefaultProvider instance = new DefaultProvider();

   private DefaultProvider() {
   }
}
