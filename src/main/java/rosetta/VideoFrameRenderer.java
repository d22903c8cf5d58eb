/*
 * Draws frames of a video surface texture with a per-frame projection and orientation. Player
 * callbacks record, by release time, each frame's presentation time and, when the projection data
 * or stereo mode changes, a new SphereMesh; progress callbacks store pose matrices.
 * createSurfaceTexture() must run first to set up the texture, and drawFrame() then latches a
 * newly available frame, looks up its timestamp, pose and projection, and draws with the view
 * matrix times the surface transform.
 */
package rosetta;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders video frames on the GL thread.
 */
final class VideoFrameRenderer implements com.google.android.exoplayer2.video.VideoFrameMetadataListener, ProgressListener {

    private int textureId;
    private SurfaceTexture surfaceTexture;
    private byte[] frameData;

    /**
     * Set by onFrameAvailable and cleared by drawFrame, so each new frame is latched once even if
     * drawFrame runs several times.
     */
    private final AtomicBoolean frameAvailable;
    /**
     * Used to track reset states.
     */
    private final AtomicBoolean resetPending;

    private final ProjectionRenderer glRenderer;
    private final PoseMatrixCache orientationTracker;
    private final com.google.android.exoplayer2.util.TimedValueQueue<Long> frameTimestamps;
    private final com.google.android.exoplayer2.util.TimedValueQueue<SphereMesh> frameProjections;
    private final float[] surfaceMatrix;
    private final float[] mvpMatrix;

    /**
     * The default video rotation, used when a frame gives none.
     */
    private volatile int defaultRotation;

    /**
     * The current video rotation.
     */
    private int lastRotation;

    public VideoFrameRenderer() {
        frameAvailable = new AtomicBoolean();
        // Starts true so the first drawn frame resets the surface transform to identity.
        resetPending = new AtomicBoolean(true);

        glRenderer = new ProjectionRenderer();
        orientationTracker = new PoseMatrixCache();
        frameTimestamps = new com.google.android.exoplayer2.util.TimedValueQueue<>();
        frameProjections = new com.google.android.exoplayer2.util.TimedValueQueue<>();
        surfaceMatrix = new float[16];
        mvpMatrix = new float[16];
        defaultRotation = 0;
        // -1 differs from the initial default of 0, so unless a caller sets the default to -1
        // first, the first frame counts as a change and queues a projection.
        lastRotation = -1;
    }

    private void updateProjection(
            byte[] frameData, int stereoMode, long timestampUs) {
        byte[] oldFrameData = this.frameData;
        int oldStereoMode = lastRotation;
        this.frameData = frameData;
        // A stereo mode of -1 (no value) falls back to the default set through setDefaultRotation.
        lastRotation = stereoMode == -1 ? defaultRotation : stereoMode;
        if (oldStereoMode != lastRotation || !Arrays.equals(oldFrameData, this.frameData)) {
            SphereMesh projection = null;
            if (this.frameData != null) {
                projection = CompressedChunkParser.parse(this.frameData, lastRotation);
            }
            if (projection == null || !ProjectionRenderer.canRender(projection)) {
                // Parsing failed, or the projection cannot be rendered: fall back to the default.
                projection = SphereMesh.createDefault(lastRotation);
            }
            // Queued under the release time, so drawFrame can take the latest projection at or
            // before a frame's timestamp.
            frameProjections.add(timestampUs, projection);
        }
    }

    @Override
    public void onVideoFrameAboutToBeRendered(
            long presentationTimeUs,
            long releaseTimeNs,
            com.google.android.exoplayer2.Format format,
            MediaFormat mediaFormat) {
        // Keyed by release time because drawFrame looks frames up by the surface texture's
        // timestamp.
        frameTimestamps.add(releaseTimeNs, presentationTimeUs);
        updateProjection(format.projectionData, format.stereoMode, releaseTimeNs);
    }

    // ProgressListener implementation.

    @Override
    public void onProgress(long timeUs, float[] poseMatrix) {
        orientationTracker.putPose(timeUs, poseMatrix);
    }

    @Override
    public void onComplete() {
        // Drops pending timestamps and poses and makes the next drawn frame start from identity;
        // queued projections are kept.
        frameTimestamps.clear();
        orientationTracker.reset();
        resetPending.set(true);
    }

    // Called on the GL thread.

    public void drawFrame(float[] viewMatrix, boolean eyeType) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        com.google.android.exoplayer2.util.GlUtil.checkGlError();
        // Only when a frame arrived since the last draw; otherwise the previous frame is redrawn
        // with the new view matrix.
        if (frameAvailable.compareAndSet(true, false)) {
            com.google.android.exoplayer2.util.Assertions.checkNotNull(surfaceTexture);
            surfaceTexture.updateTexImage();
            com.google.android.exoplayer2.util.GlUtil.checkGlError();
            if (resetPending.compareAndSet(true, false)) {
                // A reset is pending: start again from the identity transform.
                Matrix.setIdentityM(surfaceMatrix, 0);
            }
            long surfaceTextureTimestampNs = surfaceTexture.getTimestamp();
            Long frameTimestampUs = frameTimestamps.poll(surfaceTextureTimestampNs);
            if (frameTimestampUs != null) {
                orientationTracker.getTransform(surfaceMatrix, frameTimestampUs);
            }
            // Takes the newest projection queued at or before this timestamp and drops older ones;
            // null leaves the current projection in place.
            SphereMesh projection = frameProjections.pollFloor(surfaceTextureTimestampNs);
            if (projection != null) {
                glRenderer.setProjection(projection);
            }
        }

        // Runs even without a new frame, so head movement still updates the picture.
        Matrix.multiplyMM(mvpMatrix, 0, viewMatrix, 0, surfaceMatrix, 0);
        glRenderer.draw(textureId, mvpMatrix, eyeType);
    }

    public SurfaceTexture createSurfaceTexture() {
        GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1);
        com.google.android.exoplayer2.util.GlUtil.checkGlError();
        glRenderer.init();
        com.google.android.exoplayer2.util.GlUtil.checkGlError();
        textureId = com.google.android.exoplayer2.util.GlUtil.createExternalTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceFrameListener(this));
        return surfaceTexture;
    }

    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable.set(true);
    }

    public void setDefaultRotation(int stereoMode) {
        // volatile, so a value set here is seen by the thread running updateProjection.
        this.defaultRotation = stereoMode;
    }
}
