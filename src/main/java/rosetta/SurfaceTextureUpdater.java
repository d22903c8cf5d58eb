/*
 * Wraps one renderer call as a Runnable, so that handing the captured SurfaceTexture to
 * handleSurfaceTexture can be posted to run later or on another thread.
 */
package rosetta;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureUpdater implements Runnable {
    public final TaskRunner renderer;
    public final SurfaceTexture surfaceTexture;

    public SurfaceTextureUpdater(TaskRunner renderer, SurfaceTexture surfaceTexture) {
        this.renderer = renderer;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void run() {
        this.renderer.handleSurfaceTexture(this.surfaceTexture);
    }
}
