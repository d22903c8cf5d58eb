/*
 * Factory that obtains a StoriesNavigator from FragmentModule.provideStoriesNavigator on every get
 * and checks the result before returning it; nothing is cached, so each get asks the module again.
 */
package rosetta;

public final class ProviderFactory implements Factory<StoriesNavigator> {

   private final FragmentModule module;


   public ProviderFactory(FragmentModule module) {
      this.module = module;
   }

   public static ProviderFactory create(FragmentModule module) {
      return new ProviderFactory(module);
   }

   public static StoriesNavigator provide(FragmentModule module) {
      StoriesNavigator navigator = module.provideStoriesNavigator();
      Preconditions2.checkNonNullProvidesReturn(navigator);
      return navigator;
   }

   @Override
   public StoriesNavigator get() {
      return provide(this.module);
   }
}
