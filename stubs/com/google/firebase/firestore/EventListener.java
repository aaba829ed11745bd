// A replacement written for this project (Cloud Firestore is not served): what a snapshot listener
// implements.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
