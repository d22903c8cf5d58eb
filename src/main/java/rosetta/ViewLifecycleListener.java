/*
 * Extends DrawableCallback with notifications for a view being attached and detached.
 */
package rosetta;

import android.view.View;

interface ViewLifecycleListener extends DrawableCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
