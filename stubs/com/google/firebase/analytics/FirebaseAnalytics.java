// A replacement written for this project (Firebase Analytics is not served): each event goes to
// the device log, under the tag FirebaseAnalytics, with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeMap;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        TreeMap<String, Object> values = new TreeMap<>();
        if (params != null) for (String key : params.keySet()) values.put(key, params.get(key));
        Log.i("FirebaseAnalytics", name + " " + values);
    }
}
