package com.elrilin.app.home.parent.keystroke.dialog

/**
 * Callback for a confirmed action. DeleteKeystrokeDialog calls it only when Yes is tapped.
 */
interface SuccessListener {
    fun onSuccessClick()
}
