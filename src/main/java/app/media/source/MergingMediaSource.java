/*
 * Combines child sources that must expose the same number of periods into one source whose
 * timeline is the first child's. Each child is prepared with its index as id, and its timeline is
 * stored by that index. When no child is pending, the first timeline is published. A differing
 * period count sets mergeError instead. createPeriod gathers each child's period at one index into
 * a MergingMediaPeriod, and releasing the source resets all of this state.
 */
package app.media.source;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.Allocator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.MultimapBuilder;

public final class MergingMediaSource extends CompositeSource {
    public static final MediaItem PLACEHOLDER_TIMELINE;
    /**
     * Children whose timeline has not arrived since preparation; refilled from sources on release.
     */
    public final ArrayList<Source> pendingSources;
    public final Source[] sources;
    public final SignatureConverter sourceIdProvider;
    public final Timeline[] timelines;
    /**
     * -1 until the first child timeline arrives, then that timeline's period count, which every
     * later child must match.
     */
    public int periodCount;
    public MergingException mergeError;
    /**
     * Rows are period indices and columns child indices; each entry is subtracted from a child's
     * start position.
     */
    public long[][] periodTimeOffsetsUs = new long[0][];

    // Placeholder item reported when there are no child sources.
    static {
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        ImmutableMap emptyMap = ImmutableMap.of();
        Iterator emptyIterator = ImmutableList.of().iterator();
        ImmutableList emptyList = ImmutableList.of();
        Collections.emptyList();
        ImmutableList secondEmptyList = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.DEFAULT;
        PLACEHOLDER_TIMELINE = new MediaItem(
                "MergingMediaSource",
                new MediaItem.ClippingProperties(clippingBuilder),
                null,
                new MediaItem.LiveConfiguration(liveBuilder),
                MediaMetadata.EMPTY,
                requestInfo);
    }

    public static final class MergingException extends IOException {
    }

    public MergingMediaSource(Source... sources) {
        SignatureConverter sourceIdProvider = new SignatureConverter();
        this.sources = sources;
        this.sourceIdProvider = sourceIdProvider;
        this.pendingSources = new ArrayList<>(Arrays.asList(sources));
        this.periodCount = -1;
        this.timelines = new Timeline[sources.length];
        MultimapBuilder.hashKeys().arrayListValues().build();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() throws IOException {
        MergingException error = mergeError;
        if (error != null) {
            throw error;
        } else {
            super.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final MediaItem getMediaItem() {
        Source[] sources = this.sources;
        return sources.length > 0 ? sources[0].getMediaItem() : PLACEHOLDER_TIMELINE;
    }

    @Override
    public final void prepareSource(MediaItem mediaItem) {
        // Only the first child receives the item, and an empty sources array fails here with an
        // index exception.
        sources[0].prepareSource(mediaItem);
    }

    @Override
    public final void releasePeriod(Period mediaPeriod) {
        MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;
        int i = 0;
        while (true) {
            Source[] sources = this.sources;
            if (i >= sources.length) {
                return;
            }
            Source mediaSource = sources[i];
            Period childPeriod = mergingPeriod.periods[i];
            // A child period may be held inside an OffsetPeriod; the wrapped period is the one
            // handed back to its source.
            if (childPeriod instanceof OffsetPeriod) {
                childPeriod = ((OffsetPeriod) childPeriod).wrapped;
            }
            mediaSource.releasePeriod(childPeriod);
            i++;
        }
    }

    @Override
    public final Period createPeriod(Source.PeriodId id, Allocator allocator, long startPositionUs) {
        Source[] sources = this.sources;
        int length = sources.length;
        Period[] periods = new Period[length];
        Timeline[] timelines = this.timelines;
        // The index comes from the first child's timeline and is reused for every child, so all
        // timelines must be set.
        int index = timelines[0].getIndexOfPeriod(id.periodUid);
        for (int i = 0; i < length; i++) {
            Source.PeriodId childId = id.copyWithPeriodUid(timelines[i].getUidOfPeriod(index));
            // Each child starts at the requested position minus its offset; for example 5,000,000
            // us with an offset of 1,000,000 us starts that child at 4,000,000 us.
            periods[i] = sources[i].createPeriod(childId, allocator, startPositionUs - periodTimeOffsetsUs[index][i]);
        }
        return new MergingMediaPeriod(this.sourceIdProvider, periodTimeOffsetsUs[index], periods);
    }

    @Override
    public final void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.mediaTransferListener = mediaTransferListener;
        // Handler bound to the calling thread's looper; the child callbacks below cast their id to
        // Integer.
        eventHandler = Util.createHandlerForCurrentLooper(null);
        int i = 0;
        while (true) {
            Source[] sources = this.sources;
            if (i >= sources.length) {
                return;
            }
            prepareChildSource(i, sources[i]);
            i++;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Timelines, count, error and pending list are all reset so a later preparation starts
        // from scratch.
        Arrays.fill(this.timelines, null);
        this.periodCount = -1;
        this.mergeError = null;
        this.pendingSources.clear();
        Collections.addAll(this.pendingSources, this.sources);
    }

    @Override
    public final Source.PeriodId getMediaPeriodIdForChildEvent(Object id, Source.PeriodId mediaPeriodId) {
        // Only events from child 0 keep their period id; other children's events get null.
        return ((Integer) id).intValue() != 0 ? null : mediaPeriodId;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object id, Source mediaSource, Timeline newTimeline) {
        Integer i = (Integer) id;
        // Once an error is recorded, every further refresh is ignored until release clears it.
        if (this.mergeError == null) {
            if (this.periodCount == -1) {
                this.periodCount = newTimeline.getPeriodCount();
            } else if (newTimeline.getPeriodCount() != this.periodCount) {
                this.mergeError = new MergingException();
                return;
            }
            if (this.periodTimeOffsetsUs.length == 0) {
                this.periodTimeOffsetsUs = (long[][]) Array.newInstance(long.class, new int[]{this.periodCount, this.timelines.length});
            }
            ArrayList<Source> pendingSources = this.pendingSources;
            pendingSources.remove(mediaSource);
            this.timelines[i.intValue()] = newTimeline;
            // Only the last pending child triggers publication, and the merged source reports the
            // first child's timeline.
            if (pendingSources.isEmpty()) {
                refreshSourceInfo(this.timelines[0]);
            }
        }
    }
}
