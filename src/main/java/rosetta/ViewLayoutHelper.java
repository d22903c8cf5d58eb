/*
 * Sets a view's four bounds through View.setLeftTopRightBottom, for as long as that method exists
 * at runtime.
 */
package rosetta;

import android.annotation.SuppressLint;
import android.view.View;

class ViewLayoutHelper extends BaseLayoutHelper {
    private static boolean useSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (useSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one NoSuchMethodError every later call on any
                // instance skips the attempt and leaves the view's bounds unchanged.
                useSetLeftTopRightBottom = false;
            }
        }
    }
}
