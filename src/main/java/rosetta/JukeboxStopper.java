/*
 * Produces a Completable that, once subscribed, runs a StaticCallAction bound to this stopper. The
 * static stopAndClear stops the media player controller and then clears it, in that order. The
 * controller is required to be non-null at construction.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.jukebox.MediaPlayerController;

import rx.Completable;

public final class JukeboxStopper {

    private final MediaPlayerController jukebox;

    private static final void doStopAndClear(JukeboxStopper stopper) {
        stopper.jukebox.stop();
        stopper.jukebox.clear();
    }

    /** Runs the stop for the action built in stopJukebox. */
    public static void stopAndClear(JukeboxStopper stopper) {
        doStopAndClear(stopper);
    }

    public Completable stopJukebox() {
        // fromAction defers the work, so nothing happens to the controller until the Completable
        // is subscribed.
        final Completable completable = Completable.fromAction(new StaticCallAction(this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n        jukebox.stop()\n        jukebox.clear()\n    }");
        return completable;
    }

    public JukeboxStopper(MediaPlayerController jukebox) {
        Intrinsics.checkNotNullParameter(jukebox, "jukebox");
        this.jukebox = jukebox;
    }
}
