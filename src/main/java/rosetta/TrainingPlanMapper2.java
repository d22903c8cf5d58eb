/*
 * Converts training-plan ids and active-day properties between API models and domain types in both
 * directions. The conversions toward the API accept either a domain object or a
 * RecordsSearchResult.
 */
package rosetta;

import com.galneno.data.trainingplan.apimodels.TrainingPlanActiveDayPropertiesWithLanguageIdApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanIdApiModel;

public interface TrainingPlanMapper2 {
    TrainingPlanIdApiModel toApiId(TrainingPlanId trainingPlanId);
    /**
     * The API active-day model can come from a RecordsSearchResult here or from a domain object in
     * toApiActiveDayFromDomain.
     */
    TrainingPlanActiveDayPropertiesWithLanguageIdApiModel toApiActiveDay(RecordsSearchResult recordsSearchResult);

    TrainingPlanActiveDayPropertiesWithLanguageIdApiModel toApiActiveDayFromDomain(
            TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDay);
    TrainingPlanIdApiModel toApiPlanId(RecordsSearchResult  recordsSearchResult);
    /**
     * Each conversion toward the domain takes only an API model.
     */
    TrainingPlanId toDomainId(TrainingPlanIdApiModel trainingPlanIdApiModel);
    TrainingPlanActiveDayPropertiesWithLanguageId toDomainActiveDay(
            TrainingPlanActiveDayPropertiesWithLanguageIdApiModel trainingPlanActiveDayPropertiesWithLanguageIdApiModel);
}
