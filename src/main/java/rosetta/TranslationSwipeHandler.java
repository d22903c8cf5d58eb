/*
 * Horizontal variant of SwipeBounceEffect: its start and move states read and animate a view's
 * translationX, and each new position is written there. The move state claims a gesture only when
 * the move event has history and its horizontal change is at least its vertical one.
 */
package rosetta;

import android.view.MotionEvent;
import android.view.View;

public class TranslationSwipeHandler extends SwipeBounceEffect {

    public TranslationSwipeHandler(SwipeableView swipeableView) {
        // Defaults: shiftFactor 3, animationDurationFactor 1, isSwipePositiveFactor -2.
        this(swipeableView, 3f, 1f, -2f);
    }

    public TranslationSwipeHandler(SwipeableView swipeableView, float shiftFactor, float animationDurationFactor,
                                   float isSwipePositiveFactor) {
        // The superclass takes isSwipePositiveFactor first, so the arguments are reordered here.
        super(swipeableView, isSwipePositiveFactor, shiftFactor, animationDurationFactor);
    }

    @Override
    protected SwipeBounceEffect.StartState createStartState() {
        return new TranslationStartState();
    }

    @Override
    protected SwipeBounceEffect.MoveState createMoveState() {
        return new TranslationMoveState();
    }

    @Override
    protected void translate(View shiftablePart, float newTranslationX) {
        shiftablePart.setTranslationX(newTranslationX);
    }

    @Override
    protected void translateWithEvent(View shiftablePart, float newTranslationX, MotionEvent moveEvent) {
        shiftablePart.setTranslationX(newTranslationX);
        // Shifts the event so pointer 0's x equals newTranslationX: x 120 with newTranslationX 40
        // gives an offset of -80.
        moveEvent.offsetLocation(newTranslationX - moveEvent.getX(0), 0f);
    }

    protected static class TranslationStartState extends SwipeBounceEffect.StartState {

        public TranslationStartState() {
            property = View.TRANSLATION_X;
        }

        @Override
        protected void init(View shiftablePart) {
            offset = shiftablePart.getTranslationX();
            size = shiftablePart.getWidth();
        }
    }

    protected static class TranslationMoveState extends SwipeBounceEffect.MoveState {

        @Override
        public boolean init(View parent, MotionEvent move) {
            if (move.getHistorySize() == 0) {
                // Without historical samples there is no delta to measure, so the gesture is not
                // claimed.
                return false;
            }

            float lastY = move.getY(0);
            // Compares the current position with the oldest sample in this batch.
            float lastYHistory = move.getHistoricalY(0, 0);
            float lastX = move.getX(0);
            float lastXHistory = move.getHistoricalX(0, 0);

            float dY = lastY - lastYHistory;
            float dX = lastX - lastXHistory;

            // Mostly vertical movement is not a horizontal swipe
            if (Math.abs(dX) < Math.abs(dY)) {
                return false;
            }

            // Equal deltas pass, so an exact diagonal counts as horizontal.
            offset = parent.getTranslationX();
            delta = dX;
            forward = (dX > 0);
            return true;
        }
    }
}
