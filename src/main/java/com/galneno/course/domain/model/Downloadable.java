/*
 * Downloadable entry exposing its work as a Runnable and notifying registered listeners when its
 * state changes.
 */
package com.galneno.course.domain.model;

public interface Downloadable {

    Runnable getTask();

    void addListener(Listener listener);

    interface Listener {

        /**
         * Notifies that download state changed.
         */
        void onStateChanged(Downloadable entry, boolean errorNotification);
    }
}
