package rosetta;

import rx.functions.Func1;

/**
 * Untyped Func1 adapter. An argument that is not a TrainingPlanEntry throws ClassCastException at
 * the cast.
 */
public final class ProcessorMapFunc implements Func1 {
    public final TrainingPlanMapper2 processor;

    public ProcessorMapFunc(TrainingPlanMapper2 processor) {
        this.processor = processor;
    }

    @Override
    public final Object call(Object obj) {
        return this.processor.map((TrainingPlanEntry) obj);
    }
}
