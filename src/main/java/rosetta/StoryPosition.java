package rosetta;

/**
 * Where a story sits in the course: level, unit and lesson numbers (JSON).
 */
public final class StoryPosition {
    private int level;
    private int unit;
    private int lesson;

    public int getLevel() {
        return level;
    }

    public int getUnit() {
        return unit;
    }

    public int getLesson() {
        return lesson;
    }
}
