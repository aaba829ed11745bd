/*
 * Handles a failed task with untyped fields whose meaning depends on case. For case 0 they are a
 * DocumentReference and a Ref whose element is written to it again. Otherwise they are a callback
 * and a Context, passed with the exception to CommonFunctions.handleFailure.
 */
package com.elrilin.app.home.kid.pickmeup

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.utils.CommonFunctions
import kotlin.jvm.internal.Ref

class FirestoreFailureListener(
    private val case: Int,
    private val document: Any,
    private val value: Any
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (case) {
            0 -> {
                (document as DocumentReference).set((value as Ref.ObjectRef<Any>).element)
            }
            else -> {
                CommonFunctions.handleFailure(document as Function1<*, *>, value as Context, exception)
            }
        }
    }
}
