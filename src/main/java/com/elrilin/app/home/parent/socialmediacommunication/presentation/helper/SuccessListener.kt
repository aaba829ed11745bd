/*
 * Single no-argument callback, onSuccessClick, for reacting to a success.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.helper

interface SuccessListener {
    fun onSuccessClick()
}
