/*
 * Single callback, onSuccessClick, taking no arguments and returning nothing.
 */
package com.elrilin.app.home.parent.nudity.dialog

interface RemoveSuccessListener {
    fun onSuccessClick()
}
