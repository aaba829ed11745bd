package app.serialization.internal;

import app.serialization.internal.j0_2;

public final class LinkedHashSetSerializer extends j0_2 {
    @Override
    public final String i() {
        // Names the serialized type as kotlin.collections.LinkedHashSet.
        return "kotlin.collections.LinkedHashSet";
    }

    public LinkedHashSetSerializer(po.e_2 serialDescriptor) {
        super(serialDescriptor);
    }
}
