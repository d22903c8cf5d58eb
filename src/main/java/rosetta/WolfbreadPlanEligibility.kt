/*
 * Decides whether a training plan qualifies by combining the current language identifier, the
 * locale and the plan. The identifier is fetched first, then the locale, and both feed a pure
 * check.
 */
package rosetta

import com.galneno.domain.interactor.SingleUseCase
import java.util.Locale
import rx.Single

class WolfbreadPlanEligibility(
  private val getLocaleUseCase: ValueSingleProvider,
  private val getCurrentLanguageIdentifierUseCase: CurrentLanguageIdentifier
) : SingleUseCase<TrainingPlanId, Boolean> {

  override fun execute(trainingPlanId: TrainingPlanId): Single<Boolean> {
    // The locale is requested only after the identifier emits, and an error from either Single
    // fails the result.
    return getCurrentLanguageIdentifierUseCase.identifier.flatMap { language ->
      flatMapLanguageEligibility(this, trainingPlanId, language)
    }
  }

  companion object {
    @JvmStatic
    fun flatMapLanguageEligibility(
      owner: WolfbreadPlanEligibility,
      trainingPlanId: TrainingPlanId,
      language: String
    ): Single<Boolean> =
      owner.getLocaleUseCase.value.map { locale -> checkEligibility(language, trainingPlanId, locale) }

    @JvmStatic
    fun checkEligibility(
      languageIdentifier: String,
      trainingPlanId: TrainingPlanId,
      locale: LocaleTag
    ): Boolean {
      // Lowercasing with Locale.US keeps the comparison independent of the device locale. Language
      // and locale are checked separately, so "ENG" with locale language "es", level BEGINNER and
      // purpose "Career" is eligible. A mismatch in any part gives false.
      return (languageIdentifier.toLowerCase(Locale.US) == "eng" ||
          languageIdentifier.toLowerCase(Locale.US) == "esp") && (locale
          .language.toLowerCase(
            Locale.US
          ) == "en" || locale.language.toLowerCase(Locale.US) == "es") && trainingPlanId.trainingPlanLevel == SkillLevel.BEGINNER && trainingPlanId.purpose
        .toLowerCase(Locale.US) == "career"
    }
  }

}
