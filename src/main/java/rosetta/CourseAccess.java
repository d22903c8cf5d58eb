package rosetta;

/**
 * How far the user may use each extra of the current course: the phrasebook, the stories and the
 * audio lessons.
 */
public final class CourseAccess {
    /** No extra can be used: the course has no media configuration. */
    public static final CourseAccess UNAVAILABLE = new CourseAccess(AccessLevel.DISABLED, AccessLevel.DISABLED, AccessLevel.DISABLED);

    public enum AccessLevel {
        UNLOCKED,
        /** Open in part, as to a demo user. */
        DEMO,
        LOCKED,
        DISABLED
    }

    public final AccessLevel phrasebook;
    public final AccessLevel stories;
    public final AccessLevel audio;

    public CourseAccess(AccessLevel phrasebook, AccessLevel stories, AccessLevel audio) {
        this.phrasebook = phrasebook;
        this.stories = stories;
        this.audio = audio;
    }

    @Override
    public String toString() {
        return "CourseAccess{phrasebook=" + phrasebook + ", stories=" + stories + ", audio=" + audio + '}';
    }
}
