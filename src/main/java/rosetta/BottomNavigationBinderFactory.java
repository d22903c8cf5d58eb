/*
 * Factory contract that builds a BottomNavigationBinder session from an Android Context.
 */
package rosetta;

import android.content.Context;

public interface BottomNavigationBinderFactory {
    BottomNavigationBinder createSession(Context context);
}
