/*
 * Chooses one version-specific ViewUtilsBase implementation in the static initializer, by SDK
 * level, and routes the alpha, visibility, frame and matrix helpers through it. The overlay and
 * window-identity helpers instead check for API 18 on every call and build a new object each time.
 * TRANSITION_ALPHA wraps the transition-alpha getter and setter as a Property so animators can
 * drive it.
 */
package rosetta;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Utilities for View behavior. Methods will proxy to the latest available API on the current system.
 */
class ViewUtils {

    static final Property<View, Float> TRANSITION_ALPHA;
    /**
     * Assigned once in the static block, which the JVM runs before any static method here, so the
     * helpers never see it null.
     */
    private static ViewUtilsBase impl;

    static {
        // The checks run from newest API to oldest and the first match wins. Reordering them would
        // select an older implementation on newer devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            impl = new ViewUtilsApi22();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new ViewUtilsApi21();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new ApiBasedViewUtils();
        } else {
            impl = new ViewUtilsBase();
        }

        // The string is only the property's label. Reads and writes go through getTransitionAlpha
        // and setTransitionAlpha and so through the selected implementation.
        TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return getTransitionAlpha(view);
            }

            @Override
            public void set(View view, Float alpha) {
                setTransitionAlpha(view, alpha);
            }
        };

        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                ViewCompat.setClipBounds(view, clipBounds);
            }
        };
    }

    /**
     * Forwarded unchanged. What saving and later clearing the non-transition alpha does is decided
     * entirely by the selected implementation.
     */
    static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    static OverlayImpl getOverlay(View view) {
        // From API 18 a new overlay wrapper is constructed. Below it, OverlayApi14.from supplies
        // the overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new OverlayApi18(view);
        } else {
            return OverlayApi14.from(view);
        }
    }

    static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    static WindowIdImpl getWindowIdentity(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new WindowIdApi18(view);
        } else {
            // Below API 18 the identity comes from the window token, which Android returns as null
            // for a view not attached to a window.
            return new WindowIdApi14(view.getWindowToken());
        }
    }

    static void clearNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

    /**
     * Sets all four frame edges at once through the implementation.
     */
    static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(v, left, top, right, bottom);
    }

    static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }
}
