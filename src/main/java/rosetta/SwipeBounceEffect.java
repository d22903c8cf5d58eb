package rosetta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Over-scroll with a bounce: a drag past the content's edge moves the view itself (resisted by the drag
 * ratios), and letting go animates it back. Subclasses say along which axis.
 */
public abstract class SwipeBounceEffect implements OverScrollDecor, View.OnTouchListener {
    private static final long MAX_BOUNCE_BACK_MS = 800;
    private static final long MIN_BOUNCE_BACK_MS = 200;

    protected final SwipeableView swipeableView;
    protected final float decelerateFactor;
    protected final float dragRatioForward;
    protected final float dragRatioBackward;
    private final StartState startState;
    private final MoveState moveState;
    private boolean overScrolling;
    private boolean startForward;
    private float startOffset;
    private int pointerId;
    private Animator bounceBack;

    public SwipeBounceEffect(SwipeableView swipeableView, float decelerateFactor, float dragRatioForward, float dragRatioBackward) {
        this.swipeableView = swipeableView;
        this.decelerateFactor = decelerateFactor;
        this.dragRatioForward = dragRatioForward;
        this.dragRatioBackward = dragRatioBackward;
        startState = createStartState();
        moveState = createMoveState();
        View view = swipeableView.getView();
        view.setOnTouchListener(this);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    protected abstract StartState createStartState();

    protected abstract MoveState createMoveState();

    protected abstract void translate(View view, float offset);

    protected abstract void translateWithEvent(View view, float offset, MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                return overScrolling ? onOverScrollMove(event) : onIdleMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return overScrolling && startBounceBack();
            default:
                return bounceBack != null;
        }
    }

    // An over-scroll starts when the drag goes toward an edge the content already rests at.
    private boolean onIdleMove(MotionEvent event) {
        if (bounceBack != null) {
            return true;
        }
        if (!moveState.init(swipeableView.getView(), event)
                || !(moveState.forward ? swipeableView.canSwipeRight() : swipeableView.canSwipeLeft())) {
            return false;
        }
        overScrolling = true;
        pointerId = event.getPointerId(0);
        startOffset = moveState.offset;
        startForward = moveState.forward;
        return onOverScrollMove(event);
    }

    private boolean onOverScrollMove(MotionEvent event) {
        // Another finger took over: the view goes back and the drag starts afresh.
        if (pointerId != event.getPointerId(0)) {
            return startBounceBack();
        }
        View view = swipeableView.getView();
        if (!moveState.init(view, event)) {
            return true;
        }
        float offset = moveState.offset + moveState.delta / (moveState.forward == startForward ? dragRatioForward : dragRatioBackward);
        // Dragged back past where it started: the over-scroll ends and the content scrolls again.
        if (startForward ? offset <= startOffset : offset >= startOffset) {
            translateWithEvent(view, startOffset, event);
            overScrolling = false;
            return true;
        }
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        translate(view, offset);
        return true;
    }

    // The view eases back to rest, taking longer the further it was pulled.
    private boolean startBounceBack() {
        overScrolling = false;
        View view = swipeableView.getView();
        startState.init(view);
        if (startState.offset == 0f) {
            return true;
        }
        float pulled = startState.size > 0 ? Math.min(1f, Math.abs(startState.offset) / startState.size) : 1f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, startState.property, 0f);
        animator.setDuration(Math.max(MIN_BOUNCE_BACK_MS, (long) (MAX_BOUNCE_BACK_MS * pulled)));
        animator.setInterpolator(new DecelerateInterpolator(Math.abs(decelerateFactor)));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bounceBack = null;
            }
        });
        bounceBack = animator;
        animator.start();
        return true;
    }

    /**
     * Where the view rests along the axis: the property that moves it, its offset and its size.
     */
    protected abstract static class StartState {
        protected Property<View, Float> property;
        protected float offset;
        protected float size;

        protected abstract void init(View view);
    }

    /**
     * One drag step along the axis: the view's offset, the finger's move and whether it goes forward.
     */
    protected abstract static class MoveState {
        protected float offset;
        protected float delta;
        protected boolean forward;

        public abstract boolean init(View view, MotionEvent event);
    }
}
