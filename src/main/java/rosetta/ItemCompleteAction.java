/*
 * Rx no-argument action that passes its stored segment to the dispatcher's dispatchInteraction
 * each time it runs; it holds no state beyond the two references.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;

import rx.functions.Action0;

public final class ItemCompleteAction implements Action0 {
    public final CourseActionDispatcher dispatcher;
    public final Segment segment;

    public ItemCompleteAction(CourseActionDispatcher dispatcher, Segment segment) {
        this.dispatcher = dispatcher;
        this.segment = segment;
    }

    @Override
    public final void call() {
        this.dispatcher.dispatchInteraction(segment);
    }
}
