/*
 * Maps each track group from the media source onto one renderer, records per-track format support,
 * and passes the result to a subclass that makes the actual selections. selectTracks buckets
 * groups by renderer with findBestRendererIndex, using one extra bucket for groups nothing can
 * play, then trims the buckets and wraps them in MappedTrackInfo. Subclasses implement
 * selectTracksForRenderers and receive the same mapped info plus the raw support arrays; the
 * returned pair and the mapped info together form the TrackSelectorResult. MappedTrackInfo answers
 * queries by renderer, group and track index and can compute how well a set of tracks adapts on
 * one renderer.
 */
package rosetta;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Arrays;

public abstract class TrackMappingSelector extends TrackSelector {
    /**
     * Read-only view of one mapping pass; arrays are held by reference as built in selectTracks.
     */
    public static final class MappedTrackInfo {
        private final int[] rendererTypes;
        private final com.google.android.exoplayer2.source.TrackGroupArray[] rendererTrackGroups;
        /**
         * Indexed [renderer][group][track], holding the raw capability value the renderer returned
         * for each format.
         */
        private final int[][][] rendererFormatSupport;
        /**
         * Per-renderer capability for adapting between tracks of different MIME types, used to cap
         * the result in getAdaptiveSupportForTracks.
         */
        private final int[] rendererMixedSupport;
        /**
         * Groups that no renderer reported any support for.
         */
        private final com.google.android.exoplayer2.source.TrackGroupArray unassignedTrackGroups;
        private final int rendererCount;

        MappedTrackInfo(String[] rendererNames, int[] rendererTypes, com.google.android.exoplayer2.source.TrackGroupArray[] rendererTrackGroups, int[] rendererMixedSupport, int[][][] rendererFormatSupport, com.google.android.exoplayer2.source.TrackGroupArray unassignedTrackGroups) {
            this.rendererTypes = rendererTypes;
            this.rendererTrackGroups = rendererTrackGroups;
            this.rendererFormatSupport = rendererFormatSupport;
            this.rendererMixedSupport = rendererMixedSupport;
            this.unassignedTrackGroups = unassignedTrackGroups;
            // Derived from rendererTypes, so all per-renderer arrays are expected to share that
            // length.
            this.rendererCount = rendererTypes.length;
        }

        /**
         * Keeps only tracks whose format support is 4, or also 3 when includeExceeded is set; for
         * supports [4, 3, 2] it passes [0] or [0, 1], trimmed by copyOf to the kept count.
         */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeExceeded) {
            int trackCount = rendererTrackGroups[rendererIndex].get(groupIndex).length;
            int[] trackIndices = new int[trackCount];
            int trackIndexCount = 0;
            for (int i = 0; i < trackCount; i++) {
                int formatSupport = getFormatSupport(rendererIndex, groupIndex, i);
                if (formatSupport == 4 || (includeExceeded && formatSupport == 3)) {
                    int nextCount = trackIndexCount + 1;
                    trackIndices[trackIndexCount] = i;
                    trackIndexCount = nextCount;
                }
            }
            return getAdaptiveSupportForTracks(rendererIndex, groupIndex, Arrays.copyOf(trackIndices, trackIndexCount));
        }

        /**
         * Starts at 16 and lowers to the smallest adaptive support among the given tracks; if
         * their MIME types differ it is further capped by the renderer's mixed-type support. For
         * example, values 16 and 8 with one MIME type give 8, while two MIME types with mixed
         * support 0 give 0. An empty index array returns 16 unchanged.
         */
        public int getAdaptiveSupportForTracks(int rendererIndex, int groupIndex, int[] trackIndices) {
            int adaptiveSupport = 16;
            String firstMimeType = null;
            boolean multipleMimeTypes = false;
            int trackIndexCount = 0;
            for (int trackIndex : trackIndices) {
                String mimeType = rendererTrackGroups[rendererIndex].get(groupIndex).getFormat(trackIndex).sampleMimeType;
                int nextCount = trackIndexCount + 1;
                if (trackIndexCount == 0) {
                    firstMimeType = mimeType;
                } else {
                    multipleMimeTypes |= !com.google.android.exoplayer2.util.Util.areEqual(firstMimeType, mimeType);
                }
                adaptiveSupport = Math.min(adaptiveSupport, com.google.android.exoplayer2.RendererCapabilities.getAdaptiveSupport(rendererFormatSupport[rendererIndex][groupIndex][trackIndex]));
                trackIndexCount = nextCount;
            }
            return multipleMimeTypes ? Math.min(adaptiveSupport, rendererMixedSupport[rendererIndex]) : adaptiveSupport;
        }

        public int getRendererCount() {
            return rendererCount;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        public com.google.android.exoplayer2.source.TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        /**
         * Masks the stored raw value down to its format-support part; the raw value also carries
         * the adaptive bits read in getAdaptiveSupportForTracks.
         */
        public int getFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return com.google.android.exoplayer2.RendererCapabilities.getFormatSupport(rendererFormatSupport[rendererIndex][groupIndex][trackIndex]);
        }
    }

    /**
     * Subclasses receive the trimmed per-renderer format supports and the mixed-type supports
     * alongside the mapped info, and must return renderer configurations and selections in one
     * pair.
     */
    protected abstract Pair<com.google.android.exoplayer2.RendererConfiguration[], com.google.android.exoplayer2.trackselection.ExoTrackSelection[]> selectTracksForRenderers(MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedSupports, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId period, com.google.android.exoplayer2.Timeline timeline) throws ExoPlaybackException;

    @Override
    public final void onInfoUpdated(Object info) {
        MappedTrackInfo mappedTrackInfo = (MappedTrackInfo) info;
    }

    @Override
    public final com.google.android.exoplayer2.trackselection.TrackSelectorResult selectTracks(com.google.android.exoplayer2.RendererCapabilities[] renderers, com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId period, com.google.android.exoplayer2.Timeline timeline) throws ExoPlaybackException {
        int i;
        // the extra last slot collects track groups that no renderer takes
        int[] rendererTrackGroupCounts = new int[renderers.length + 1];
        com.google.android.exoplayer2.source.TrackGroup[][] rendererTrackGroups = new com.google.android.exoplayer2.source.TrackGroup[renderers.length + 1][];
        int[][][] rendererFormatSupports = new int[renderers.length + 1][][];
        // Each bucket is sized to the total group count because any single renderer, or the
        // unassigned bucket, may receive every group.
        for (int index = 0; index < rendererTrackGroups.length; index++) {
            rendererTrackGroups[index] = new com.google.android.exoplayer2.source.TrackGroup[trackGroups.length];
            rendererFormatSupports[index] = new int[trackGroups.length][];
        }
        int[] rendererSupportTypes = getRendererSupportTypes(renderers);
        for (i = 0; i < trackGroups.length; i++) {
            com.google.android.exoplayer2.source.TrackGroup group = trackGroups.get(i);
            // The unused-renderer tie-break applies only when the track type of the group's first
            // format equals 5.
            int rendererIndex = findBestRendererIndex(renderers, group, rendererTrackGroupCounts, com.google.android.exoplayer2.util.MimeTypes.getTrackType(group.getFormat(0).sampleMimeType) == 5);
            // Unassigned groups get an all-zero support array of the group's length, since there
            // is no renderer to ask.
            int[] formatSupportArray = rendererIndex == renderers.length ? new int[group.length] : getFormatSupportArray(renderers[rendererIndex], group);
            // The current count is the next free slot, so groups keep their source order within
            // each bucket.
            int groupCount = rendererTrackGroupCounts[rendererIndex];
            rendererTrackGroups[rendererIndex][groupCount] = group;
            rendererFormatSupports[rendererIndex][groupCount] = formatSupportArray;
            rendererTrackGroupCounts[rendererIndex] = rendererTrackGroupCounts[rendererIndex] + 1;
        }
        com.google.android.exoplayer2.source.TrackGroupArray[] rendererTrackGroupArrays = new com.google.android.exoplayer2.source.TrackGroupArray[renderers.length];
        String[] rendererNames = new String[renderers.length];
        int[] rendererTypes = new int[renderers.length];
        // Trims each renderer's bucket to its filled length; the supports array is replaced in
        // place, so the subclass and MappedTrackInfo see the trimmed arrays.
        for (i = 0; i < renderers.length; i++) {
            int groupCount = rendererTrackGroupCounts[i];
            rendererTrackGroupArrays[i] = new com.google.android.exoplayer2.source.TrackGroupArray(com.google.android.exoplayer2.util.Util.nullSafeArrayCopy(rendererTrackGroups[i], groupCount));
            rendererFormatSupports[i] = com.google.android.exoplayer2.util.Util.nullSafeArrayCopy(rendererFormatSupports[i], groupCount);
            rendererNames[i] = renderers[i].getName();
            rendererTypes[i] = renderers[i].getTrackType();
        }
        // The last bucket, trimmed to its count, becomes the unassigned track groups.
        MappedTrackInfo mappedTrackInfo = new MappedTrackInfo(rendererNames, rendererTypes, rendererTrackGroupArrays, rendererSupportTypes, rendererFormatSupports, new com.google.android.exoplayer2.source.TrackGroupArray(com.google.android.exoplayer2.util.Util.nullSafeArrayCopy(rendererTrackGroups[renderers.length], rendererTrackGroupCounts[renderers.length])));
        Pair<com.google.android.exoplayer2.RendererConfiguration[], com.google.android.exoplayer2.trackselection.ExoTrackSelection[]> pair = selectTracksForRenderers(mappedTrackInfo, rendererFormatSupports, rendererSupportTypes, period, timeline);
        // The mapped info is kept as the result's info object.
        return new com.google.android.exoplayer2.trackselection.TrackSelectorResult(pair.first, pair.second, mappedTrackInfo);
    }

    /**
     * Scores each renderer by the highest masked format support across the group's tracks. A
     * strictly higher score wins, and ties go to the earlier renderer unless preferUnusedRenderer
     * is set, the current best already holds groups and this one holds none. Starting from score 0
     * and index renderers.length means a group that no renderer scores above 0 falls into the
     * unassigned bucket. For example, renderers A and B both scoring 4, with A already holding a
     * group: the result is B when preferring unused renderers, otherwise A.
     */
    private static int findBestRendererIndex(com.google.android.exoplayer2.RendererCapabilities[] renderers, com.google.android.exoplayer2.source.TrackGroup group, int[] rendererTrackGroupCounts, boolean preferUnusedRenderer) throws ExoPlaybackException {
        boolean bestIsUnused = true;
        int bestSupport = 0;
        int bestRendererIndex = renderers.length;
        for (int i = 0; i < renderers.length; i++) {
            com.google.android.exoplayer2.RendererCapabilities renderer = renderers[i];
            int support = 0;
            for (int j = 0; j < group.length; j++) {
                support = Math.max(support, com.google.android.exoplayer2.RendererCapabilities.getFormatSupport(renderer.supportsFormat(group.getFormat(j))));
            }
            boolean unused = rendererTrackGroupCounts[i] == 0;
            if (support > bestSupport || (support == bestSupport && preferUnusedRenderer && !bestIsUnused && unused)) {
                bestSupport = support;
                bestIsUnused = unused;
                bestRendererIndex = i;
            }
        }
        return bestRendererIndex;
    }

    /**
     * Stores the raw supportsFormat value for each track, unmasked, so the adaptive bits stay
     * available to MappedTrackInfo.
     */
    private static int[] getFormatSupportArray(com.google.android.exoplayer2.RendererCapabilities renderer, com.google.android.exoplayer2.source.TrackGroup group) throws ExoPlaybackException {
        int[] formatSupport = new int[group.length];
        for (int i = 0; i < group.length; i++) {
            formatSupport[i] = renderer.supportsFormat(group.getFormat(i));
        }
        return formatSupport;
    }

    /**
     * One mixed-MIME-type adaptation value per renderer, in renderer order.
     */
    private static int[] getRendererSupportTypes(com.google.android.exoplayer2.RendererCapabilities[] renderers) throws ExoPlaybackException {
        int[] supportTypes = new int[renderers.length];
        for (int i = 0; i < supportTypes.length; i++) {
            supportTypes[i] = renderers[i].supportsMixedMimeTypeAdaptation();
        }
        return supportTypes;
    }
}
