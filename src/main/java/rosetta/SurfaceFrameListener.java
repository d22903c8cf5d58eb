/*
 * Forwards each SurfaceTexture new-frame callback to the VideoFrameRenderer given at construction,
 * so that renderer receives frame notifications through the standard listener interface.
 */
package rosetta;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final VideoFrameRenderer renderer;

    public SurfaceFrameListener(VideoFrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.onFrameAvailable(surfaceTexture);
    }
}
