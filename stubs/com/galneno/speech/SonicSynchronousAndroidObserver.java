// Stand-in for the speech engine's Android observer (part of the native engine's Java layer, which cannot be had):
// it hands each task event to the observer on the handler's thread, at once when already on it.
package com.galneno.speech;

import android.os.Handler;
import android.os.Looper;

public class SonicSynchronousAndroidObserver implements ISonicObserver {
    private final Handler handler;
    private final ISonicObserver observer;

    public SonicSynchronousAndroidObserver(Handler handler, ISonicObserver observer) {
        this.handler = handler;
        this.observer = observer;
    }

    private void deliver(Runnable call) {
        if (Looper.myLooper() == handler.getLooper()) {
            call.run();
        } else {
            handler.post(call);
        }
    }

    @Override
    public void onStart(SonicEvent event) {
        deliver(() -> observer.onStart(event));
    }

    @Override
    public void onUpdate(SonicEvent event) {
        deliver(() -> observer.onUpdate(event));
    }

    @Override
    public void onSuccess(SonicEvent event) {
        deliver(() -> observer.onSuccess(event));
    }

    @Override
    public void onError(SonicEvent event) {
        deliver(() -> observer.onError(event));
    }

    @Override
    public void onInterrupt(SonicEvent event) {
        deliver(() -> observer.onInterrupt(event));
    }

    @Override
    public void onEnd(SonicEvent event) {
        deliver(() -> observer.onEnd(event));
    }
}
