/*
 * Holds one distinct Object instance, told apart from other values only by reference identity.
 */
package app.serialization.internal;

public final class Sentinels {
    public static final Object EMPTY_MARKER = new Object();
}
