/*
 * Makes the text view visible and sets its text to the string held in the shared reference.
 */
package com.elrilin.app.home.kid.blockscreen

import android.widget.TextView
import com.elrilin.app.utils.extensionsFunctions.showView
import kotlin.jvm.internal.Ref

class ShowAndSetTextView(
    private val view: TextView,
    private val text: Ref.ObjectRef<String>
) {
    fun run(){
        view.showView()
        view.text = text.element
    }
}
