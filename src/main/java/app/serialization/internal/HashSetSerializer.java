/*
 * Serializer built on the kotlinx CollectionLikeSerializer from a given descriptor; its i override
 * returns the constant Kotlin type name kotlin.collections.HashSet.
 */
package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionLikeSerializer;

public final class HashSetSerializer extends CollectionLikeSerializer {
    @Override
    public final String i() {
        return "kotlin.collections.HashSet";
    }

    public HashSetSerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
