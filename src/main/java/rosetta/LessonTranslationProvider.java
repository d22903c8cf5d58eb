/*
 * Produces a lesson translation as an rx Single. getTranslation first asks the feature checker
 * whether translations are available, flatMaps that flag through a TranslationSelector, and ends
 * with onErrorReturn, so an error from the check or from the chosen Single is replaced by
 * EmptyTranslationFallback's value rather than reaching subscribers. selectTranslation chooses
 * between the repository fetch and an empty string, and the static call methods forward to the
 * private helpers.
 */
package rosetta;

import rx.Single;

public final class LessonTranslationProvider {

   private final TranslationFeatureChecker isLessonTranslationsFeatureEnabledUseCase;
   private final LessonTranslationsRepository getActTranslationUseCase;


   public LessonTranslationProvider(TranslationFeatureChecker isLessonTranslationsFeatureEnabledUseCase, LessonTranslationsRepository getActTranslationUseCase) {
      Preconditions5.checkNotNullParameter(isLessonTranslationsFeatureEnabledUseCase, "isLessonTranslationsFeatureEnabledUseCase");
      Preconditions5.checkNotNullParameter(getActTranslationUseCase, "getActTranslationUseCase");
      this.isLessonTranslationsFeatureEnabledUseCase = isLessonTranslationsFeatureEnabledUseCase;
      this.getActTranslationUseCase = getActTranslationUseCase;
   }

   private static final Single selectTranslation(LessonTranslationProvider provider, LessonTranslationsRepository.Request request, Boolean translationsFeatureAvailableForUserType) {
      Preconditions5.checkNotNullParameter(provider, "this$0");
      Preconditions5.checkNotNullParameter(request, "$request");
      // Checks the flag before booleanValue unboxes it, since a null Boolean would otherwise throw
      // there.
      Preconditions5.checkNotNullExpressionValue(translationsFeatureAvailableForUserType, "translationsFeatureAvailableForUserType");
      Single translation;
      // True fetches the translation for this request from the repository; false short-circuits to
      // a Single of the empty string, so users without the feature never trigger a fetch.
      if(translationsFeatureAvailableForUserType.booleanValue()) {
         translation = provider.getActTranslationUseCase.getLessonTranslation(request);
      } else {
         translation = Single.just("");
      }

      return translation;
   }

   /**
    * The error is ignored; every failure maps to the same empty string as the disabled branch.
    */
   private static final String emptyTranslation(Throwable error) {
      return "";
   }

   public Single<String> getTranslation(LessonTranslationsRepository.Request request) {
      Preconditions5.checkNotNullParameter(request, "request");
      Single translation = this.isLessonTranslationsFeatureEnabledUseCase.isTranslationFeatureAvailable().flatMap(new TranslationSelector(this, request)).onErrorReturn(EmptyTranslationFallback.INSTANCE);
      Preconditions5.checkNotNullExpressionValue(translation, "isLessonTranslationsFeatureEnabledUseCase\n            .execute()\n            .flatMap { translationsFeatureAvailableForUserType ->\n                if (translationsFeatureAvailableForUserType) {\n                    getActTranslationUseCase.execute(request)\n                } else {\n                    Single.just(EMPTY_TRANSLATION)\n                }\n            }\n            .onErrorReturn { EMPTY_TRANSLATION }");
      return translation;
   }

   public static Single callSelectTranslation(LessonTranslationProvider provider, LessonTranslationsRepository.Request request, Boolean translationsFeatureAvailableForUserType) {
      return selectTranslation(provider, request, translationsFeatureAvailableForUserType);
   }

   public static String callEmptyTranslation(Throwable error) {
      return emptyTranslation(error);
   }
}
