package rosetta;

import android.app.Application;

/**
 * Module that holds the application instance the application component is built for.
 */
public final class ApplicationHolder {
    private final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
