/*
 * Callbacks from ChildSignupDialog: a close control was tapped, or the link with its URL.
 */
package com.elrilin.app.auth.presentation.dialog

interface ChildSignupListener {
    fun onCloseClick()
    fun onLinkClick(url: String)
}
