package app.serialization.internal;

import kotlin.jvm.JvmField;

public final class EmptySerializers {

    @JvmField
    public static final oo.b_2<?>[] EMPTY_SERIALIZERS = new oo.b_2[0];
}
