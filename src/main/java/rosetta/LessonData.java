package rosetta;

import java.util.List;

/**
 * One audio course player path as parsed: its path type (the id) and its acts in order.
 */
public final class LessonData {
    public final String id;
    public final List<LessonAct> items;

    public LessonData(String id, List<LessonAct> items) {
        this.id = id;
        this.items = items;
    }
}
