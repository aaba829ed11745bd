/*
 * Serializer built on the kotlinx CollectionLikeSerializer from a given descriptor; its i override
 * returns the constant Kotlin type name kotlin.Array.
 */
package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionLikeSerializer;

public final class ArraySerializer extends CollectionLikeSerializer {
    @Override
    public final String i() {
        return "kotlin.Array";
    }

    public ArraySerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
