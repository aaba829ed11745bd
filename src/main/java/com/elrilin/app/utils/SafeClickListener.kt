package com.elrilin.app.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second tap made within a second of the last one, so one tap
 * can't start an action twice (missing from the first commit, written from its caller,
 * setSafeOnClickListener).
 */
class SafeClickListener(
    private val interval: Int = 1000,
    private val onSafeClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
