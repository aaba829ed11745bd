package app.serialization.internal;

import app.serialization.internal.p0_2;

public final class MapEntryDescriptor extends p0_2 {
    /**
     * Hands the name and both descriptors to the superclass unchanged.
     */
    public MapEntryDescriptor(String str, po.e_2 serialDescriptor, po.e_2 serialDescriptor2) {
        super(str, serialDescriptor, serialDescriptor2);
    }
}
