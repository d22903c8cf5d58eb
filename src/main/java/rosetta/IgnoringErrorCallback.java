/*
 * Single shared ErrorCallback that forwards each exception to CallbackSender.access$3700. It holds
 * no state, so the one instance can serve all callers.
 */
package rosetta;

final class IgnoringErrorCallback implements ErrorCallback {
   private static final IgnoringErrorCallback INSTANCE = new IgnoringErrorCallback();

   private IgnoringErrorCallback() {
   }

   public static ErrorCallback getInstance() {
      return INSTANCE;
   }

   @Override
   public void onError(Exception exception) {
      CallbackSender.access$3700(exception);
   }
}
