/*
 * Callback the logout dialog invokes once the user confirms logging out.
 */
package com.elrilin.app.home.parent.dialog

interface LogoutListener {
    fun onSuccessClick()
}
