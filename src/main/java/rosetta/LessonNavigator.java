package rosetta;

/**
 * Moves between the audio player and the audio lessons outside the player screen itself.
 */
public interface LessonNavigator {

    /**
     * Remembers the lesson the player shows; navigate() continues from it.
     */
    void setCurrentLesson(int unitNumber, int lessonNumber);

    /**
     * Continues the remembered lesson in the foreground player service.
     */
    void navigate();

    void returnToLessons();
}
