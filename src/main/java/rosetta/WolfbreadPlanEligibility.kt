package rosetta

import com.galneno.domain.interactor.SingleUseCase
import java.util.Locale
import rx.Single

class WolfbreadPlanEligibility(
  private val getLocaleUseCase: ValueSingleProvider,
  private val getCurrentLanguageIdentifierUseCase: CurrentLanguageIdentifier
) : SingleUseCase<TrainingPlanId, Boolean> {

  override fun execute(trainingPlanId: TrainingPlanId): Single<Boolean> {
    // The language is fetched before the locale; if either fails, the Single fails.
    return getCurrentLanguageIdentifierUseCase.identifier.flatMap { language ->
      getLocaleUseCase.value.map { locale -> isEligibleForPlan(language, trainingPlanId, locale) }
    }
  }

  private fun isEligibleForPlan(
    languageIdentifier: String,
    trainingPlanId: TrainingPlanId,
    locale: LocaleTag
  ): Boolean {
    // All four conditions must hold. Lower-casing with Locale.US keeps the comparisons independent
    // of the device locale.
    return (languageIdentifier.toLowerCase(Locale.US) == "eng" ||
        languageIdentifier.toLowerCase(Locale.US) == "esp") && (locale
        .language.toLowerCase(
          Locale.US
        ) == "en" || locale.language.toLowerCase(Locale.US) == "es") && trainingPlanId.trainingPlanLevel == SkillLevel.BEGINNER && trainingPlanId.purpose
      .toLowerCase(Locale.US) == "career"
  }

}
