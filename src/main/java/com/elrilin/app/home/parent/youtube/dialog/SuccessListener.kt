/*
 * Callback that DeleteVideoDialog fires once, after dismissing, when Yes is tapped.
 */
package com.elrilin.app.home.parent.youtube.dialog

interface SuccessListener {
    fun onSuccessClick()
}
