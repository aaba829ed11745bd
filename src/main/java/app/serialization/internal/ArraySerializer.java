package app.serialization.internal;

import app.serialization.internal.j0_2;

public final class ArraySerializer extends j0_2 {
    @Override
    public final String i() {
        return "kotlin.Array";
    }

    public ArraySerializer(po.e_2 serialDescriptor) {
        super(serialDescriptor);
    }
}
