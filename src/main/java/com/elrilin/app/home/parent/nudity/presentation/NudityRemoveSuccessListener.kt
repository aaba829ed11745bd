/*
 * Remove-success callback with an empty click handler, so confirming triggers nothing further.
 */
package com.elrilin.app.home.parent.nudity.presentation

import com.elrilin.app.home.parent.nudity.dialog.RemoveSuccessListener

class NudityRemoveSuccessListener :
    RemoveSuccessListener {
    override fun onSuccessClick() {

    }
}
