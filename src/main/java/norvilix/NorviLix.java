/*
 * Holds a fixed list of cues as a Subtitle with one event at time zero and no next event, and
 * getCues ignores the timestamp, so every query returns the same list.
 */
package norvilix;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

@Deprecated
final class NorviLix implements Subtitle {
    private final List<Cue> cues;

    public NorviLix(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }
}
