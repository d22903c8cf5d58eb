/*
 * Supplies a ScreenProvider by calling AppModule2.provideDelayer and rejecting a null result. The
 * factory calls the module on every get() and caches nothing.
 */
package rosetta;

public final class ScreenProviderFactory implements Factory<ScreenProvider> {
   private final AppModule2 module;

   public ScreenProviderFactory(AppModule2 module) {
      super();
      this.module = module;
   }

   public static ScreenProviderFactory create(AppModule2 module) {
      return new ScreenProviderFactory(module);
   }

   public static ScreenProvider provideScreenProvider(AppModule2 module) {
      // The module method called is provideDelayer, whose result serves as the ScreenProvider.
      ScreenProvider screenProvider = module.provideDelayer();
      Preconditions2.checkNonNullProvidesReturn(screenProvider);
      return screenProvider;
   }

   @Override
   public ScreenProvider get() {
      return provideScreenProvider(this.module);
   }
}
