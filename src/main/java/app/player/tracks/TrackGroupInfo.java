package app.player.tracks;

import com.google.android.exoplayer2.v0_2;

import l5.x_2;

/**
 * The per-track methods take an index within the group returned by getTrackGroup.
 */
@Deprecated
public interface TrackGroupInfo {

    x_2 getTrackGroup();

    v0_2 getFormat(int trackIndex);

    int getTrackSupport(int trackIndex);

    int length();

    int indexOf(v0_2 format);

    int getTrackType(int rendererIndex);
}
