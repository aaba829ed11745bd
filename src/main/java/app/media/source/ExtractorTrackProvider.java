/*
 * Extractor factory that builds exactly one extractor for a fixed Format: a SubtitleExtractor when
 * the lookup's parser factory supports the format, else the lookup's fallback component.
 * createExtractors simply delegates to createRenderers.
 */
package app.media.source;

import androidx.media3.common.Format;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class ExtractorTrackProvider implements ExtractorsFactory {
    public final SessionManagerLookup source;
    public final Format mediaItem;

    public ExtractorTrackProvider(SessionManagerLookup source, Format mediaItem) {
        this.source = source;
        this.mediaItem = mediaItem;
    }

    @Override
    public Extractor[] createExtractors() {
        return createRenderers();
    }

    public final Extractor[] createRenderers() {
        SessionManagerLookup source = this.source;
        SubtitleParser.Factory parserFactory = source.parserFactory;
        Format mediaItem = this.mediaItem;
        // The support check decides the branch; a new parser and extractor are built on each call,
        // so no result is shared between calls.
        if (parserFactory.supportsFormat(mediaItem)) {
            return new Extractor[]{new SubtitleExtractor(source.parserFactory.create(mediaItem), mediaItem)};
        }
        return new Extractor[]{new SessionManagerLookup.FallbackComponent(mediaItem)};
    }
}
