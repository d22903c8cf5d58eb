/*
 * A stateless singleton Rx function that maps a PathSegmentInfo.Status2 to the result of
 * PathController.toStatusLabel.
 */
package rosetta;

import rx.functions.Func1;

public final class ListItemMapper implements Func1 {
    public static final ListItemMapper INSTANCE = new ListItemMapper();

    private ListItemMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return PathController.toStatusLabel((PathSegmentInfo.Status2) obj);
    }
}
