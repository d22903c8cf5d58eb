package rosetta;

import com.galneno.course.domain.model.CourseManifest;

public final class CourseItemMapper4 implements ValueMapper4 {

    public static final CourseItemMapper4 INSTANCE = new CourseItemMapper4();

    @Override
    public final Object apply(Object value) {
        return ProgressRepository2.access$4000((CourseManifest) value);
    }

    private CourseItemMapper4() {
    }
}
