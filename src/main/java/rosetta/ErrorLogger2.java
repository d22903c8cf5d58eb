package rosetta;

final class ErrorLogger2 implements ErrorCallback {
   private static final ErrorLogger2 INSTANCE = new ErrorLogger2();

   private ErrorLogger2() {
   }

   /**
    * One shared instance. It holds no state.
    */
   public static ErrorCallback getInstance() {
      return INSTANCE;
   }

   @Override
   public void onError(Exception exception) {
      // Passes every error on to CallbackSender.
      CallbackSender.access$3700(exception);
   }
}
