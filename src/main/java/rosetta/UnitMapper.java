/*
 * Func1 that casts its input to RecordsSearchResult and returns mapper.toApiActiveDay for it; any
 * other input type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class UnitMapper implements Func1 {
    public final TrainingPlanMapper2 mapper;

    public UnitMapper(TrainingPlanMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        return this.mapper.toApiActiveDay((RecordsSearchResult) obj);
    }
}
