/*
 * Bridges the Firebase components framework to AbtRegistrar: create passes the container straight
 * to AbtRegistrar.a and returns whatever object it yields, unchanged.
 */
package app.firebase.abt;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AbtComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.a(componentContainer);
    }
}
