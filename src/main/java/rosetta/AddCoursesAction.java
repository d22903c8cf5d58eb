/*
 * Adapts a CourseEntryStore to the single-value consumer interface, so each accepted String is
 * passed with the held list to addAllTo.
 */
package rosetta;

import java.util.List;

public final class AddCoursesAction implements ValueConsumer3 {
    public final CourseEntryStore listUpdater;
    public final List items;

    public AddCoursesAction(CourseEntryStore listUpdater, List items) {
        this.listUpdater = listUpdater;
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming value must be a String (or null); any other type fails here with a
        // ClassCastException.
        this.listUpdater.addAllTo(this.items, (String) obj);
    }
}
