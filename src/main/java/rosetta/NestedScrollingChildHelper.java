/*
 * Handles the child side of nested scrolling for one View, keeping a separate current parent for
 * touch and non-touch scrolls. startNestedScrollForType walks up the ancestors until one accepts,
 * and stores it. The dispatch methods forward pre-scroll, scroll and fling events to that parent
 * through ViewParentCompat, and stopNestedScrollForType notifies it and clears it. Dispatches and
 * new starts do nothing while nested scrolling is disabled, and a dispatch with no stored parent
 * returns false, so calls must run start, then dispatch, then stop.
 */
package rosetta;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class NestedScrollingChildHelper {
    /**
     * Parents that accepted the current non-touch and touch scrolls; each is null while none is
     * active.
     */
    private ViewParent nestedScrollingParentNonTouch;
    private ViewParent nestedScrollingParentTouch;
    private boolean nestedScrollingEnabled;
    private final View view;
    /**
     * Scratch array used when a caller passes no consumed array, created on first need.
     */
    private int[] tempNestedScrollConsumed;

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    /**
     * Returns true only when a parent exists and some delta is nonzero; all-zero deltas just zero
     * offsetInWindow.
     */
    private boolean dispatchNestedScrollInternal(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            } else if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                // offsetInWindow first holds the view's window location, then the change after
                // dispatch; for example, (0, 300) then (0, 280) gives (0, -20).
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // A caller's consumed array is passed through without being zeroed, unlike in
                // dispatchNestedPreScrollForType.
                if (consumed == null) {
                    consumed = getTempNestedScrollConsumed();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                ViewParentCompat.onNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Other types map to no parent, so their dispatches return false and starts for them store
     * nothing.
     */
    private ViewParent getParentForType(int type) {
        if (type != ViewCompat.TYPE_TOUCH) {
            if (type != ViewCompat.TYPE_NON_TOUCH) {
                return null;
            }
            return nestedScrollingParentNonTouch;
        }
        return nestedScrollingParentTouch;
    }

    private int[] getTempNestedScrollConsumed() {
        if (tempNestedScrollConsumed == null) {
            tempNestedScrollConsumed = new int[2];
        }
        return tempNestedScrollConsumed;
    }

    /**
     * Types other than TYPE_TOUCH and TYPE_NON_TOUCH are ignored.
     */
    private void setParentForType(int type, ViewParent p) {
        if (type != ViewCompat.TYPE_TOUCH) {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                nestedScrollingParentNonTouch = p;
                return;
            }
            return;
        }
        nestedScrollingParentTouch = p;
    }

    /**
     * Flings always go to the touch parent, whatever type started the scroll.
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(ViewCompat.TYPE_TOUCH);
            if (parent != null) {
                return ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(ViewCompat.TYPE_TOUCH);
            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, this.view, velocityX, velocityY);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScrollForType(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    public boolean dispatchNestedPreScrollForType(
            int dx,
            int dy,
            int[] consumed,
            int[] offsetInWindow,
            int type) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            } else if (dx == 0 && dy == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                return false;
            } else {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                if (consumed == null) {
                    consumed = getTempNestedScrollConsumed();
                }
                // Zeroing first makes the result reflect only this parent; for example, dy 50 with
                // the parent taking 30 gives (0, 30) and true.
                consumed[1] = 0;
                consumed[0] = 0;
                ViewParentCompat.onNestedPreScroll(parent, this.view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return consumed[0] != 0 || consumed[1] != 0;
            }
        }
        return false;
    }

    /**
     * The dispatch result is dropped here.
     */
    public void dispatchNestedScrollForType(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed) {
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow) {
        // Type 0 is ViewCompat.TYPE_TOUCH, and a null consumed array sends the parent's
        // consumption to the scratch array.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParentForType(ViewCompat.TYPE_TOUCH);
    }

    public boolean hasNestedScrollingParentForType(int type) {
        return getParentForType(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }

    /**
     * ViewCompat.stopNestedScroll runs whenever the flag was already on, including when it
     * stays on, before the new value is stored.
     */
    public void setNestedScrollingEnabled(boolean enabled) {
        if (nestedScrollingEnabled) {
            ViewCompat.stopNestedScroll(view);
        }
        nestedScrollingEnabled = enabled;
    }

    public boolean startNestedScroll(int axes) {
        return startNestedScrollForType(axes, ViewCompat.TYPE_TOUCH);
    }

    public boolean startNestedScrollForType(int axes, int type) {
        // An existing parent for the type returns true without asking the ancestors again.
        if (hasNestedScrollingParentForType(type)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent parent = view.getParent();
            View child = this.view;
            // child is the ancestor directly under parent, and the first ancestor that accepts is
            // stored and told through onNestedScrollAccepted.
            while (parent != null) {
                if (ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes, type)) {
                    setParentForType(type, parent);
                    ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes, type);
                    return true;
                }
                if (parent instanceof View) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public void stopNestedScroll() {
        stopNestedScrollForType(ViewCompat.TYPE_TOUCH);
    }

    /**
     * This is not gated on isNestedScrollingEnabled, so a scroll can still be stopped after
     * disabling.
     */
    public void stopNestedScrollForType(int type) {
        ViewParent parent = getParentForType(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, this.view, type);
            setParentForType(type, null);
        }
    }
}
