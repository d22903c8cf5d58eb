package rosetta;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The step PairCallFunc hands each course request and its flag to: combine keeps the two together
 * as one pair, request first.
 */
public final class CourseRequestCombiner {

    static Pair<CourseRequest, Boolean> combine(CourseRequestCombiner combiner, CourseRequest request, Boolean flag) {
        return TuplesKt.to(request, flag);
    }
}
