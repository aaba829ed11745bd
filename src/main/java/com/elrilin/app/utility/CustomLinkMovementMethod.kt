package com.elrilin.app.utility

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod(private val listener: SeeMoreTextView) : LinkMovementMethod() {

    interface OnLinkClickListener {
        fun onLinkClick(url: String)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Move and cancel events always go to the default handling.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val line = widget.layout.getLineForVertical(y)
            val offset = widget.layout.getOffsetForHorizontal(line, x.toFloat())
            val spans = buffer.getSpans(offset, offset, URLSpan::class.java)
            // Because both down and up are consumed, the superclass never sees touches on a link.
            if (spans.isNotEmpty()) {
                // A link was touched: report it (or open it) on release and consume the event
                if (action == MotionEvent.ACTION_UP) {
                    (listener as? OnLinkClickListener)?.onLinkClick(spans[0].url) ?: spans[0].onClick(widget)
                }
                return true
            }
        }
        // Touches outside a link keep the default scrolling and selection.
        return super.onTouchEvent(widget, buffer, event)
    }
}
