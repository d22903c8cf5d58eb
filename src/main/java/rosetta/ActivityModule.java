package rosetta;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Bindings of one activity; its exposures are listed in Exposures.
 */
public final class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public interface Exposures {
    }
}
