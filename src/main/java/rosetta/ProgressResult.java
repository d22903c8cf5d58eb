package rosetta;

/**
 * One lesson of the audio course: its level, lesson and unit numbers and the ids of its three
 * paths (pronunciation, vocabulary, speaking), as the course file lists it and the
 * audio_course_lesson table stores it. EMPTY stands for "no such lesson".
 */
public final class ProgressResult {
    public static final ProgressResult EMPTY = new ProgressResult(-1, -1, -1, "", "", "");

    public final int levelIndex;
    public final int lessonIndex;
    public final int unitIndex;
    public final String firstPartId;
    public final String secondPartId;
    public final String thirdPartId;

    public ProgressResult(int levelIndex, int lessonIndex, int unitIndex, String firstPartId,
                          String secondPartId, String thirdPartId) {
        this.levelIndex = levelIndex;
        this.lessonIndex = lessonIndex;
        this.unitIndex = unitIndex;
        this.firstPartId = firstPartId;
        this.secondPartId = secondPartId;
        this.thirdPartId = thirdPartId;
    }
}
