/*
 * Shared stateless Func2 that pairs a List with a CourseSettings in a Pair2. The list goes into
 * first and the settings into second.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.CourseSettings;

import java.util.List;

import rx.functions.Func2;

public final class ListPairCreator implements Func2 {

    public static final ListPairCreator INSTANCE = new ListPairCreator();

    private ListPairCreator() {
    }

    @Override
    public Object call(Object lessons, Object courseSettings) {
        return new Pair2<>((List) lessons, (CourseSettings) courseSettings);
    }
}
