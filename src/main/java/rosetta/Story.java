package rosetta;

/**
 * One story of the course: its id, title and description, ids of its resource and cover image, its
 * language, its place in the course (level, unit, lesson) and the length of its audio. Stored in the
 * story table (by its id; the table keeps no description).
 */
public final class Story {
    public static final Story EMPTY = new Story("", "", "", "", "", "", 0, 0, 0, 0);
    /** Marks a story looked up by id and not found; compared by identity. */
    public static final Story NOT_FOUND = new Story("", "", "", "", "", "", 0, 0, 0, 0);

    public final String id;
    public final String title;
    public final String description;
    public final String resourceId;
    public final String coverImageResourceId;
    public final String language;
    public final int lesson;
    public final int level;
    public final int unit;
    public final int audioLength;

    public Story(String id, String title, String description, String resourceId, String coverImageResourceId, String language,
                 int lesson, int level, int unit, int audioLength) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.resourceId = resourceId;
        this.coverImageResourceId = coverImageResourceId;
        this.language = language;
        this.lesson = lesson;
        this.level = level;
        this.unit = unit;
        this.audioLength = audioLength;
    }

    @Override
    public String toString() {
        return "Story{id='" + id + "', title='" + title + "', language='" + language + "', level=" + level + ", unit=" + unit
                + ", lesson=" + lesson + '}';
    }
}
