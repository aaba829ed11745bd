/*
 * Serializer built on the kotlinx CollectionLikeSerializer from a given descriptor; its i override
 * returns the constant Kotlin type name kotlin.collections.LinkedHashSet.
 */
package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionLikeSerializer;

public final class LinkedHashSetSerializer extends CollectionLikeSerializer {
    @Override
    public final String i() {
        return "kotlin.collections.LinkedHashSet";
    }

    public LinkedHashSetSerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
