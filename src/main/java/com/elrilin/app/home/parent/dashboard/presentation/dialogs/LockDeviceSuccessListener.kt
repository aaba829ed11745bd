/*
 * Implements SuccessListener with an empty onSuccessClick, so the callback does nothing.
 */
package com.elrilin.app.home.parent.dashboard.presentation.dialogs

import com.elrilin.app.auth.presentation.dialog.SuccessListener

class LockDeviceSuccessListener : SuccessListener {
    override fun onSuccessClick() {

    }
}
