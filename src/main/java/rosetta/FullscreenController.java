/*
 * Dismissable whose dismiss switches the held activity's window to fullscreen.
 */
package rosetta;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class FullscreenController implements Dismissable {
    private final Activity activity;

    public FullscreenController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        Window window = this.activity.getWindow();
        // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN while it is set, so it is cleared
        // before fullscreen is requested.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
