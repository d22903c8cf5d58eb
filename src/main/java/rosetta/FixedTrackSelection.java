/*
 * An ExoPlayer track selection that holds exactly one track of a group and never changes it. The
 * track index goes to the base class as a one-element array, so the selected index is always 0.
 * The reason and data given at construction are reported back unchanged.
 */
package rosetta;

import java.util.List;

import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

public final class FixedTrackSelection extends BaseTrackSelection {
    private final int selectionReason;
    private final Object selectionData;
    public FixedTrackSelection(com.google.android.exoplayer2.source.TrackGroup group, int track, int type) {
        // The short form uses 0 as the reason and null as the data.
        this(group, track, type, 0, null);
    }
    public FixedTrackSelection(com.google.android.exoplayer2.source.TrackGroup group, int track, int type, int selectionReason, Object selectionData) {
        super(group, new int[]{track}, type);
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
    }
    @Override
    public int getSelectedIndex() {
        return 0;
    }
    @Override
    public int getSelectionReason() {
        return this.selectionReason;
    }
    @Override
    public Object getSelectionData() {
        return this.selectionData;
    }
    /**
     * Left empty, so playback position, buffered amounts and the chunk queue never alter the
     * selection.
     */
    @Override
    public void updateSelectedTrack(
            long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
    }
}
