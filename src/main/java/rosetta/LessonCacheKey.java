/*
 * Immutable key made of a lesson, a version and a label, whose equals and hashCode cover all three
 * fields and treat a null lesson or label as equal only to null.
 */
package rosetta;

public final class LessonCacheKey {
    public final CourseLesson lesson;
    public final int version;
    public final String label;

    public LessonCacheKey(CourseLesson lessonParam, int versionParam, String labelParam) {
        this.lesson = lessonParam;
        this.version = versionParam;
        this.label = labelParam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, not a subclass match.
        if (o == null || LessonCacheKey.class != o.getClass()) {
            return false;
        }

        LessonCacheKey other = (LessonCacheKey) o;
        if (this.version != other.version) {
            return false;
        }
        if (this.lesson != null ? !this.lesson.equals(other.lesson) : other.lesson != null) {
            return false;
        }

        if (this.label != null) {
            return this.label.equals(other.label);
        }

        return other.label == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: ((lessonHash * 31) + version) * 31 + labelHash, with null
        // fields counting as 0.
        int hashCode = (((this.lesson != null ? this.lesson.hashCode() : 0) * 31) + this.version) * 31;
        return hashCode + (this.label != null ? this.label.hashCode() : 0);
    }
}
