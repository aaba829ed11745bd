/*
 * Supplier that reflectively builds a new Source.Factory from the given class's public no-argument
 * constructor on each get.
 */
package app.media.source;

import com.google.common.base.Supplier;

public final class ProviderFactory implements Supplier {
    public final Class factoryClass;

    public ProviderFactory(Class factoryClass) {
        this.factoryClass = factoryClass;
    }

    @Override
    public final Object get() {
        Class factoryClass = this.factoryClass;
        // Any failure, including a wrong type, is rethrown as IllegalStateException.
        try {
            return (Source.Factory) factoryClass.getConstructor(new Class[0]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
