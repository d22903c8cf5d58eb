package rosetta;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.data.trainingplan.apimodels.TrainingPlanActiveDayPropertiesWithLanguageIdApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanIdApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanLevelApiModel;
import com.galneno.data.trainingplan.apimodels.TrainingPlanPropertiesApiModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class TrainingPlanMapperImpl implements TrainingPlanMapper2 {
    /**
     * Parses search result values into API models; injected through the constructor.
     */
    private final Gson gson;

    @Override
    public TrainingPlanIdApiModel toApiId(TrainingPlanId trainingPlanId) {
        // checkNotNullParameter rejects a null argument with an exception that names the
        // parameter.
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        // Identity, not equality: only the EMPTY instance itself takes this shortcut.
        if (trainingPlanId == TrainingPlanId.EMPTY) {
            return TrainingPlanIdApiModel.EMPTY;
        }
        // The level goes through toApiLevel, which throws for anything outside the three known
        // levels.
        return new TrainingPlanIdApiModel(trainingPlanId.getLanguageId(), toApiLevel(trainingPlanId.getTrainingPlanLevel()), trainingPlanId.getPurpose());
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageIdApiModel toApiActiveDay(RecordsSearchResult taggableRecordsSearchResult) {
        Intrinsics.checkNotNullParameter(taggableRecordsSearchResult, "taggableRecordsSearchResult");
        if (!taggableRecordsSearchResult.isEmpty() || taggableRecordsSearchResult.getValues().isEmpty()) {
            return TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.EMPTY;
        }
        // Only the first value's string is parsed; any further values are ignored.
        TrainingPlanActiveDayPropertiesWithLanguageIdApiModel trainingPlanActiveDayPropertiesWithLanguageIdApiModel = this.gson.fromJson(taggableRecordsSearchResult.getValues().get(0).getValue(), TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.class);
        // Gson returns null for null or empty input, and that case is returned as EMPTY.
        if (trainingPlanActiveDayPropertiesWithLanguageIdApiModel == null) {
            trainingPlanActiveDayPropertiesWithLanguageIdApiModel = TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.EMPTY;
        }
        return trainingPlanActiveDayPropertiesWithLanguageIdApiModel;
    }

    @Override
    public TrainingPlanIdApiModel toApiPlanId(RecordsSearchResult taggableRecordsSearchResult) {
        Intrinsics.checkNotNullParameter(taggableRecordsSearchResult, "taggableRecordsSearchResult");
        if (!taggableRecordsSearchResult.isEmpty() || taggableRecordsSearchResult.getValues().isEmpty()) {
            return TrainingPlanIdApiModel.EMPTY;
        }
        // Same parsing rule as toApiActiveDay, producing a plan id model instead.
        TrainingPlanIdApiModel trainingPlanIdApiModel = this.gson.fromJson(taggableRecordsSearchResult.getValues().get(0).getValue(), TrainingPlanIdApiModel.class);
        if (trainingPlanIdApiModel == null) {
            trainingPlanIdApiModel = TrainingPlanIdApiModel.EMPTY;
        }
        return trainingPlanIdApiModel;
    }

    @Override
    public TrainingPlanId toDomainId(TrainingPlanIdApiModel trainingPlanIdApiModel) {
        Intrinsics.checkNotNullParameter(trainingPlanIdApiModel, "trainingPlanIdApiModel");
        return new TrainingPlanId(trainingPlanIdApiModel.getLanguageId(), toDomainLevel(trainingPlanIdApiModel.getTrainingPlanLevel()), trainingPlanIdApiModel.getPurpose());
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageIdApiModel toApiActiveDayFromDomain(TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
        Intrinsics.checkNotNullParameter(trainingPlanActiveDayPropertiesWithLanguageId, "trainingPlanActiveDayPropertiesWithLanguageId");
        if (trainingPlanActiveDayPropertiesWithLanguageId == TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY) {
            return TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.EMPTY;
        }
        // The language id is copied as is, and each property entry is converted by
        // toApiPropertiesMap.
        return new TrainingPlanActiveDayPropertiesWithLanguageIdApiModel(trainingPlanActiveDayPropertiesWithLanguageId.getLanguageId(), toApiPropertiesMap(trainingPlanActiveDayPropertiesWithLanguageId.getProperties()));
    }

    @Override
    public TrainingPlanActiveDayPropertiesWithLanguageId toDomainActiveDay(TrainingPlanActiveDayPropertiesWithLanguageIdApiModel trainingPlanActiveDayPropertiesWithLanguageIdApiModel) {
        Intrinsics.checkNotNullParameter(trainingPlanActiveDayPropertiesWithLanguageIdApiModel, "trainingPlanActiveDayPropertiesWithLanguageIdApiModel");
        return trainingPlanActiveDayPropertiesWithLanguageIdApiModel == TrainingPlanActiveDayPropertiesWithLanguageIdApiModel.EMPTY ? TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY : toDomainActiveDayProperties(trainingPlanActiveDayPropertiesWithLanguageIdApiModel);
    }

    public TrainingPlanMapperImpl(Gson gson) {
        // Rejects a null Gson when the mapper is built.
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    private final TrainingPlanLevelApiModel toApiLevel(SkillLevel trainingPlanLevel) {
        // Maps the three levels one to one; any other constant throws, with the level in the
        // message.
        switch (trainingPlanLevel) {
            case BEGINNER:
                return TrainingPlanLevelApiModel.BEGINNER;
            case INTERMEDIATE:
                return TrainingPlanLevelApiModel.INTERMEDIATE;
            case PROFICIENT:
                return TrainingPlanLevelApiModel.PROFICIENT;
            default:
                throw new UnimplementedSwitchClauseException(Intrinsics.stringPlus("Unsupported training plan level: ", trainingPlanLevel));
        }
    }

    private final SkillLevel toDomainLevel(TrainingPlanLevelApiModel trainingPlanLevelApiModel) {
        // Inverse of toApiLevel; an unknown API level throws NoWhenBranchMatchedException.
        switch (trainingPlanLevelApiModel) {
            case BEGINNER:
                return SkillLevel.BEGINNER;
            case INTERMEDIATE:
                return SkillLevel.INTERMEDIATE;
            case PROFICIENT:
                return SkillLevel.PROFICIENT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final TrainingPlanPropertiesApiModel toApiProperties(TrainingPlanActiveDayProperties trainingPlanActiveDayPropertiesWithDefault) {
        // The DEFAULT instance becomes the API EMPTY model; any other is copied with its timestamp
        // boxed to Long.
        if (trainingPlanActiveDayPropertiesWithDefault == TrainingPlanActiveDayProperties.DEFAULT) {
            return TrainingPlanPropertiesApiModel.EMPTY;
        }
        return new TrainingPlanPropertiesApiModel(trainingPlanActiveDayPropertiesWithDefault.getDayNumber(), Long.valueOf(trainingPlanActiveDayPropertiesWithDefault.getUpdatedTimestamp()));
    }

    private final TrainingPlanActiveDayProperties toDomainProperties(TrainingPlanPropertiesApiModel trainingPlanPropertiesApiModel) {
        // The timestamp is unboxed with longValue, so the API model must carry a non-null
        // lastActiveTimestamp.
        return new TrainingPlanActiveDayProperties(trainingPlanPropertiesApiModel.getLastActiveDay(), trainingPlanPropertiesApiModel.getLastActiveTimestamp().longValue());
    }

    private final Map<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel> toApiPropertiesMap(Map<TrainingPlanId, TrainingPlanActiveDayProperties> map) {
        // Pairs are gathered in entry order before toMap builds the map; if two entries yield
        // equal API keys, the later pair wins.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<TrainingPlanId, TrainingPlanActiveDayProperties> entry : map.entrySet()) {
            arrayList.add(kotlin.TuplesKt.to(toApiId(entry.getKey()), toApiProperties(entry.getValue())));
        }
        return MapsKt.toMap(arrayList);
    }

    private final TrainingPlanActiveDayPropertiesWithLanguageId toDomainActiveDayProperties(TrainingPlanActiveDayPropertiesWithLanguageIdApiModel trainingPlanActiveDayPropertiesWithLanguageIdApiModel) {
        Map<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel> properties = trainingPlanActiveDayPropertiesWithLanguageIdApiModel.getProperties();
        ArrayList arrayList = new ArrayList(properties.size());
        for (Map.Entry<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel> entry : properties.entrySet()) {
            arrayList.add(kotlin.TuplesKt.to(toDomainId(entry.getKey()), toDomainProperties(entry.getValue())));
        }
        return new TrainingPlanActiveDayPropertiesWithLanguageId(trainingPlanActiveDayPropertiesWithLanguageIdApiModel.getLanguageId(), MapsKt.toMap(arrayList));
    }
}
