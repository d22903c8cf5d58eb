/*
 * Fixed-length wrapper over a PlaylistAccess array, with index access, element-wise equality and a
 * cached hash.
 */
package rosetta;

import java.util.Arrays;

public final class TrackGroupArray {
    private final PlaylistAccess[] elements;
    private int hashCode;
    public final int length;

    public TrackGroupArray(PlaylistAccess... playlistAccessArr) {
        this.elements = playlistAccessArr;
        this.length = playlistAccessArr.length;
    }

    public PlaylistAccess getElement(int i) {
        return this.elements[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && TrackGroupArray.class == obj.getClass() && Arrays.equals(this.elements, ((TrackGroupArray) obj).elements);
    }

    @Override
    public int hashCode() {
        if (this.hashCode == 0) {
            // The hash is computed once and cached, with 0 meaning not yet computed, so a hash
            // that works out to 0 is recomputed on each call; the seed 527 is 17 times 31.
            this.hashCode = 527 + Arrays.hashCode(this.elements);
        }
        return this.hashCode;
    }
}
