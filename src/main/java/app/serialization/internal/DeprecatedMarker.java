/*
 * Empty final class that only carries a Kotlin deprecation annotation with an empty message.
 */
package app.serialization.internal;

@kotlin.Deprecated(message = "")
public final class DeprecatedMarker {
}
