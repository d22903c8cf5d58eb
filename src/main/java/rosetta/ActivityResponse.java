package rosetta;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.Collections;
import java.util.List;

/**
 * The progress service's path scores of a course: the body of GET path_scores/{course}
 * (&lt;path_scores&gt; holding one &lt;path_score&gt; per path). CourseDataConverter.convertActivity makes a
 * TextBundle of it.
 */
@Root(name = "path_scores", strict = false)
public final class ActivityResponse {
    @ElementList(inline = true, entry = "path_score", required = false)
    public final List<PathScoreEntry> scores;

    /** A list with no entries: the reader matches no constructor argument then, so it uses this one. */
    private ActivityResponse() {
        this(Collections.emptyList());
    }

    public ActivityResponse(@ElementList(inline = true, entry = "path_score", required = false) List<PathScoreEntry> scores) {
        this.scores = scores;
    }
}
