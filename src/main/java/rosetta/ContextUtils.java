package rosetta;

import android.content.Context;

final class ContextUtils {

    /**
     * The application context, or the context itself where it has none.
     */
    static Context applicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }
}
