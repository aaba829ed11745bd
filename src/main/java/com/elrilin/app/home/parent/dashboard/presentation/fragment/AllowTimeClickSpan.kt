package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span for the allowed time text that does nothing on click and is drawn without underline.
 */
class AllowTimeClickSpan : ClickableSpan() {
    /**
     * Clicks on the span do nothing; only its drawing is changed.
     */
    override fun onClick(view: View) {}

    override fun updateDrawState(textPaint: TextPaint) {
        // Without a call to super, the link color is not applied either; the text keeps its color
        // and loses the underline.
        textPaint.isUnderlineText = false
    }
}
