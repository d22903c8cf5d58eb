/*
 * Adapts SkuFilterProvider.getSkuFilters to Func1 by casting each input to
 * RowProductOfferingExperiment.Variation, so an input of any other type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ResultMapper15 implements Func1 {
    public final SkuFilterProvider owner;

    public ResultMapper15(SkuFilterProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object value) {
        return SkuFilterProvider.getSkuFilters(owner, (RowProductOfferingExperiment.Variation) value);
    }
}
