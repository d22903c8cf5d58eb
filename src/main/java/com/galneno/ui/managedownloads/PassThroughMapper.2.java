package com.galneno.ui.managedownloads;

import rosetta.zh;

/**
 * Identity mapping for course rows.
 */
public final class PassThroughMapper implements zh {

    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final PassThroughMapper INSTANCE = new PassThroughMapper();

    private PassThroughMapper() {
    }

    @Override
    public final Object apply(Object from) {
        // Input other than a CourseDownloadRow throws ClassCastException; the same instance is
        // returned.
        CourseDownloadRow row = (CourseDownloadRow) from;
        return row;
    }
}
