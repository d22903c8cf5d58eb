/*
 * Reports whether the current language supports the training plan feature. isTrainingPlanEnabled
 * maps the current language data through ServiceMapper.INSTANCE into a Single<Boolean>. The static
 * check tests whether the language's feature list contains the training plan feature id.
 */
package rosetta;

import rx.Single;

public final class TrainingPlanFeatureUseCase2 {
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;

    public TrainingPlanFeatureUseCase2(LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        Preconditions5.requireNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
    }

    /**
     * Membership is checked by id, so the feature counts as available only if its exact id appears
     * in the list.
     */
    private static final Boolean isTrainingPlanAvailable(CourseRequest languageData) {
        return languageData.getFeatures().contains(CourseRequest.Feature.TRAINING_PLAN.getId());
    }

    /**
     * Public static bridge to the private check, taking the language data as its only input.
     */
    public static Boolean checkTrainingPlanAvailable(CourseRequest languageData) {
        return isTrainingPlanAvailable(languageData);
    }

    public Single<Boolean> isTrainingPlanEnabled() {
        // The Single emits once, when the wrapped language request succeeds; an error in that
        // request reaches subscribers unchanged.
        Single<Boolean> map = this.getCurrentLanguageDataUseCase.getLanguage().map(ServiceMapper.INSTANCE);
        Preconditions5.requireNotNullExpressionValue(map, "getCurrentLanguageDataUseCase\n            .execute()\n            .map { it.availableFeatures.contains(LanguageData.AvailableFeatures.TRAINING_PLAN.id) }");
        return map;
    }
}
