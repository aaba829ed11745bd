// A replacement written for this project (Places is not served): place search runs over Android's
// Geocoder; initialize only has to come first, as with the real service.
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {
    private static volatile boolean initialized;

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
