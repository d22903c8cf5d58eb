/*
 * Tracks whether the process is in the foreground and tells every registered listener on each
 * pause and resume. The foreground flag starts true, so isInBackground reports false before any
 * event arrives. Listeners are held in a hash set, so adding the same one twice registers it once.
 */
package com.galneno.core.foreground_monitor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashSet;
import java.util.Set;

public final class ForegroundMonitorImpl implements ForegroundMonitor {

    private final Set<Listener> listeners = new HashSet<>();

    private boolean inForeground = true;
    private boolean initialResume = true;

    public ForegroundMonitorImpl() {
        // Subscribes to process-wide pause and resume events as soon as the instance is
        // constructed.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void notifyBackground() {
        for (Listener listener : this.listeners) {
            listener.onBackground();
        }
    }

    private void notifyForeground() {
        for (Listener listener : this.listeners) {
            listener.onForegroundChanged(initialResume);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isInBackground() {
        return !isForeground();
    }

    public boolean isForeground() {
        return inForeground;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppDidEnterBackground() {
        inForeground = false;
        notifyBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppDidEnterForeground() {
        inForeground = true;
        notifyForeground();
        // The marker is cleared only after listeners are notified, so they see true on the first
        // resume and false on every later one.
        if (initialResume) {
            initialResume = false;
        }
    }
}
