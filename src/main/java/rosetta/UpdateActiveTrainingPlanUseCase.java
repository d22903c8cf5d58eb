/*
 * Sets the active training plan id for the current language, delivered as an rx Completable.
 * execute fetches the current language data, maps it through LanguageIdUnwrapper, and flat-maps
 * the result into a StringFilterFunc holding this object and the plan id. The static
 * updateActiveTrainingPlanIdStatic calls trainingPlanRepository.updateActiveTrainingPlanId with
 * the language identifier and the plan id.
 */
package rosetta;

import rx.Completable;

public final class UpdateActiveTrainingPlanUseCase {
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
    private final TrainingPlanRepository2 trainingPlanRepository;

    public UpdateActiveTrainingPlanUseCase(final TrainingPlanRepository2 trainingPlanRepository, final LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        Preconditions5.checkNotNullParameter(trainingPlanRepository, "trainingPlanRepository");
        Preconditions5.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        this.trainingPlanRepository = trainingPlanRepository;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
    }

    private static final String getIdentifier(final CourseRequest currentLanguageData) {
        return currentLanguageData.getIdentifier();
    }

    /**
     * The repository takes the language identifier first and the plan id second, the reverse of
     * this method's argument order; languageIdentifier itself is not checked here.
     */
    private static final Completable updateActiveTrainingPlanIdWith(final UpdateActiveTrainingPlanUseCase useCase, final TrainingPlanId trainingPlanId, final String languageIdentifier) {
        Preconditions5.checkNotNullParameter(useCase, "this$0");
        Preconditions5.checkNotNullParameter(trainingPlanId, "$trainingPlanId");
        return useCase.trainingPlanRepository.updateActiveTrainingPlanId(languageIdentifier, trainingPlanId);
    }

    public static final String getLanguageIdentifier(final CourseRequest currentLanguageData) {
        return getIdentifier(currentLanguageData);
    }

    public static final Completable updateActiveTrainingPlanIdStatic(final UpdateActiveTrainingPlanUseCase useCase, final TrainingPlanId trainingPlanId, final String languageIdentifier) {
        return updateActiveTrainingPlanIdWith(useCase, trainingPlanId, languageIdentifier);
    }

    public final Completable execute(final TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        // getLanguage is called once for each execute call. The repository update starts only for
        // an identifier the language source emits, and an upstream error ends the Completable
        // without reaching the repository.
        final Completable flatMapCompletable = this.getCurrentLanguageDataUseCase
                .getLanguage()
                .map(LanguageIdUnwrapper.INSTANCE)
                .flatMapCompletable(new StringFilterFunc(this,
                        trainingPlanId));
        Preconditions5.checkNotNullExpressionValue(flatMapCompletable, "getCurrentLanguageDataUseCase\n            .execute()\n            .map { it.identifier }\n            .flatMapCompletable { languageIdentifier -> trainingPlanRepository.updateActiveTrainingPlanId(languageIdentifier, trainingPlanId) }");
        return flatMapCompletable;
    }

    /**
     * Throws ClassCastException for anything other than a TrainingPlanId; null passes the cast and
     * reaches the check in execute.
     */
    public final Completable executeUnchecked(final Object trainingPlanId) {
        return execute((TrainingPlanId) trainingPlanId);
    }
}
