/*
 * Declares accessors for one track group: its formats, per-track support values, length, format
 * lookup and per-renderer track types.
 */
package app.player.tracks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

@Deprecated
public interface TrackGroupInfo {

    TrackGroup getTrackGroup();

    Format getFormat(int trackIndex);

    int getTrackSupport(int trackIndex);

    int length();

    int indexOf(Format format);

    int getTrackType(int rendererIndex);
}
