/*
 * Func1 that casts its argument to TrainingPlanGroup and returns what the stored ChunkListFactory
 * creates from it. An argument of another type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class TrainingPlanGroupMapper implements Func1 {

    public final ChunkListFactory handler;

    public TrainingPlanGroupMapper(ChunkListFactory componentFactory2) {
        this.handler = componentFactory2;
    }

    @Override
    public final Object call(Object obj) {
        return this.handler.create((TrainingPlanGroup) obj);
    }

}
