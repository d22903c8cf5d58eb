package rosetta;

import android.content.Context;

/**
 * Produces a BottomNavigationBinder for the given Context.
 */
public interface ComponentFactory3 {
    BottomNavigationBinder createSession(Context context);
}
