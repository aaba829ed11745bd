package app.serialization.internal;

/**
 * Exposes the serializers for child elements and for type parameters.
 */
public interface GeneratedSerializer<T> extends oo.b_2<T> {
    oo.b_2<?>[] childSerializers();

    oo.b_2<?>[] typeParametersSerializers();
}
