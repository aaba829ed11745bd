package com.elrilin.app.utils

import com.google.firebase.firestore.FirebaseFirestore

object FirestoreSingleton {
    /**
     * Created on first access, then shared by every caller.
     */
    val instance: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /** The same instance, for the callers that ask for it by this name. */
    @JvmName("getInstanceFun")
    fun getInstance(): FirebaseFirestore = instance
}
