/*
 * Reports whether any track in any non-null group has a sample MIME type that ExoPlayer's
 * MimeTypes.getTrackType maps to the requested type, stopping at the first match and returning
 * false when none matches.
 */
package rosetta;

public final class TrackTypeChecker {
    public static boolean hasTrackType(
            TrackGroupList trackGroups, int trackType) {
        for (int trackGroupIndex = 0; trackGroupIndex < trackGroups.length; trackGroupIndex++) {
            PlaylistAccess trackGroup = trackGroups.getElement(trackGroupIndex);
            if (trackGroup != null) {
                for (int trackIndex = 0; trackIndex < trackGroup.length(); trackIndex++) {
                    if (com.google.android.exoplayer2.util.MimeTypes.getTrackType(trackGroup.getFormat(trackIndex).sampleMimeType)
                            == trackType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
