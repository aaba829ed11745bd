/*
 * Shows the message as a long toast, built with the application context.
 */
package com.elrilin.app.home.kid.blockscreen

import android.content.Context
import android.widget.Toast

class ShowToastMessage(private val context: Context, private val message: String) {
    fun run(){
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
