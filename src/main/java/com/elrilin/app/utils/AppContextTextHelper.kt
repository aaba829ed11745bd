/*
 * Puts the given text into the text view, then fetches the companion's application context, checks
 * it against null with TAG as the message, and returns it.
 */
package com.elrilin.app.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.elrilin.app.Application
import kotlin.jvm.internal.Intrinsics

class AppContextTextHelper() {
    companion object {
        @JvmStatic
        public fun setTextAndGetAppContext(textView: AppCompatTextView, text: String?, companion: Application.Companion, TAG: String): Context {
            textView.text = text
            val context = companion.applicationContext()
            Intrinsics.checkNotNull(context, TAG)
            return context
        }

    }
}
