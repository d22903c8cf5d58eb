package rosetta;

/**
 * Player overview command: go to the lesson at this index of the overview.
 */
public final class SelectLessonCommand implements Injector.Command {
    public final int lessonIndex;

    public SelectLessonCommand(int lessonIndex) {
        this.lessonIndex = lessonIndex;
    }
}
