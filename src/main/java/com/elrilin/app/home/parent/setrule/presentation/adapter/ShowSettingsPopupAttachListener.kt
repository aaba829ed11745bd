package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.view.View
import android.view.ViewGroup

/**
 * Lays the dimming overlay over the activity when a category's status popup is shown; the popup's dismiss
 * listener takes it away again.
 */
class ShowSettingsPopupAttachListener(
    private val adapter: CategoryWiseAppListingAdapter,
    private val overlayView: View
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        (adapter.activity.window.decorView as ViewGroup).addView(overlayView)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
