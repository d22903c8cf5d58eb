package rosetta;

import java.util.List;

import rx.Completable;
import rx.Single;

/**
 * Declares training plan storage operations, mostly keyed by a language identifier string.
 * Completable methods fetch remote data and store it, or update the active plan id and active-day
 * properties. Single methods return plan details, the active plan id, active-day properties (with
 * or without the language id), whether those properties are synced, or a full plan.
 */
public interface TrainingPlanRepository2 {
    Completable fetchAndStoreRemoteActiveTrainingPlanId(String languageIdentifier);

    Single<Boolean> areTrainingPlanActiveDayPropertiesSynced(String languageIdentifier);

    /**
     * Looks up one plan's details by language, purpose and skill level, while the list variant
     * below returns all details for a language and level.
     */
    Single<TrainingPlanDetails> getTrainingPlanDetails(String languageIdentifier, String purpose, SkillLevel skillLevel);

    /**
     * Takes both the language identifier and a properties-with-language-id value along with the
     * plan id.
     */
    Single<TrainingPlanActiveDayProperties> getTrainingPlanActiveDayProperties(String languageIdentifier, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId, TrainingPlanId trainingPlanId);

    Completable updateTrainingPlanActiveDayProperties(String languageIdentifier, TrainingPlanId trainingPlanId, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties,
            TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId);

    Single<TrainingPlan> getTrainingPlan(TrainingPlanId trainingPlanId, TrainingPlan trainingPlan, boolean z);

    Single<TrainingPlanActiveDayPropertiesWithLanguageId> getTrainingPlanActiveDayPropertiesWithLanguageId(String languageIdentifier);

    Single<TrainingPlanId> getActiveTrainingPlanId(String languageIdentifier);

    Single<List<TrainingPlanDetails>> getTrainingPlanDetailsListForLanguageAndLevel(String languageIdentifier, SkillLevel skillLevel);

    Completable fetchAndStoreRemoteTrainingPlanProperties(String languageIdentifier);

    Completable updateActiveTrainingPlanId(String languageIdentifier, TrainingPlanId trainingPlanId);
}
