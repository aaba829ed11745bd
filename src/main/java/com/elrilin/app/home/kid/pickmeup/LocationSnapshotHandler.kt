/*
 * Writes a child's location and profile fields to a Firestore document when a snapshot of that
 * document arrives. An instance is a function of DocumentSnapshot, so it can be passed straight in
 * as a snapshot callback. In every branch the object written equals one built from the constructor
 * values. The branch only decides which failure listener receives the write, and each listener
 * starts from 0.
 */
package com.elrilin.app.home.kid.pickmeup

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import kotlin.jvm.internal.Ref

class LocationSnapshotHandler(
    private val lat: Double,
    private val lng: Double,
    private val kidGender: String?,
    private val kidImage: String?,
    private val kidName: String?,
    private val databaseReference: DocumentReference,
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            val gson = Gson().toJson(snapshot.data)
            // Shared with the failure listener, which reads the data that was written
            val currentLocationData = Ref.ObjectRef<CurrentLocationData>()
            currentLocationData.element = Gson().fromJson(
                gson.toString(), CurrentLocationData::class.java
            )
            // Gson's fromJson gives null for empty or null JSON input, so this branch falls back
            // to a freshly built object.
            if (currentLocationData.element != null) {
                // The stored object is replaced whenever it differs from the given values.
                if (currentLocationData.element != CurrentLocationData(
                        lat, lng, kidGender, kidImage, kidName
                    )
                ) {
                    currentLocationData.element = CurrentLocationData(
                        lat, lng, kidGender, kidImage, kidName
                    )
                }
            } else {
                currentLocationData.element = CurrentLocationData(
                    lat, lng, kidGender, kidImage, kidName
                )
            }
            // set replaces the whole document with this object instead of merging it field by
            // field.
            databaseReference.set(currentLocationData.element)
                .addOnSuccessListener(VoidResultCallback::invoke)
                .addOnFailureListener(FirestoreFailureListener(0, databaseReference, currentLocationData))
        } else {
            // No document exists yet, so set creates one holding the given values.
            val data = CurrentLocationData(lat, lng, kidGender, kidImage, kidName)
            databaseReference.set(data)
                .addOnSuccessListener(VoidResultCallback::invoke)
                .addOnFailureListener(DocumentSetFailureListener(databaseReference, data, 0))
        }
    }
}
