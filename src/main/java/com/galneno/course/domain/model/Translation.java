/*
 * Immutable source/target string pair with value equality.
 */
package com.galneno.course.domain.model;

public final class Translation {

    public final String source;
    public final String target;

    public Translation(final String source, final String target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Translation.class != o.getClass()) {
            return false;
        }

        final Translation that = (Translation) o;

        // Either string may be null, and null equals only null; hashCode combines source then
        // target with multiplier 31 and treats null as 0, matching equals.
        if (source != null ? !source.equals(that.source) : that.source != null) {
            return false;
        }
        return target != null ? target.equals(that.target) : that.target == null;
    }

    @Override
    public int hashCode() {
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (target != null ? target.hashCode() : 0);
        return result;
    }
}
