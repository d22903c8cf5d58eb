package rosetta;

import android.app.Activity;
import android.view.Window;

public final class FullscreenController implements Dismissable {
    private final Activity activity;

    public FullscreenController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Dismissal only changes two flags on the activity's window. No view is removed.
     */
    @Override
    public void dismiss() {
        Window window = this.activity.getWindow();
        window.clearFlags(2048);
        window.addFlags(1024);
    }
}
