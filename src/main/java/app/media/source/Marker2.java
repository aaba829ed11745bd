package app.media.source;

/**
 * A marker type with no members. Its Callback and MarkerEntry are empty as well.
 */
public interface Marker2 {
    interface Callback {}
    interface MarkerEntry {}
}
