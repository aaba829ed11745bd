package com.elrilin.app.home.parent.dashboard.presentation.dialogs

import com.elrilin.app.auth.presentation.dialog.SuccessListener

/**
 * The "Got it" button of the device-locked success dialog: the dialog closes itself and the lock
 * was already handed to the screen, so nothing more is done.
 */
class LockDeviceDialogCustomButtonAction : SuccessListener {
    override fun onSuccessClick() {
    }
}
