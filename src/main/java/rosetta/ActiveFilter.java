/*
 * Singleton predicate that accepts a segment exactly when its hasPosition() reports true; other
 * code uses INSTANCE.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;

public final class ActiveFilter implements Predicate<Segment> {
    public static final ActiveFilter INSTANCE = new ActiveFilter();

    private ActiveFilter() {
    }

    @Override
    public final boolean test(Segment segment) {
        return segment.hasPosition();
    }
}
