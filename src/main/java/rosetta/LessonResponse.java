package rosetta;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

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

    public LessonResponse(@ElementList(inline = true, entry = "path_step_score", required = false) List<PathStepScore> scores) {
        this.scores = scores;
    }
}
