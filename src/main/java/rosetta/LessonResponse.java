package rosetta;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.Collections;
import java.util.List;

/**
 * The progress service's step scores of one path: the body of GET path_step_scores/{course}/{unit}/
 * {lesson}/{occurrence}/{type} (&lt;path_step_scores&gt; holding one &lt;path_step_score&gt; per step).
 * CourseDataConverter.convertUnit makes a LessonGroup of it.
 */
@Root(name = "path_step_scores", strict = false)
public final class LessonResponse {
    @ElementList(inline = true, entry = "path_step_score", required = false)
    public final List<PathStepScore> scores;

    /** A list with no entries: the reader matches no constructor argument then, so it uses this one. */
    private LessonResponse() {
        this(Collections.emptyList());
    }

    public LessonResponse(@ElementList(inline = true, entry = "path_step_score", required = false) List<PathStepScore> scores) {
        this.scores = scores;
    }
}
