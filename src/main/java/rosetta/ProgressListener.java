/*
 * Callback that receives progress updates as a time plus a float array, and a separate signal when
 * the work completes.
 */
package rosetta;

public interface ProgressListener {
    void onComplete();

    void onProgress(long time, float[] values);
}
