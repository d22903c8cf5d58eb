// Stand-in for the speech engine's task observer (part of the native engine, which cannot be had).
package com.galneno.speech;

public interface ISonicObserver {
    void onStart(SonicEvent event);

    void onUpdate(SonicEvent event);

    void onSuccess(SonicEvent event);

    void onError(SonicEvent event);

    void onInterrupt(SonicEvent event);

    void onEnd(SonicEvent event);
}
