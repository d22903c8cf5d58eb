/*
 * Holder of a title, a count, string attributes and LessonContent items. The fields are final, but
 * the map and list are stored as passed, so the caller still shares them.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class ScoreRequest {
    public final Map<String, String> attributes;
    public final int count;
    public final List<LessonContent> items;
    public final String title;

    public ScoreRequest(String _title, int _count, Map<String, String> _attributes, List<LessonContent> _items) {
        this.title = _title;
        this.count = _count;
        this.attributes = _attributes;
        this.items = _items;
    }
}
