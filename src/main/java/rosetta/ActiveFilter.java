package rosetta;

import com.galneno.course.domain.model.Segment;

public final class ActiveFilter implements ItemFilter {
    public static final ActiveFilter INSTANCE = new ActiveFilter();

    private ActiveFilter() {
    }

    @Override
    public final boolean accept(Object segment) {
        return ((Segment) segment).hasPosition();
    }
}
