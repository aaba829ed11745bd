package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import kotlin.jvm.internal.Ref

class RetrySetOnFailure(
    private val docRef: DocumentReference,
    private val ruleHolder: Ref.ObjectRef<Any>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Reads ruleHolder when the failure arrives, so its current element is what gets written.
        docRef.set(ruleHolder.element)
    }
}
