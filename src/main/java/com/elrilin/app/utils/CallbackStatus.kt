package com.elrilin.app.utils

/**
 * Hears how a Firestore save of FireStoreUtils goes (missing from the first commit, written from
 * its callers).
 */
interface CallbackStatus {
    fun status(status: STATUS)
}

enum class STATUS {
    LOADING,
    SUCCESS,
    ERROR
}
