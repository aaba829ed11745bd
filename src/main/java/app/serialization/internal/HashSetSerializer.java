package app.serialization.internal;

import app.serialization.internal.j0_2;

public final class HashSetSerializer extends j0_2 {
    @Override
    public final String i() {
        // Names the serialized type as kotlin.collections.HashSet.
        return "kotlin.collections.HashSet";
    }

    public HashSetSerializer(po.e_2 serialDescriptor) {
        super(serialDescriptor);
    }
}
