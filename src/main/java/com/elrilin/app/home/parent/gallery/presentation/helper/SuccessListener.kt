/*
 * A no-argument callback that both gallery dialogs call when their confirm button is tapped.
 */
package com.elrilin.app.home.parent.gallery.presentation.helper

interface SuccessListener {
    fun onSuccessClick()
}
