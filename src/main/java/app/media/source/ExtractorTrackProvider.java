package app.media.source;

import extractor.Component;
import extractor.ComponentProvider;
import text.ParsingComponent;

public final class ExtractorTrackProvider implements ComponentProvider {
    public final SessionManagerLookup source;
    public final common.TrackFormat mediaItem;

    public ExtractorTrackProvider(SessionManagerLookup source, common.TrackFormat mediaItem) {
        this.source = source;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Component[] createRenderers() {
        SessionManagerLookup source = this.source;
        text.Parser.Factory parserFactory = source.parserFactory;
        common.TrackFormat mediaItem = this.mediaItem;
        // Exactly one component is always returned: a parsing one when the format is supported,
        // otherwise a fallback.
        if (parserFactory.supportsFormat(mediaItem)) {
            return new Component[]{new ParsingComponent(source.parserFactory.create(mediaItem), mediaItem)};
        }
        return new Component[]{new SessionManagerLookup.FallbackComponent(mediaItem)};
    }
}
