/*
 * Immutable value that locates a path by unit index, lesson index and path type, with an optional
 * occurrence number; the Simple XML framework builds it through the annotated constructor.
 */
package rosetta;

import org.simpleframework.xml.Element;

public final class UnitLessonPath {
	@Element(name = "unit_index")
	public final int unitIndex;
	@Element(name = "lesson_index")
	public final int lessonIndex;
	@Element(name = "path_type")
	public final String pathType;
	@Element(name = "occurrence", required = false)
	public final int occurrence;

	public UnitLessonPath(
			@Element(name = "unit_index") int unitIndex,
			@Element(name = "lesson_index") int lessonIndex,
			@Element(name = "path_type") String pathType,
			@Element(name = "occurrence", required = false) Integer occurrence) {
		this.unitIndex = unitIndex;
		this.lessonIndex = lessonIndex;
		this.pathType = pathType;
		// A missing element gives null; the field stays 0 then, as Simple leaves an unset int.
		this.occurrence = occurrence == null ? 0 : occurrence;
	}
}
