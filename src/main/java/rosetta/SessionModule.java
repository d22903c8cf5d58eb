package rosetta;

import android.app.Application;

/**
 * Application-scoped session bindings. The application component, the activity component and the
 * fragment component all expose them through SessionComponent.
 */
public final class SessionModule {
    private final Application application;

    public SessionModule(Application application) {
        this.application = application;
    }

    public interface SessionComponent {
    }
}
