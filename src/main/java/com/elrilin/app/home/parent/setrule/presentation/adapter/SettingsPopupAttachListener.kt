package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.view.View
import android.view.ViewGroup

/**
 * Lays the dimming overlay over the activity when an allowed web link's popup is shown; the popup's dismiss
 * listener takes it away again.
 */
class SettingsPopupAttachListener(
    private val adapter: WebLinksAllowedAdapter,
    private val overlayView: View
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        (adapter.activity.window.decorView as ViewGroup).addView(overlayView)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
