package com.elrilin.app.home.kid.removerestriction

import android.util.Log

/** Logs a successful document write. */
class RemoveRestrictionLogCallback(private val message: String) :
    ((Void?) -> Unit) {

    /**
     * The write result is ignored because it is Void? and carries no data.
     */
    override fun invoke(result: Void?) {
        Log.d("removeRestrictionFromKid ",  message + " DocumentSnapshot added/updated successfully!")
    }

}
