/*
 * Wraps a Segment with a string id built from it and a mutable list position. Equality and hash
 * code come from the segment alone, so two wrappers of equal segments are equal whatever their
 * positions.
 */
package rosetta;

import com.galneno.course.domain.model.Identifiable;
import com.galneno.course.domain.model.Segment;

public final class UnitInfo2 implements Identifiable {
    private final String key;
    private int position;
    public final Segment segment;

    public UnitInfo2(Segment segment) {
        this.segment = segment;
        // The id is computed only once, here, so later changes to the segment's title, start or
        // length do not reach getId.
        this.key = buildKey(segment);
    }

    private String buildKey(Segment segment) {
        // The parts are joined without a separator: title Unit, start 3 and length 12 give
        // Unit312.
        return segment.key.title + String.valueOf(segment.start) + String.valueOf(segment.length);
    }

    @Override // com.galneno.course.domain.model.Identifiable
    public String getId() {
        return this.key;
    }

    public int getPosition() {
        return this.position;
    }

    public String getSegmentId() {
        return this.segment.id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UnitInfo2.class != o.getClass()) {
            return false;
        }
        Segment ownSegment = this.segment;
        Segment otherSegment = ((UnitInfo2) o).segment;
        return ownSegment != null ? ownSegment.equals(otherSegment) : otherSegment == null;
    }

    @Override
    public int hashCode() {
        Segment ownSegment = this.segment;
        return ownSegment != null ? ownSegment.hashCode() : 0;
    }
}
