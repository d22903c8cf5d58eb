package rosetta;

import com.galneno.course.domain.model.Segment;

/**
 * A stored audio lesson as CourseItemStore lists it: the lesson, whether it is downloaded, and the
 * count its download model takes as capacity.
 */
public final class UnitSnapshot {
    public final Segment segment;
    public final boolean downloaded;
    public final int capacity;

    public UnitSnapshot(Segment segment, boolean downloaded, int capacity) {
        this.segment = segment;
        this.downloaded = downloaded;
        this.capacity = capacity;
    }
}
