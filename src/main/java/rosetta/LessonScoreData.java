package rosetta;

import java.util.Set;

/**
 * One group of an audio lesson as LessonGroupBuilder lays it out: the resource ids whose sounds
 * make it up, and whether it is a card group (true) rather than a fixed intro group.
 */
public final class LessonScoreData {
    public final Set<String> lessons;
    public final boolean passed;

    public LessonScoreData(Set<String> lessons, boolean passed) {
        this.lessons = lessons;
        this.passed = passed;
    }
}
