package rosetta;

/**
 * The course repository in its lesson lifecycle role (AppModule2.provideActivityBinder hands out the
 * CourseRepository3 instance under this type). No caller uses a member of it yet.
 */
public interface LessonLifecycleHandler {
}
