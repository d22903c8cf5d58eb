package rosetta;

/**
 * Asks for the word records of one lesson: the stored cue group of the lesson, or else its three
 * parts by id.
 */
public final class LessonPartsRequest {
    public final String unitId;
    public final String lessonId;
    public final String firstPartId;
    public final String secondPartId;
    public final String thirdPartId;

    public LessonPartsRequest(String unitId, String lessonId, String firstPartId, String secondPartId, String thirdPartId) {
        this.unitId = unitId;
        this.lessonId = lessonId;
        this.firstPartId = firstPartId;
        this.secondPartId = secondPartId;
        this.thirdPartId = thirdPartId;
    }
}
