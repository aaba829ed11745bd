package com.elrilin.app.utils

/**
 * Hands a Firestore result on to the callback a success listener holds (missing from the first
 * commit, written from its caller, SuccessDispatcher).
 */
object FetchNudePics {
    @JvmStatic
    fun invokeFunction(callback: (Any?) -> Any?, result: Any?) {
        callback(result)
    }
}
