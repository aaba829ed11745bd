/*
 * Shares one zero-length KSerializer array, exposed through @JvmField as a plain static field.
 */
package app.serialization.internal;

import kotlin.jvm.JvmField;
import kotlinx.serialization.KSerializer;

public final class EmptySerializers {

    @JvmField
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = new KSerializer[0];
}
