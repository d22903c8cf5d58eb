/*
 * Static setters that write injected values straight into the fragment's fields. injectNavigator
 * sets imageLoader, injectHandler sets presenter, and injectUtils sets localeUtils.
 */
package rosetta;

public final class TrainingPlanDetailsCardFragmentMembersInjector implements MembersInjector<TrainingPlanDetailsCardFragment> {
   public static void injectNavigator(TrainingPlanDetailsCardFragment fragment, ImageSlotListener imageLoader) {
      fragment.imageLoader = imageLoader;
   }

   public static void injectHandler(TrainingPlanDetailsCardFragment fragment, SpeechResultView presenter) {
      fragment.presenter = presenter;
   }

   public static void injectUtils(TrainingPlanDetailsCardFragment fragment, LocaleProvider localeUtils) {
      fragment.localeUtils = localeUtils;
   }
}
