package rosetta;

import com.galneno.data.trainingplan.apimodels.TrainingPlanActiveDayPropertiesWithLanguageIdApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanIdApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanLevelApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanPropertiesApiModel;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps training-plan ids and active-day properties between domain types and API models. A stored
 * record holds the API model as JSON in its first value; no record maps to the API model's EMPTY.
 */
public final class TrainingPlanMapper3 implements TrainingPlanMapper2 {
    private final Gson gson;

    public TrainingPlanMapper3(Gson gson) {
        this.gson = gson;
    }

    /**
     * The first record's JSON, or null when the search found no record.
     */
    private String recordJson(RecordsSearchResult recordsSearchResult) {
        return recordsSearchResult.getValues().isEmpty() ? null : recordsSearchResult.getValues().get(0).getValue();
    }

    @Override
    public TrainingPlanIdApiModel toApiId(TrainingPlanId trainingPlanId) {
        return new TrainingPlanIdApiModel(trainingPlanId.getLanguageId(),
                TrainingPlanLevelApiModel.valueOf(trainingPlanId.getTrainingPlanLevel().name()),
                trainingPlanId.getPurpose());
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageIdApiModel toApiActiveDay(RecordsSearchResult recordsSearchResult) {
        String json = recordJson(recordsSearchResult);
        return json == null ? TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.EMPTY
                : gson.fromJson(json, TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.class);
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageIdApiModel toApiActiveDayFromDomain(
            TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDay) {
        Map<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel> properties = new LinkedHashMap<>();
        for (Map.Entry<TrainingPlanId, TrainingPlanActiveDayProperties> entry : trainingPlanActiveDay.getProperties().entrySet()) {
            properties.put(toApiId(entry.getKey()), new TrainingPlanPropertiesApiModel(entry.getValue().getDayNumber(),
                    entry.getValue().getUpdatedTimestamp()));
        }
        return new TrainingPlanActiveDayPropertiesWithLanguageIdApiModel(trainingPlanActiveDay.getLanguageId(), properties);
    }

    @Override
    public TrainingPlanIdApiModel toApiPlanId(RecordsSearchResult recordsSearchResult) {
        String json = recordJson(recordsSearchResult);
        return json == null ? TrainingPlanIdApiModel.EMPTY : gson.fromJson(json, TrainingPlanIdApiModel.class);
    }

    @Override
    public TrainingPlanId toDomainId(TrainingPlanIdApiModel trainingPlanIdApiModel) {
        return new TrainingPlanId(trainingPlanIdApiModel.getLanguageId(),
                SkillLevel.valueOf(trainingPlanIdApiModel.getTrainingPlanLevel().name()),
                trainingPlanIdApiModel.getPurpose());
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageId toDomainActiveDay(
            TrainingPlanActiveDayPropertiesWithLanguageIdApiModel apiModel) {
        Map<TrainingPlanId, TrainingPlanActiveDayProperties> properties = new LinkedHashMap<>();
        for (Map.Entry<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel> entry : apiModel.getProperties().entrySet()) {
            properties.put(toDomainId(entry.getKey()), new TrainingPlanActiveDayProperties(entry.getValue().getLastActiveDay(),
                    entry.getValue().getLastActiveTimestamp().longValue()));
        }
        return new TrainingPlanActiveDayPropertiesWithLanguageId(apiModel.getLanguageId(), properties);
    }
}
