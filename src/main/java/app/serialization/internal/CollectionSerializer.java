/*
 * Base for serializers that decode a collection element by element into a builder object, with
 * each subclass deciding how a decoded element is stored at its index.
 */
package app.serialization.internal;

import kotlin.PublishedApi;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.AbstractCollectionSerializer;

@PublishedApi
public abstract class CollectionSerializer<Element, Collection, Builder> extends AbstractCollectionSerializer<Element, Collection, Builder> {
    /**
     * Serializer used for every element that d decodes.
     */
    public final KSerializer<Element> elementSerializer;

    public abstract void insertElement(int index, Object builder, Object element);

    public CollectionSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void d(CompositeDecoder decoder, int index, Builder builder, boolean checkIndex) {
        // Decodes the element at index with elementSerializer against this serializer's own
        // descriptor, then hands the result to insertElement along with the builder.
        insertElement(index, builder, decoder.E(getDescriptor(), index, this.elementSerializer, null));
    }
}
