/*
 * Casts each value to CourseManifest and returns what ProgressRepository2.access$4000 derives from
 * it; any other value type throws ClassCastException.
 */
package rosetta;

import com.galneno.course.domain.model.CourseManifest;

public final class ManifestTitleMapper implements ValueMapper4 {

    public static final ManifestTitleMapper INSTANCE = new ManifestTitleMapper();

    @Override
    public final Object apply(Object value) {
        return ProgressRepository2.access$4000((CourseManifest) value);
    }

    private ManifestTitleMapper() {
    }
}
