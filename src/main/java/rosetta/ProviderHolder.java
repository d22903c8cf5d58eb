/*
 * Holds one ScheduledExecutorFactory, created when the class loads, and returns it on every
 * getProvider call.
 */
package rosetta;

public final class ProviderHolder {
   private static volatile ScheduledExecutorProvider provider;

   static {
      provider = new ScheduledExecutorFactory();
   }

   public static ScheduledExecutorProvider getProvider() {
      return provider;
   }
}
