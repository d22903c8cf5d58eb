package rosetta;

import rx.functions.Func1;

public final class ResponseMapper11 implements Func1 {

    public final ChunkListFactory handler;

    public ResponseMapper11(ChunkListFactory componentFactory2) {
        this.handler = componentFactory2;
    }

    @Override
    public final Object call(Object obj) {
        // Each input must be a TrainingPlanGroup; any other type throws ClassCastException.
        return this.handler.create((TrainingPlanGroup) obj);
    }

}
