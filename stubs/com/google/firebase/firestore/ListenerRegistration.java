// A replacement written for this project (Cloud Firestore is not served): what addSnapshotListener
// gives back; remove() stops the listener, and it hears nothing after that.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
