/*
 * Finds an object's position in a held list, casting it to LessonTranslationsResponse first;
 * absent objects give -1.
 */
package rosetta;

import java.util.List;

public final class ListIndexResolver implements IndexResolver {
    public final List items;

    public ListIndexResolver(List list) {
        this.items = list;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.items.indexOf((LessonTranslationsResponse) obj);
    }
}
