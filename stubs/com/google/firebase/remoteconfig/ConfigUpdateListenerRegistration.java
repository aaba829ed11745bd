// A replacement written for this project (Remote Config is not served): what addOnConfigUpdateListener
// gives back; remove() stops the listener, and it hears nothing after that.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
