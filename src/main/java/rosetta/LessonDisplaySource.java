package rosetta;

/**
 * The lesson display reader as the application component exposes it (exposeLessonDisplaySource).
 */
public interface LessonDisplaySource {
    LessonDisplayHelper getLessonDisplayHelper();
}
