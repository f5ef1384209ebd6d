package app.player.tracks;

import android.os.Bundle;

import com.google.android.exoplayer2.g_2;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import i6.r0_2;

import java.util.Collections;
import java.util.List;

import l5.x_2;

/**
 * A selection of tracks within a track group.
 */
@Deprecated
public final class SelectionOverride implements g_2 {

    /**
     * e and fromBundle must use these same keys. Changing either index makes bundles written
     * earlier unreadable.
     */
    private static final String FIELD_TRACK_GROUP = r0_2.x0(0);
    private static final String FIELD_TRACKS = r0_2.x0(1);

    public static final g_2.a_2<SelectionOverride> CREATOR = bundle -> {
        return fromBundle(bundle);
    };

    /**
     * Reads back what e writes. The tracks go through the public constructor, so their indices are
     * range-checked again.
     */
    private static SelectionOverride fromBundle(Bundle bundle) {
        Bundle trackGroupBundle = i6.a_2.e(bundle.getBundle(FIELD_TRACK_GROUP));
        x_2 trackGroup= x_2.y.a(trackGroupBundle);
        int[] tracks = i6.a_2.e(bundle.getIntArray(FIELD_TRACKS));
        return new SelectionOverride(trackGroup, Ints.asList(tracks));
    }


    /**
     * The overriding track group.
     */
    public final x_2 trackGroup;
    /**
     * The overriding track indices within the track group.
     */
    public final ImmutableList<Integer> tracks;

    /**
     * @param trackGroup The overriding track group.
     * @param tracks     The overriding track indices within the track group.
     */
    public SelectionOverride(x_2 trackGroup, List<Integer> tracks) {
        // An empty list is always accepted. Otherwise every index must be at least 0 and below
        // trackGroup.a: with 3 there, [0, 2] passes and [3] or [-1] throws. Duplicate indices are
        // not rejected and are kept in order.
        if (!(tracks.isEmpty() || (Collections.min(tracks) >= 0 && Collections.max(tracks) < trackGroup.a))) {
            throw new IndexOutOfBoundsException();
        } else {
            this.trackGroup = trackGroup;
            this.tracks = ImmutableList.copyOf(tracks);
        }
    }

    @Override
    public Bundle e() {
        Bundle bundle = new Bundle();
        bundle.putBundle(FIELD_TRACK_GROUP, trackGroup.e());
        bundle.putIntArray(FIELD_TRACKS, Ints.toArray(tracks));
        return bundle;
    }

    /**
     * Gets the track type of the selection override.
     *
     * @return The track type.
     */
    public int getTrackType() {
        return trackGroup.c;
    }

    @Override
    public int hashCode() {
        int result = trackGroup.hashCode();
        // Built from the same two fields that equals compares, so equal objects hash alike. The
        // order of tracks changes the result.
        result = result + 31 * tracks.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, not instanceof.
        if (obj == null || SelectionOverride.class != obj.getClass()) {
            return false;
        }

        SelectionOverride other = (SelectionOverride) obj;
        return trackGroup.equals(other.trackGroup) && tracks.equals(other.tracks);
    }
}
