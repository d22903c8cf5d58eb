package rosetta;

import java.util.Collections;
import java.util.List;

/**
 * A path as the database keeps it: id, mode, language, revision, type, the step it starts on,
 * its sections and its steps.
 */
public final class LessonPath {
    public static final LessonPath EMPTY = new LessonPath("", "", "", "", "", "",
            Collections.<PathRange>emptyList(), Collections.<LessonTranslationsResponse>emptyList());

    public final String id;
    public final String mode;
    public final String language;
    public final String revision;
    public final String type;
    public final String startOnPathStep;
    public final List<PathRange> sections;
    public final List<LessonTranslationsResponse> pathSteps;

    public LessonPath(String id, String mode, String language, String revision, String type,
                      String startOnPathStep, List<PathRange> sections, List<LessonTranslationsResponse> pathSteps) {
        this.id = id;
        this.mode = mode;
        this.language = language;
        this.revision = revision;
        this.type = type;
        this.startOnPathStep = startOnPathStep;
        this.sections = sections;
        this.pathSteps = pathSteps;
    }

    public String getId() {
        return id;
    }

    /**
     * This path narrowed to the given steps (a chunk of it), starting on the step with the given id.
     */
    public LessonPath subPath(String startStepId, List<LessonTranslationsResponse> steps) {
        return new LessonPath(id, mode, language, revision, type, startStepId, sections, steps);
    }

    /**
     * Paths are stored without the user they were loaded for, so every path answers the same
     * empty user id and ProgressCache keeps its paths until it is cleared.
     */
    public String getUserId() {
        return "";
    }

    /**
     * A path is complete when it has steps and every step holds its acts (a path with partial
     * acts is not).
     */
    public boolean isComplete() {
        if (pathSteps.isEmpty()) return false;
        for (LessonTranslationsResponse step : pathSteps) {
            if (!step.isCompleted()) return false;
        }
        return true;
    }
}
