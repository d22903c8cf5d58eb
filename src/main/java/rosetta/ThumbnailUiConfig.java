/*
 * Holds eight immutable int dimensions and gives them value semantics: a width and a height each
 * for video meta, video details, tutor meta and tutor details thumbnails. equals, hashCode and
 * toString all cover all eight fields, so two configs built from the same eight numbers compare
 * equal and behave the same as map keys. The constructor validates nothing, so zero or negative
 * sizes are stored as given.
 */
package rosetta;

public final class ThumbnailUiConfig {

    private final int videoMetaThumbnailWidth;
    private final int videoMetaThumbnailHeight;
    private final int videoDetailsThumbnailWidth;
    private final int videoDetailsThumbnailHeight;
    private final int tutorMetaThumbnailWidth;
    private final int tutorMetaThumbnailHeight;
    private final int tutorDetailsThumbnailWidth;
    private final int tutorDetailsThumbnailHeight;

    /**
     * All eight arguments are positional ints, so swapping a width and a height, or a meta pair
     * and a details pair, compiles silently. The order is video meta, video details, tutor meta,
     * tutor details, with width before height in each.
     */
    public ThumbnailUiConfig(
        final int videoMetaThumbnailWidth,
        final int videoMetaThumbnailHeight,
        final int videoDetailsThumbnailWidth,
        final int videoDetailsThumbnailHeight,
        final int tutorMetaThumbnailWidth,
        final int tutorMetaThumbnailHeight,
        final int tutorDetailsThumbnailWidth,
        final int tutorDetailsThumbnailHeight) {
        this.videoMetaThumbnailWidth = videoMetaThumbnailWidth;
        this.videoMetaThumbnailHeight = videoMetaThumbnailHeight;
        this.videoDetailsThumbnailWidth = videoDetailsThumbnailWidth;
        this.videoDetailsThumbnailHeight = videoDetailsThumbnailHeight;
        this.tutorMetaThumbnailWidth = tutorMetaThumbnailWidth;
        this.tutorMetaThumbnailHeight = tutorMetaThumbnailHeight;
        this.tutorDetailsThumbnailWidth = tutorDetailsThumbnailWidth;
        this.tutorDetailsThumbnailHeight = tutorDetailsThumbnailHeight;
    }

    /**
     * The getters are plain reads and there are no setters, so a config never changes after
     * construction.
     */
    public final int getTutorDetailsThumbnailHeight() {
        return tutorDetailsThumbnailHeight;
    }

    public final int getTutorDetailsThumbnailWidth() {
        return tutorDetailsThumbnailWidth;
    }

    public final int getTutorMetaThumbnailHeight() {
        return tutorMetaThumbnailHeight;
    }

    public final int getTutorMetaThumbnailWidth() {
        return tutorMetaThumbnailWidth;
    }

    public final int getVideoDetailsThumbnailHeight() {
        return videoDetailsThumbnailHeight;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and every other type. Because the class is final, no subclass
        // can break the symmetry of equals.
        if (!(obj instanceof ThumbnailUiConfig)) {
            return false;
        }
        ThumbnailUiConfig other = (ThumbnailUiConfig) obj;
        if (videoMetaThumbnailWidth != other.videoMetaThumbnailWidth) {
            return false;
        }
        if (videoMetaThumbnailHeight != other.videoMetaThumbnailHeight) {
            return false;
        }
        if (videoDetailsThumbnailWidth != other.videoDetailsThumbnailWidth) {
            return false;
        }
        if (videoDetailsThumbnailHeight != other.videoDetailsThumbnailHeight) {
            return false;
        }
        if (tutorMetaThumbnailWidth != other.tutorMetaThumbnailWidth) {
            return false;
        }
        if (tutorMetaThumbnailHeight != other.tutorMetaThumbnailHeight) {
            return false;
        }
        if (tutorDetailsThumbnailWidth != other.tutorDetailsThumbnailWidth) {
            return false;
        }
        if (tutorDetailsThumbnailHeight != other.tutorDetailsThumbnailHeight) {
            return false;
        }
        return true;
    }

    public final int getVideoDetailsThumbnailWidth() {
        return videoDetailsThumbnailWidth;
    }

    public final int getVideoMetaThumbnailHeight() {
        return videoMetaThumbnailHeight;
    }

    public final int getVideoMetaThumbnailWidth() {
        return videoMetaThumbnailWidth;
    }

    @Override
    public int hashCode() {
        // A polynomial with multiplier 31 over the fields in declaration order; Integer.hashCode
        // returns the int itself, and overflow simply wraps. Example: with every field 0 except
        // tutorDetailsThumbnailWidth = 2, i is 2 * 31 = 62 and the hash is 62. With only
        // tutorDetailsThumbnailHeight = 2, the hash is 2, so moving a value to another field
        // changes the hash.
        int i = ((((((((((((Integer.hashCode(videoMetaThumbnailWidth) * 31) + Integer.hashCode(
            videoMetaThumbnailHeight)) * 31) + Integer.hashCode(videoDetailsThumbnailWidth)) * 31)
            + Integer.hashCode(videoDetailsThumbnailHeight)) * 31) + Integer.hashCode(
            tutorMetaThumbnailWidth)) * 31) + Integer.hashCode(tutorMetaThumbnailHeight)) * 31)
            + Integer.hashCode(tutorDetailsThumbnailWidth)) * 31;
        return Integer.hashCode(tutorDetailsThumbnailHeight) + i;
    }

    @Override
    public String toString() {
        // Lists all eight fields by name and value, in declaration order, under the label shown.
        return "RstvUiConfig(" +
            "videoMetaThumbnailWidth=" + videoMetaThumbnailWidth + ", " +
            "videoMetaThumbnailHeight=" + videoMetaThumbnailHeight + ", " +
            "videoDetailsThumbnailWidth=" + videoDetailsThumbnailWidth + ", " +
            "videoDetailsThumbnailHeight=" + videoDetailsThumbnailHeight + ", " +
            "tutorMetaThumbnailWidth=" + tutorMetaThumbnailWidth + ", " +
            "tutorMetaThumbnailHeight=" + tutorMetaThumbnailHeight + ", " +
            "tutorDetailsThumbnailWidth=" + tutorDetailsThumbnailWidth + ", " +
            "tutorDetailsThumbnailHeight=" + tutorDetailsThumbnailHeight + ")";
    }
}
