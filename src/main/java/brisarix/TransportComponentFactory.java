/*
 * Firebase component factory that passes the container to TransportRegistrar.a and returns that
 * call's result unchanged, adding nothing of its own.
 */
package brisarix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentFactory {
    @Override
    public final Object create(final ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }
}
