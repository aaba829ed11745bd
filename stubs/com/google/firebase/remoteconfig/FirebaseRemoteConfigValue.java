// A replacement written for this project (Remote Config is not served): one value of the settings.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
