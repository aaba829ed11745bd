/*
 * Timeline wrapper that forwards everything to the given timeline but reports its duration from
 * the owning LoadingPeriod, read fresh on each call.
 */
package app.media.source;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class OwnedPeriodHolder extends ForwardingTimeline {
    public final LoadingPeriod owner;

    public OwnedPeriodHolder(LoadingPeriod period, Timeline seekTable) {
        super(seekTable);
        this.owner = period;
    }

    public final long getDurationUs() {
        return this.owner.durationUs;
    }
}
