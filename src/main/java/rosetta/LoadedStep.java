package rosetta;

import java.util.List;

/**
 * A path step ready to play: the step as the path lists it and the events of its acts, as
 * LessonStateLoader loads them (PreloadedLessonLoader keeps one ahead).
 */
public final class LoadedStep {
    public final LessonTranslationsResponse lesson;
    public final List<ActivityEvent> items;

    public LoadedStep(LessonTranslationsResponse lesson, List<ActivityEvent> items) {
        this.lesson = lesson;
        this.items = items;
    }
}
