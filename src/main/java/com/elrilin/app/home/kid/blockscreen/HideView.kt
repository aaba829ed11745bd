/*
 * Hides the wrapped text view via hideView on each run.
 */
package com.elrilin.app.home.kid.blockscreen

import android.widget.TextView
import com.elrilin.app.utils.extensionsFunctions.hideView

class HideView(private val view: TextView) {
    fun run(){
        view.hideView()
    }
}
