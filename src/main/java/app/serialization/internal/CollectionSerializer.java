package app.serialization.internal;

import kotlin.PublishedApi;

import app.serialization.internal.a_2;

@PublishedApi
public abstract class CollectionSerializer<Element, Collection, Builder> extends a_2<Element, Collection, Builder> {
    public final oo.b_2<Element> elementSerializer;

    public abstract void insertElement(int index, Object builder, Object element);

    public CollectionSerializer(oo.b_2 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void d(qo.a_2 decoder, int index, Builder builder, boolean checkIndex) {
        // Decodes the element at index with elementSerializer and passes it to insertElement.
        // checkIndex is not used here.
        insertElement(index, builder, decoder.E(getDescriptor(), index, this.elementSerializer, null));
    }
}
