/*
 * Predicate that keeps a StoryInfo only when its unit number equals the unit id fixed at
 * construction.
 */
package com.galneno.domain.interactor;

import rosetta.StoryInfo;
import rosetta.Predicate;

public final class UnitMatchFilter implements Predicate {
    public final Integer unitId;

    public UnitMatchFilter(Integer unitId) {
        this.unitId = unitId;
    }

    @Override
    public final boolean test(Object p) {
        return UnitsForLevelUseCase.access$3900(unitId, (StoryInfo) p);
    }
}
