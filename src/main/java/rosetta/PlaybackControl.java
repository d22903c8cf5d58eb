/*
 * Contract for driving playback, covering preparation, start, pause and stop, state and position
 * queries, and release.
 */
package rosetta;

public interface PlaybackControl {
    void prepare();

    boolean isReady();

    void start();

    void pause();

    void stop();

    boolean isPlaying();

    boolean isPaused();

    long getPosition();

    boolean hasNext();

    void release();
}
