/*
 * Displays text with each ASCII digit swapped for the matching character of a second ten-character
 * table when the session language is "ar"; for any other language, text passes through unchanged.
 * The language is looked up on every setText call and falls back to "en" when no session manager
 * is returned.
 */
package com.elrilin.app.utility

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.elrilin.app.utils.SessionManager

import java.util.Locale

class ArabicTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val sessionManager = SessionManager.getInstance(context)
        val language = sessionManager?.language ?: "en"

        val locale = Locale(language)

        if (locale.language.equals("ar", ignoreCase = true)) {
            var displayText = text
            if (!text.isNullOrEmpty()) {
                // Replace Western digits with Arabic-Indic digits, keeping existing spans
                val builder = SpannableStringBuilder(text)

                // Each replacement swaps one char for one char, so indices in text stay aligned
                // with the builder. For example, '7' gives pos 7 and takes the table's eighth
                // char.
                for (i in text.indices) {
                    val pos = "0123456789".indexOf(text[i])
                    if (pos != -1) {
                        builder.replace(
                            i,
                            i + 1,
                            "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"[pos].toString()
                        )
                    }
                }
                displayText = builder
            }
            super.setText(displayText, type)
        } else {
            super.setText(text, type)
        }
    }
}
