/*
 * Looks up the current language identifier, then asks the training-plan repository for the
 * active-day properties of that language, returning both steps as one Single. The public method
 * chains the steps with flatMap. The static loadActiveDayProperties is that second step in static
 * form, with the provider passed in explicitly.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class ActiveDayPropertiesProvider {

    private final TrainingPlanRepository2 repository;
    private final CurrentLanguageIdentifier languageUseCase;

    public ActiveDayPropertiesProvider(TrainingPlanRepository2 trainingPlanRepository,
        CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase) {
        Intrinsics.checkNotNullParameter(trainingPlanRepository, "trainingPlanRepository");
        Intrinsics.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        this.repository = trainingPlanRepository;
        this.languageUseCase = getCurrentLanguageIdentifierUseCase;
    }

    /**
     * @return the active day properties of the training plans of the current language
     */
    public Single<TrainingPlanActiveDayPropertiesWithLanguageId> getActiveDayProperties() {
        // The repository is queried only after an identifier is emitted. If the identifier Single
        // fails, flatMap passes the error on and the repository is never called.
        Single single = this.languageUseCase.getIdentifier()
            .flatMap(new ResolveStringFunction(this));

        Intrinsics
            .checkNotNullExpressionValue(single, "getCurrentLanguageIdentifierUseCase\n            .execute()\n            .flatMap { languageIdentifier ->\n                trainingPlanRepository\n                    .getTrainingPlanActiveDayPropertiesWithLanguageId(languageIdentifier)\n            }");
        return single;
    }

    /**
     * Reads the repository from the provider it is given, so a null provider fails the check
     * before any repository call is made.
     */
    static final Single loadActiveDayProperties(ActiveDayPropertiesProvider it, String languageIdentifier) {
        Intrinsics.checkNotNullParameter(it, "this$0");
        return it.repository.getTrainingPlanActiveDayPropertiesWithLanguageId(languageIdentifier);
    }

}
