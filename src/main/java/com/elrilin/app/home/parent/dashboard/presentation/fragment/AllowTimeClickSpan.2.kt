package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AllowTimeClickSpan : ClickableSpan() {
    override fun onClick(textView: View) {
    }

    /**
     * The default underline is removed. Because super is not called, the link colour the base span
     * would apply is skipped too.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
