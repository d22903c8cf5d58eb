/*
 * Rx mapping function that holds a path snapshot and a list and passes both, with each emitted
 * LessonElement, to PathController.mapElement.
 */
package rosetta;

import java.util.List;

public final class PathElementMapper implements ValueMapper4 {

    public final PathController.PathSnapshot mapper;
    public final List items;

    public PathElementMapper(
            final PathController.PathSnapshot mapper,
            final List items
    ) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object apply(final Object result) {
        return PathController.mapElement(mapper, items, (LessonElement) result);
    }
}
