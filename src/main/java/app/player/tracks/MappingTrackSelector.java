package app.player.tracks;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.c2_2;
import com.google.android.exoplayer2.h2_2;
import com.google.android.exoplayer2.i2_2;
import com.google.android.exoplayer2.source.p_2;

import i4.k0_2;
import i4.l0_2;

import i6.r0_2;

import java.util.Arrays;

import l5.x_2;
import l5.z_2;

/**
 * An abstract base class for track selectors that map track groups to renderers. Subclasses
 * create the selections for the renderers in {@link #createTrackSelections}.
 */
@Deprecated
public abstract class MappingTrackSelector extends TrackSelector {
    /**
     * Only written by onSelectionActivated, which holds the value of the selection that was last
     * activated.
     */
    private MappedTrackInfo mappedTrackInfo;

    /**
     * Provides mapped track information for each renderer.
     */
    public static final class MappedTrackInfo {
        /**
         * Derived from rendererTypes.length, so the other per-renderer arrays are expected to have
         * at least this many rows.
         */
        private final int rendererCount;
        private final String[] rendererNames;
        private final z_2[] trackGroups;
        private final int[] mixedMimeTypeSupport;
        private final int[] rendererTypes;
        private final int[][][] trackSupport;
        private final z_2 unmappedTrackGroups;

        /**
         * The arrays are kept as given, not copied, so later changes to them by a caller show
         * through every getter.
         */
        MappedTrackInfo(
                String[] rendererNames,
                int[] rendererTypes,
                z_2[] trackGroups,
                int[] mixedMimeTypeSupport,
                int[][][] trackSupport,
                z_2 unmappedTrackGroups) {
            this.rendererNames = rendererNames;
            this.rendererTypes = rendererTypes;
            this.trackGroups = trackGroups;
            this.trackSupport = trackSupport;
            this.mixedMimeTypeSupport = mixedMimeTypeSupport;
            this.unmappedTrackGroups = unmappedTrackGroups;
            this.rendererCount = rendererTypes.length;
        }


        /**
         * Returns the combined adaptive support of the supported tracks within the given group of
         * the given renderer.
         *
         * @param rendererIndex The renderer index.
         * @return The combined adaptive support.
         */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            // trackIndices is sized for every track in the group, then trimmed below to the ones
            // that qualify, kept in ascending order.
            int trackCount = trackGroups[rendererIndex].b(groupIndex).a;
            // Iterate over the tracks in the group, recording the indices of those to consider.
            int[] trackIndices = new int[trackCount];
            int count = 0;
            for (int i = 0; i < trackCount; i++) {
                int fixedSupport = getSupportLevel(rendererIndex, groupIndex, i);
                // Support level 4 is always taken, level 3 only when exceeded tracks are included.
                if (fixedSupport == 4
                        || (includeCapabilitiesExceededTracks && fixedSupport == 3)) {
                    trackIndices[count++] = i;
                }
            }
            // When no track qualifies, the array is empty and the result is 16. Example: levels 4,
            // 3 and 2 with includeCapabilitiesExceededTracks false keep only index 0, giving a
            // length of 1.
            trackIndices = Arrays.copyOf(trackIndices, count);
            return getMinimumTrackSupport(rendererIndex, groupIndex, trackIndices);
        }

        /**
         * Returns the combined adaptive support of the given tracks within the given group of the
         * given renderer.
         *
         * @param trackIndices The track indices within the group to consider.
         * @return The combined adaptive support.
         */
        public int getMinimumTrackSupport(int rendererIndex, int groupIndex, int[] trackIndices) {
            // 16 is the starting value for the running minimum. An empty trackIndices returns it
            // unchanged, because the mixed mime type check never runs.
            int minimumTrackSupport = 16;
            boolean multipleMimeTypes = false;
            String firstSampleMimeType = null;
            for (int i = 0; i < trackIndices.length; i++) {
                int trackIndex = trackIndices[i];
                String sampleMimeType = trackGroups[rendererIndex].b(groupIndex).c(trackIndex).C;
                // The first track's mime type is the reference, and every later track is compared
                // with it rather than with its neighbour.
                if (i == 0) {
                    firstSampleMimeType = sampleMimeType;
                } else {
                    // Once a mismatch is seen the flag stays set. Example: types A, A, B set it at
                    // the third track, which also brings mixedMimeTypeSupport into the minimum.
                    multipleMimeTypes |= !r0_2.c(firstSampleMimeType, sampleMimeType);
                }
                int adaptiveSupport = k0_2.d(trackSupport[rendererIndex][groupIndex][trackIndex]);
                minimumTrackSupport = Math.min(minimumTrackSupport, adaptiveSupport);
            }

            // Consider mixed mime type support if multiple mime types are present.
            return multipleMimeTypes
                    ? Math.min(minimumTrackSupport, mixedMimeTypeSupport[rendererIndex])
                    : minimumTrackSupport;
        }

        /**
         * Returns the raw support value stored for an individual track.
         *
         * @param rendererIndex The renderer index.
         * @param groupIndex The index of the group to which the track belongs.
         * @param trackIndex The index of the track within the group.
         */
        public int getRawSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return trackSupport[rendererIndex][groupIndex][trackIndex];
        }

        /** Returns the number of renderers to which tracks can be mapped. */
        public int getRendererCount() {
            return rendererCount;
        }

        /**
         * Returns the type of tracks that can be mapped to the given renderer.
         *
         * @param rendererIndex The renderer index.
         * @return The type of tracks that can be mapped to the given renderer.
         */
        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        /** Returns the track groups associated with the given renderer. */
        public z_2 getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        /**
         * Returns the support level of an individual track, derived from its raw support value.
         *
         * @param rendererIndex The renderer index.
         * @param groupIndex The index of the group to which the track belongs.
         * @param trackIndex The index of the track within the group.
         */
        public int getSupportLevel(int rendererIndex, int groupIndex, int trackIndex) {
            return k0_2.f(getRawSupport(rendererIndex, groupIndex, trackIndex));
        }

        /** Returns the track groups that were not mapped to any renderer. */
        public z_2 getUnmappedTrackGroups() {
            return unmappedTrackGroups;
        }
    }

    /**
     * Returns renderers.length, one past the last renderer, when no renderer scores above 0.
     * selectTracks uses that index as the slot for unassociated groups.
     */
    private static int findBestRenderer(
            c2_2[] renderers, x_2 group, int[] rendererTracksCounts, boolean allocateRendererless)
            throws ExoPlaybackException {
        int bestRenderer = renderers.length;
        // Because the comparison below is strict, a renderer must score above 0 to win.
        // bestIsRendererless starting true keeps the tie rule from firing before a real winner
        // exists.
        int bestFormatSupportLevel = 0;
        boolean bestIsRendererless = true;
        for (int rendererIndex = 0; rendererIndex < renderers.length; rendererIndex++) {
            c2_2 renderer = renderers[rendererIndex];
            int formatSupport = 0;
            for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
                // A renderer's score for the group is the best level among all its tracks, so one
                // usable track is enough.
                formatSupport = Math.max(formatSupport, k0_2.f(renderer.b(group.c(trackIndex))));
            }
            boolean isRendererless = rendererTracksCounts[rendererIndex] == 0;
            // A higher score wins, and on a tie the earlier renderer stays. The only exception is
            // when allocateRendererless is set, the current best already holds groups and this
            // renderer holds none. Example: renderers 0 and 1 both score 4, and renderer 0 already
            // holds a group. The group goes to renderer 1 only if allocateRendererless is set.
            if (formatSupport > bestFormatSupportLevel
                    || (formatSupport == bestFormatSupportLevel
                    && allocateRendererless
                    && !bestIsRendererless
                    && isRendererless)) {
                bestRenderer = rendererIndex;
                bestFormatSupportLevel = formatSupport;
                bestIsRendererless = isRendererless;
            }
        }
        return bestRenderer;
    }

    /**
     * One raw support value per track, in the group's track order. Any ExoPlaybackException from
     * the renderer propagates to selectTracks.
     */
    private static int[] getFormatSupport(c2_2 renderer, x_2 trackGroup)
            throws ExoPlaybackException {
        int[] support = new int[trackGroup.a];
        for (int i = 0; i < trackGroup.a; i++) {
            support[i] = renderer.b(trackGroup.c(i));
        }
        return support;
    }

    /**
     * One value per renderer, in renderer order. The same array is handed both to MappedTrackInfo
     * and to createTrackSelections.
     */
    private static int[] getMixedMimeTypeAdaptationSupports(c2_2[] renderers) {
        int[] supports = new int[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            supports[i] = renderers[i].r();
        }
        return supports;
    }

    /**
     * Called from {@link #selectTracks} to create the selections for each of the renderers.
     *
     * @param mappedTrackInfo A {@link MappedTrackInfo} having information about the track groups
     *                        mapped to each renderer.
     * @param rendererFormatSupports The format support of each mapped track, indexed by
     *                               renderer index,
     *                               track group index
     *                               and track index (in that order).
     * @return The selections for the renderers.
     */
    protected abstract Pair<l0_2[], TrackSelection[]> createTrackSelections(
            MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports,
            int[] mixedMimeTypeAdaptationSupports,
            p_2.b_2 mediaPeriodId,
            h2_2 bandwidthMeter);

    /**
     * Groups are assigned one at a time in the order of trackGroups. Each row is sized for every
     * group, since in the worst case all of them land on one renderer.
     */
    @Override
    public final TrackSelectorResult selectTracks(
            c2_2[] renderers,
            z_2 trackGroups,
            p_2.b_2 periodId,
            h2_2 bandwidthMeter)
            throws ExoPlaybackException {
        // Structures into which data will be written during the selection. The extra item at the end
        // of each is for the unassociated track group array.
        int[] rendererTrackGroupCounts = new int[renderers.length + 1];
        x_2[][] rendererTrackGroups = new x_2[renderers.length + 1][];
        int[][][] rendererFormatSupports = new int[renderers.length + 1][][];
        for (int i = 0; i < rendererTrackGroups.length; i++) {
            rendererTrackGroups[i] = new x_2[trackGroups.a];
            rendererFormatSupports[i] = new int[trackGroups.a][];
        }

        int[] rendererMixedMimeTypeAdaptationSupports = getMixedMimeTypeAdaptationSupports(renderers);

        // Populate the renderer track group and format support data.
        for (int groupIndex = 0; groupIndex < trackGroups.a; groupIndex++) {
            // rendererTrackGroupCounts only reflects earlier groups, so the order of trackGroups
            // can change which renderer a type 5 group gets. Unassociated groups get a support
            // array of all zeros.
            x_2 tracks = trackGroups.b(groupIndex);
            // Groups of track type 5 prefer renderers that have no groups yet.
            boolean allocateRendererless = tracks.c == 5;
            // Associate the group to a preferred renderer.
            int rendererIndex =
                    findBestRenderer(renderers, tracks, rendererTrackGroupCounts, allocateRendererless);
            // Associate the group to the preferred renderer (or to the unassociated track group array
            // if no renderer is available).
            int[] rendererFormatSupport =
                    rendererIndex == renderers.length
                            ? new int[tracks.a]
                            : getFormatSupport(renderers[rendererIndex], tracks);
            // Store the associated information.
            int rendererTrackGroupCount = rendererTrackGroupCounts[rendererIndex];
            // The count doubles as the next free slot. Incrementing it only after the store keeps
            // each row packed from index 0.
            rendererTrackGroups[rendererIndex][rendererTrackGroupCount] = tracks;
            rendererFormatSupports[rendererIndex][rendererTrackGroupCount] = rendererFormatSupport;
            rendererTrackGroupCounts[rendererIndex]++;
        }

        // Create a track group array for each renderer, and trim each rendererFormatSupports entry.
        z_2[] rendererTrackGroupArrays = new z_2[renderers.length];
        String[] rendererNames = new String[renderers.length];
        int[] rendererTypes = new int[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            int rendererTrackGroupCount = rendererTrackGroupCounts[i];
            rendererTrackGroupArrays[i] =
                    new z_2(
                            r0_2.N0(rendererTrackGroups[i], rendererTrackGroupCount));
            // The trimmed rows replace the originals in place, so MappedTrackInfo and
            // createTrackSelections see the same arrays.
            rendererFormatSupports[i] =
                    r0_2.N0(rendererFormatSupports[i], rendererTrackGroupCount);
            rendererNames[i] = renderers[i].getName();
            rendererTypes[i] = renderers[i].i();
        }

        // Create a track group array for the unassociated renderer.
        int unassociatedTrackGroupArrayIndex = renderers.length;
        z_2 unassociatedTrackGroupArray =
                new z_2(
                        r0_2.N0(
                                rendererTrackGroups[unassociatedTrackGroupArrayIndex],
                                rendererTrackGroupCounts[unassociatedTrackGroupArrayIndex]));

        // Package up the track information and selections.
        MappedTrackInfo mappedTrackInfo =
                new MappedTrackInfo(
                        rendererNames,
                        rendererTypes,
                        rendererTrackGroupArrays,
                        rendererMixedMimeTypeAdaptationSupports,
                        rendererFormatSupports,
                        unassociatedTrackGroupArray);

        // The subclass receives the very arrays held by mappedTrackInfo, so any change it makes to
        // them also changes what the info reports.
        Pair<l0_2[], TrackSelection[]> result =
                createTrackSelections(
                        mappedTrackInfo,
                        rendererFormatSupports,
                        rendererMixedMimeTypeAdaptationSupports,
                        periodId,
                        bandwidthMeter);
        i2_2 info = TrackSelectionUtil.createInfo(mappedTrackInfo, result.second);
        // mappedTrackInfo is passed as the result's info object, and onSelectionActivated later
        // casts it back.
        return new TrackSelectorResult(result.first, result.second, info, mappedTrackInfo);
    }

    @Override
    public final void onSelectionActivated(Object info) {
        // The cast assumes the info object came from selectTracks above. Any other type throws
        // ClassCastException, and null is stored as null.
        mappedTrackInfo = (MappedTrackInfo) info;
    }
}
