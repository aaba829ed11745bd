package com.elrilin.app.utils

import android.content.Context

/**
 * The signed-in user's id as the server's requests name it (uuid) (missing from the first commit,
 * written from its caller, which sends it with a kid's deletion).
 */
class FirebaseServerAuthKeyStore private constructor(private val context: Context) {

    fun getUuId(): String? = SessionManager.getInstance(context).userId.toString()

    companion object {
        fun getInstance(context: Context) = FirebaseServerAuthKeyStore(context.applicationContext)
    }
}
