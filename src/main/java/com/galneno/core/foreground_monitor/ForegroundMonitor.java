/*
 * Lifecycle observer contract that reports whether the app is in the background and passes
 * foreground and background changes on to registered listeners.
 */
package com.galneno.core.foreground_monitor;

import androidx.lifecycle.LifecycleObserver;

public interface ForegroundMonitor extends LifecycleObserver {
    boolean isInBackground();
    void addListener(Listener listener);
    void removeListener(Listener listener);

    interface Listener {
        void onForegroundChanged(boolean initialResume);
        void onBackground();
    }

}
