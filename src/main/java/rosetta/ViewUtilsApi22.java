/*
 * Implements the ViewUtilsApi21 operations by calling the View's own methods directly. Alpha and
 * visibility go through the transition-specific variants, bounds go through setLeftTopRightBottom,
 * and matrix conversions go through the View's transformMatrix methods.
 */
package rosetta;

import android.graphics.Matrix;
import android.view.View;

class ViewUtilsApi22 extends ViewUtilsApi21 {
    @Override
    public float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
