/*
 * Value holder pairing a user agent with its list of used dates, rejecting null for either. The
 * list is kept as passed, not copied, so later changes to it show in getUsedDates, equals and
 * hashCode.
 */
package app.heartbeat;

import java.util.List;
import java.util.Objects;

final class HeartBeatResultImpl extends HeartBeatResult {

    private final String userAgent;

    private final List<String> usedDates;

    HeartBeatResultImpl(String str, List<String> list) {
        Objects.requireNonNull(str, "Null userAgent");
        this.userAgent = str;
        Objects.requireNonNull(list, "Null usedDates");
        this.usedDates = list;
    }

    public boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        // Compares against the HeartBeatResult type rather than this class, so any implementation
        // with equal values matches.
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) obj;
            if (this.userAgent.equals(other.getUserAgent()) && this.usedDates.equals(other.getUsedDates())) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    public int hashCode() {
        // Mixes both field hashes with the 1000003 multiplier; the multiplication wraps on int
        // overflow, which hashing tolerates.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
