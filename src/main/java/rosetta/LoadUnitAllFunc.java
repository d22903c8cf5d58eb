/*
 * Raw rx Func1 that casts each input to ContentIndex and returns
 * LearningDataRepository.loadUnitAll for that index and the Segment fixed at construction.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;

import rx.functions.Func1;

public final class LoadUnitAllFunc implements Func1 {
    public final LearningDataRepository service;
    public final Segment unit;

    public LoadUnitAllFunc(LearningDataRepository mapper, Segment segment) {
        this.service = mapper;
        this.unit = segment;
    }

    @Override
    public final Object call(Object obj) {
        return service.loadUnitAll(unit, (ContentIndex) obj);
    }
}
