/*
 * Immutable pair of timeUs and position compared by value, with START as the zero pair; equals
 * only accepts this exact class.
 */
package rosetta;

public final class PlaybackPosition {
    public static final PlaybackPosition START = new PlaybackPosition(0, 0);
    public final long timeUs;
    public final long position;

    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        return this.timeUs == playbackPosition.timeUs && this.position == playbackPosition.position;
    }

    @Override
    public int hashCode() {
        // Both longs are cut to their low 32 bits, so values differing only above that collide;
        // example: timeUs 1 and position 2 give 31 + 2 = 33.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
