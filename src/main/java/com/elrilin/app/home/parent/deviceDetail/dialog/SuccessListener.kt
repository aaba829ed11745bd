/*
 * Callback that the wipe-data dialog calls when Yes is pressed.
 */
package com.elrilin.app.home.parent.deviceDetail.dialog

interface SuccessListener {
    fun onSuccessClick()
}
