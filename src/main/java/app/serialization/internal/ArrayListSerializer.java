package app.serialization.internal;

import app.serialization.internal.j0_2;

public final class ArrayListSerializer extends j0_2 {
    @Override
    public final String i() {
        // Names the serialized type as kotlin.collections.ArrayList.
        return "kotlin.collections.ArrayList";
    }

    public ArrayListSerializer(po.e_2 serialDescriptor) {
        super(serialDescriptor);
    }
}
