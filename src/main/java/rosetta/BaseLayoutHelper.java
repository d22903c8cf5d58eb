package rosetta;

import android.view.View;

/**
 * Places a view at the given frame; ViewLayoutHelper does this in one framework call where the
 * platform has it.
 */
class BaseLayoutHelper {

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
