package rosetta;

import com.galneno.data.trainingplan.apimodels.TrainingPlanActiveDayPropertiesWithLanguageIdApiModel;

import rx.functions.Func1;

/**
 * Untyped Func1 adapter. An argument that is not a TrainingPlanActiveDayPropertiesWithLanguageIdApiModel throws ClassCastException at
 * the cast.
 */
public final class ProcessorMapFunc implements Func1 {
    public final TrainingPlanMapper2 processor;

    public ProcessorMapFunc(TrainingPlanMapper2 processor) {
        this.processor = processor;
    }

    @Override
    public final Object call(Object obj) {
        return this.processor.toDomainActiveDay((TrainingPlanActiveDayPropertiesWithLanguageIdApiModel) obj);
    }
}
