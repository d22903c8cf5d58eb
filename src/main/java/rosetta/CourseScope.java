package rosetta;

/**
 * Whether a user's curriculum settings and rights cover all courses or one course at a time.
 */
public enum CourseScope {
    ALL_COURSES,
    PER_COURSE
}
