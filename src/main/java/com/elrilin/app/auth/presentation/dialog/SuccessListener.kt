/*
 * The single callback SuccessDialog fires after its button dismisses it.
 */
package com.elrilin.app.auth.presentation.dialog

interface SuccessListener {
    fun onSuccessClick()
}
