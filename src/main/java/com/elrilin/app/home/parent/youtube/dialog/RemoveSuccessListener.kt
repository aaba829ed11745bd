/*
 * Callback that SuccessNudityRemoveDialog fires only when its Got it button is tapped.
 */
package com.elrilin.app.home.parent.youtube.dialog

interface RemoveSuccessListener {
    fun onSuccessClick()
}
