/*
 * Holds one a_2 instance per registry object and a class-wide read-only set combining three static
 * collections.
 */
package app.security.providers;

import el.o_2;

import hl.g_2;
import hl.j_2;
import hl.l_2;

import il.a_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProviderRegistry {
    public final a_2 delegate = new a_2();

    public static final Set<o_2> supportedAlgorithms;

    static {
        // LinkedHashSet keeps insertion order and drops duplicates, so an entry found in several
        // sources appears once, at its earliest position.
        Set<o_2> names = new LinkedHashSet<>();
        names.addAll(j_2.d);
        names.addAll(l_2.c);
        names.addAll(g_2.c);
        supportedAlgorithms = Collections.unmodifiableSet(names);
    }
}
