package rosetta;

import java.util.List;

/**
 * Holds a list of LessonContent3 items, keeping the given list reference as is, without a null
 * check.
 */
public final class ItemListHolder {
    public final List<LessonContent3> items;

    public ItemListHolder(List<LessonContent3> items) {
        this.items = items;
    }
}
