/*
 * Map-like descriptor that passes a name and two element descriptors unchanged to the kotlinx
 * MapLikeDescriptor constructor.
 */
package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.MapLikeDescriptor;

public final class MapEntryDescriptor extends MapLikeDescriptor {
    public MapEntryDescriptor(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        super(str, serialDescriptor, serialDescriptor2);
    }
}
