/*
 * Specializes the bounce over-scroll to the vertical axis. The start state reads the view's Y
 * translation and height, the move state accepts only moves that are at least as vertical as
 * horizontal, and the translate methods move the view, and optionally the touch event, along Y.
 */
package rosetta;

import android.view.MotionEvent;
import android.view.View;

/**
 * The bounce over-scroll along the vertical axis.
 */
public class VerticalSwipeHandler extends SwipeBounceEffect {

    public VerticalSwipeHandler(SwipeableView swipeableView) {
        // Defaults as TranslationSwipeHandler's: drag ratios 3 and 1, decelerate factor -2.
        super(swipeableView, -2f, 3f, 1f);
    }

    @Override
    protected SwipeBounceEffect.StartState createStartState() {
        return new StartState() {
            {
                property = View.TRANSLATION_Y;
            }

            @Override
            protected void init(View view) {
                offset = view.getTranslationY();
                // The height is the span the effect measures along this axis, as the width would
                // be for a horizontal swipe.
                size = view.getHeight();
            }
        };
    }

    @Override
    protected SwipeBounceEffect.MoveState createMoveState() {
        return new MoveState() {
            @Override
            public boolean init(View view, MotionEvent move) {
                if (move.getHistorySize() == 0) {
                    // With no historical sample there is no earlier position to measure against,
                    // so this move does not start a swipe.
                    return false;
                }
                // Only pointer 0 is compared with its oldest historical sample. For example, y
                // moving from 100 to 130 while x moves 10 gives dY 30, which passes the check
                // below and is a forward swipe.
                float dY = move.getY(0) - move.getHistoricalY(0, 0);
                // Mostly horizontal movement is not a vertical swipe.
                if (Math.abs(dY) < Math.abs(move.getX(0) - move.getHistoricalX(0, 0))) {
                    return false;
                }
                offset = view.getTranslationY();
                delta = dY;
                // Downward movement (dY > 0) is forward. A dY of exactly 0 with no horizontal
                // movement passes the check above and counts as backward.
                forward = dY > 0;
                return true;
            }
        };
    }

    @Override
    protected void translate(View view, float offset) {
        view.setTranslationY(offset);
    }

    @Override
    protected void translateWithEvent(View view, float offset, MotionEvent event) {
        view.setTranslationY(offset);
        // Shifting the event by the offset minus its Y leaves the event's Y equal to the offset.
        // For example, offset 40 with event Y 100 shifts it by -60.
        event.offsetLocation(0f, offset - event.getY(0));
    }
}
