package com.elrilin.app.home.kid.removerestriction

import android.util.Log

/** Logs a successful document write. */
class RemoveRestrictionLogCallback(private val message: String) :
    ((Void?) -> Unit) {

    /**
     * The write result is ignored because p1 is Void? and carries no data.
     */
    override fun invoke(p1: Void?) {
        Log.d("removeRestrictionFromKid ",  message + " DocumentSnapshot added/updated successfully!")
    }

}
