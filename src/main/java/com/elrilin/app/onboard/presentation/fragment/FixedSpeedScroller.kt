/*
 * A decelerating Scroller that ignores any requested scroll duration and always uses its own fixed
 * duration.
 */
package com.elrilin.app.onboard.presentation.fragment

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

class FixedSpeedScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    /**
     * In milliseconds, e.g. a page change of 1080 px takes 500 ms whatever duration the caller
     * passed.
     */
    private val scrollDuration: Int = 500

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
