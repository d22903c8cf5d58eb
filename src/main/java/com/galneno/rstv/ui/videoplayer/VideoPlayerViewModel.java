/*
 * Holds what the player view needs for one video: its id, the stream URI and whether it is
 * interactive. Equality, hashCode and toString cover all three fields.
 */
package com.galneno.rstv.ui.videoplayer;

import rosetta.Preconditions5;

public final class VideoPlayerViewModel {

    /**
     * Not exposed through a getter. It is used only in equals, hashCode and toString.
     */
    private final String id;
    private final String videoUri;
    private final boolean isInteractive;

    public VideoPlayerViewModel(String id, String videoUri, boolean isInteractive) {
        this.id = id;
        this.videoUri = videoUri;
        this.isInteractive = isInteractive;
    }

    public final String getVideoUri() {
        return this.videoUri;
    }

    public final boolean isInteractive() {
        return this.isInteractive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoPlayerViewModel)) {
            return false;
        } else {
            VideoPlayerViewModel that = (VideoPlayerViewModel) other;
            if (!Preconditions5.areEqual(this.id, that.id)) {
                return false;
            } else if (!Preconditions5.areEqual(this.videoUri, that.videoUri)) {
                return false;
            } else {
                return this.isInteractive == that.isInteractive;
            }
        }
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiplier of 31, and the boolean counts as 1 or
        // 0. Equal models therefore get equal hashes.
        int result = this.id.hashCode();
        result = result * 31 + this.videoUri.hashCode();
        return result * 31 + (this.isInteractive ? 1 : 0);
    }

    @Override
    public String toString() {
        return "VideoPlayerViewModel(id=" + this.id + ", videoUri=" + this.videoUri + ", isInteractive=" + this.isInteractive + ")";
    }
}
