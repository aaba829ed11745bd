package app.media.source;

public final class OwnedPeriodHolder extends extractor.ForwardingSeekTable {
    public final LoadingPeriod owner;

    public OwnedPeriodHolder(LoadingPeriod period, extractor.SeekTable seekTable) {
        super(seekTable);
        this.owner = period;
    }

    /**
     * The duration is read from the owning period on every call, not from the wrapped seek table.
     */
    @Override
    public final long getDurationUs() {
        return this.owner.durationUs;
    }
}
