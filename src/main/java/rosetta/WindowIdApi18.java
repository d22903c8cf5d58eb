/*
 * Captures the view's WindowId once, at construction; instances then compare and hash by that
 * WindowId alone, so two built from equal WindowIds are equal.
 */
package rosetta;

import android.view.View;
import android.view.WindowId;

class WindowIdApi18 implements WindowIdImpl {
    private final WindowId windowId;

    WindowIdApi18(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowIdApi18 && ((WindowIdApi18) o).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
