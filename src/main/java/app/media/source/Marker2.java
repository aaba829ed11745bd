package app.media.source;

/**
 * A marker type with no members. Its Callback is empty as well.
 */
public interface Marker2 {
    interface Callback {}
}
