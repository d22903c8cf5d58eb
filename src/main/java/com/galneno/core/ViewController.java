/*
 * Attach-state query, view attachment, and start and stop lifecycle for a controller.
 */
package com.galneno.core;

public interface ViewController {
    boolean isAttached();

    void attachView(PresenterView<?> view);

    void onStart();

    void onStop();
}
