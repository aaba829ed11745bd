/*
 * Mutable box whose public field holds one value of type T.
 */
package app.util.base64;

public final class Holder<T> {
    public T value;

    public Holder(T value) {
        this.value = value;
    }
}
