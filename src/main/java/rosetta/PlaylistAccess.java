/*
 * Exposes one ExoPlayer TrackGroup with each index's format, track type and support, plus the
 * length that bounds those indexes.
 */
package rosetta;

public interface PlaylistAccess {

    com.google.android.exoplayer2.Format getFormat(int index);

    int getTrackType(int index);

    int getTrackSupport(int index);

    com.google.android.exoplayer2.source.TrackGroup getTrackGroup();

    int length();
}
