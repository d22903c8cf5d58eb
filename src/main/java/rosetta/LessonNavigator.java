package rosetta;

/**
 * Moves between the audio player and the audio lessons outside the player screen itself.
 */
public interface LessonNavigator {

    /**
     * The player screen's start: runs the foreground player service for this lesson.
     */
    void setCurrentLesson(int unitNumber, int lessonNumber);

    /**
     * Other screens' start (welcome, settings, lessons, downloads): ends the player service.
     */
    void navigate();

    void returnToLessons();
}
