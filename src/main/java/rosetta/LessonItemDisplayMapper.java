/*
 * A stateless singleton mapper that casts each input to LessonItem and converts it with
 * PathController.toDisplayItem.
 */
package rosetta;

public final class LessonItemDisplayMapper implements ValueMapper4 {
    public static final LessonItemDisplayMapper INSTANCE = new LessonItemDisplayMapper();

    private LessonItemDisplayMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return PathController.toDisplayItem((LessonItem) obj);
    }
}
