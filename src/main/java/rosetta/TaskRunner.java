package rosetta;

import android.graphics.SurfaceTexture;

/**
 * What ActionRunnable and SurfaceTextureUpdater run: a task, and a renderer's step for a surface texture
 * that has a new frame.
 */
public interface TaskRunner {
    void execute();

    void handleSurfaceTexture(SurfaceTexture surfaceTexture);
}
