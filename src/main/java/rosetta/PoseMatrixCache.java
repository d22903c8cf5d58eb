/*
 * Turns timestamped angle-axis orientation samples into 4x4 OpenGL transforms. putPose queues
 * samples. getTransform takes the latest sample at or before a timestamp, converts it to a
 * rotation matrix, and premultiplies it by a yaw-only base matrix. The base matrix is captured
 * from the first sample used after construction or reset. reset empties the queue and forces the
 * base to be captured again.
 */
package rosetta;

import android.opengl.Matrix;

final class PoseMatrixCache {
    private final float[] baseMatrix;
    private boolean initialized;
    private final com.google.android.exoplayer2.util.TimedValueQueue<float[]> poseQueue;
    private final float[] rotationMatrix;

    public PoseMatrixCache() {
        this.baseMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.poseQueue = new com.google.android.exoplayer2.util.TimedValueQueue<>();
    }

    public static void setYawRotation(float[] matrix, float[] rotation) {
        Matrix.setIdentityM(matrix, 0);
        // Uses column-major entries 8 and 10 (third column, rows 0 and 2) normalized to unit
        // length. For example, 0.8 and 0.6 give sin 0.8 and cos 0.6, a pure rotation about the Y
        // axis.
        float sqrt = (float) Math.sqrt((rotation[10] * rotation[10]) + (rotation[8] * rotation[8]));
        float cos = rotation[10] / sqrt;
        float sin = rotation[8] / sqrt;
        matrix[0] = cos;
        matrix[2] = sin;
        matrix[8] = -sin;
        matrix[10] = cos;
    }

    private static void setAxisAngleRotation(float[] matrix, float[] angleAxis) {
        float x = angleAxis[0];
        float y = -angleAxis[1];
        float z = -angleAxis[2];
        float length = Matrix.length(x, y, z);
        // The vector's length is the angle in radians and its direction is the axis; a zero vector
        // means no rotation. Y and z are negated first.
        if (length != 0.0f) {
            Matrix.setRotateM(matrix, 0, (float) Math.toDegrees(length), x / length, y / length, z / length);
        } else {
            Matrix.setIdentityM(matrix, 0);
        }
    }

    public boolean getTransform(float[] out, long timestamp) {
        float[] pose = this.poseQueue.pollFloor(timestamp);
        // With no sample at or before the timestamp, out is left untouched and the caller gets
        // false.
        if (pose == null) {
            return false;
        }
        setAxisAngleRotation(this.rotationMatrix, pose);
        if (!this.initialized) {
            setYawRotation(this.baseMatrix, this.rotationMatrix);
            this.initialized = true;
        }
        Matrix.multiplyMM(out, 0, this.baseMatrix, 0, this.rotationMatrix, 0);
        return true;
    }

    public void reset() {
        this.poseQueue.clear();
        this.initialized = false;
    }

    public void putPose(long timestamp, float[] pose) {
        this.poseQueue.add(timestamp, pose);
    }
}
