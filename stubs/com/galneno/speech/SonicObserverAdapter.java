// Stand-in for the speech engine's empty task observer (part of the native engine, which cannot be
// had): a caller overrides the events it wants.
package com.galneno.speech;

public abstract class SonicObserverAdapter implements ISonicObserver {
    @Override
    public void onStart(SonicEvent event) {
    }

    @Override
    public void onUpdate(SonicEvent event) {
    }

    @Override
    public void onSuccess(SonicEvent event) {
    }

    @Override
    public void onError(SonicEvent event) {
    }

    @Override
    public void onInterrupt(SonicEvent event) {
    }

    @Override
    public void onEnd(SonicEvent event) {
    }
}
