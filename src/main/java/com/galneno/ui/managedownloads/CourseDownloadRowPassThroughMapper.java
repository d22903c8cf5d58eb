package com.galneno.ui.managedownloads;

import rosetta.ValueMapper4;

/**
 * Identity mapping for course rows.
 */
public final class CourseDownloadRowPassThroughMapper implements ValueMapper4 {

    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final CourseDownloadRowPassThroughMapper INSTANCE = new CourseDownloadRowPassThroughMapper();

    private CourseDownloadRowPassThroughMapper() {
    }

    @Override
    public final Object apply(Object from) {
        // Input other than a CourseDownloadRow throws ClassCastException; the same instance is
        // returned.
        CourseDownloadRow row = (CourseDownloadRow) from;
        return row;
    }
}
