package rosetta;

public final class CourseItemFilter implements Predicate {
    public final int unitIndex;
    public final int lessonIndex;
    public final com.galneno.course.domain.model.Exercise course;
    
    public CourseItemFilter(int unitIndex, int lessonIndex, com.galneno.course.domain.model.Exercise course) {
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.course = course;
    }
    
    @Override
    public final boolean test(final Object o) {
        // The argument must be a PathProgress. The unit index, lesson index and course are fixed at
        // construction.
        return ItemSequenceSelector.access$4100(this.unitIndex, this.lessonIndex, this.course, (com.galneno.course.domain.model.PathProgress)o);
    }
}
