package com.elrilin.app.home.kid.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData

class LocationWriteFailureHandler(
    private val reference: DocumentReference,
    private val locationData: CurrentLocationData
) : OnFailureListener {

    /**
     * Retries set once with the same data; nothing observes the retry's outcome.
     */
    override fun onFailure(exception: Exception) {
        reference.set(locationData)
    }
}
