/*
 * Reads and writes a View's alpha for transitions through the View transition alpha calls when
 * they exist, and through getAlpha/setAlpha otherwise. The flag is static and shared by every
 * instance, so one NoSuchMethodError anywhere sends all later calls in the process to plain alpha.
 * The save and clear hooks are empty here, leaving nothing to restore.
 */
package rosetta;

import android.annotation.SuppressLint;
import android.view.View;

class ApiBasedViewUtils extends ViewUtilsBase {

    // Cleared once the transition alpha methods turn out to be missing, so later calls use the plain alpha.
    private static boolean canUseTransitionAlpha = true;

    @Override
    public void saveNonTransitionAlpha(View view) {}

    @Override
    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(View view) {
        // The try block, not an SDK version check, decides whether the newer method is present.
        if (canUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
            }
        }

        return view.getAlpha();
    }

    @Override
    public void clearNonTransitionAlpha(View view) {}

    @Override
    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
            }
        }

        view.setAlpha(alpha);
    }
}
