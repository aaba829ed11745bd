package com.elrilin.app.utility

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.listeners.ViewClickDispatcher

/**
 * Shows at most textMaxLength characters of its content followed by a "See more" link that expands it ("See less"
 * collapses it again); the keywords given to sethighLightKeyWords are shown bold. A tap on the text outside the
 * link goes to textClickListener.
 */
class SeeMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface TextClickListener {
        fun onTextClicked()
    }

    var textClickListener: TextClickListener? = null
    private var content = ""
    private var maxLength = Int.MAX_VALUE
    private var expanded = false
    private var seeMoreColor = currentTextColor
    private var keywords: List<String> = emptyList()

    init {
        movementMethod = CustomLinkMovementMethod(this)
        setOnClickListener(ViewClickDispatcher(this, 5))
    }

    fun setTextMaxLength(length: Int) {
        maxLength = length
    }

    fun toggle() = expandText(!expanded)

    fun expandText(expand: Boolean) {
        expanded = expand
        show()
    }

    fun setSeeMoreTextColor(@ColorRes color: Int) {
        seeMoreColor = ContextCompat.getColor(context, color)
    }

    fun sethighLightKeyWords(words: List<String>) {
        keywords = words
    }

    fun setContent(text: String?) {
        content = text ?: ""
        show()
    }

    private fun show() {
        val long = content.length > maxLength
        val shown = SpannableStringBuilder(if (long && !expanded) content.substring(0, maxLength) + "… " else content)
        for (word in keywords.filter { it.isNotBlank() }) {
            var at = shown.indexOf(word, ignoreCase = true)
            while (at >= 0) {
                shown.setSpan(StyleSpan(Typeface.BOLD), at, at + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                at = shown.indexOf(word, at + word.length, ignoreCase = true)
            }
        }
        if (long) {
            val start = shown.length
            shown.append(if (expanded) " See less" else "See more")
            shown.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tag = "spanClicked"
                    toggle()
                }
            }, start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            shown.setSpan(ForegroundColorSpan(seeMoreColor), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = shown
    }
}
