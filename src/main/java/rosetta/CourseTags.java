/*
 * Value holder pairing speech recognition settings with a list of labels; EMPTY uses
 * DEFAULT_SETTINGS and Collections.emptyList(), which throws on any attempt to modify it.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

public final class CourseTags {
    public static final CourseTags EMPTY = new CourseTags(SpeechRecognitionSettings.DEFAULT_SETTINGS, Collections.emptyList());
    public final SpeechRecognitionSettings status;
    public final List<String> labels;

    public CourseTags(SpeechRecognitionSettings status, List<String> labels) {
        this.status = status;
        this.labels = labels;
    }
}
