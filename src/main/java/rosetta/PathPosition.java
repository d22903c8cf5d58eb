/*
 * Immutable XML-mapped path position holding unit and lesson indexes, a path type and an
 * occurrence; Simple XML reads it back through the annotated constructor.
 */
package rosetta;

import org.simpleframework.xml.Element;

public final class PathPosition {

    /**
     * Sentinel for no position: all indexes are -1 and the path type is empty.
     */
    public static final PathPosition EMPTY = new PathPosition(-1, -1, "", -1);

    @Element(name = "unit_index")
    public final int unitIndex;

    @Element(name = "lesson_index")
    public final int lessonIndex;

    @Element(name = "path_type")
    public final String pathType;

    @Element(name = "occurrence")
    public final int occurrence;

    public PathPosition(
            @Element(name = "unit_index") int unitIndex,
            @Element(name = "lesson_index") int lessonIndex,
            @Element(name = "path_type") String pathType,
            @Element(name = "occurrence") int occurrence) {
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.pathType = pathType;
        this.occurrence = occurrence;
    }
}
