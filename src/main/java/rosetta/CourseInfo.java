package rosetta;

/**
 * What getCourseList yields: the message of the finished previous session (startSession signs the
 * previous user out through it before signing the new one up).
 */
public final class CourseInfo {
    public final String value;

    public CourseInfo(String value) {
        this.value = value;
    }
}
