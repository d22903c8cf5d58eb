/*
 * Pairs each view step of the superclass with a plainly named method: the overriding method calls
 * the plain one, and the plain one calls the superclass step through super. Alpha, bounds,
 * visibility and both matrix transforms all take this two-step route, so a subclass that overrides
 * only the plain name changes what every caller of the overridden step gets.
 */
package rosetta;

import android.graphics.Matrix;
import android.view.View;

/**
 * Level 21's view steps under the names that later levels override.
 */
class ViewUtilsApi21 extends ApiBasedViewUtils {

    /**
     * Reaches the superclass step through super, so it does not loop back into the override below.
     */
    public float getAlpha(View view) {
        return super.getTransitionAlpha(view);
    }

    /**
     * Calling super.getTransitionAlpha here directly would bypass any subclass override of
     * getAlpha.
     */
    @Override
    public float getTransitionAlpha(View view) {
        return getAlpha(view);
    }

    public void setAlpha(View view, float alpha) {
        super.setTransitionAlpha(view, alpha);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        setAlpha(view, alpha);
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        super.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        setBounds(view, left, top, right, bottom);
    }

    public void setVisibility(View view, int visibility) {
        super.setTransitionVisibility(view, visibility);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        setVisibility(view, visibility);
    }

    public void transformToGlobal(View view, Matrix matrix) {
        super.transformMatrixToGlobal(view, matrix);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        transformToGlobal(view, matrix);
    }

    public void transformToLocal(View view, Matrix matrix) {
        super.transformMatrixToLocal(view, matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        transformToLocal(view, matrix);
    }
}
