/*
 * Abstract builder whose subclasses keep an element count and produce an Array; incrementSize
 * raises that count by one through the getter and setter.
 */
package app.serialization.internal;

import kotlin.PublishedApi;

@PublishedApi
public abstract class ArrayBuilder<Array> {
    public static void incrementSize(ArrayBuilder builder) {
        builder.setSize(builder.getSize() + 1);
    }

    public abstract Array build();

    public abstract void setSize(int size);

    public abstract int getSize();
}
