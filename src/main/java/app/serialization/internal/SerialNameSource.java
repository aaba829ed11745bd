/*
 * Supplies a set of serial name strings to its callers.
 */
package app.serialization.internal;

import java.util.Set;

public interface SerialNameSource {
    Set<String> getSerialNames();
}
