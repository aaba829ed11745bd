/*
 * Callback for a confirmed action; DeleteActivityDialog uses the same-named interface from another
 * package instead.
 */
package com.elrilin.app.home.parent.screenshot.dialog

interface SuccessListener {
    fun onSuccessClick()
}
