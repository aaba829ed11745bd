package com.elrilin.app.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {
    private val MIN_SCALE = 0.75f

    /**
     * position is the page's offset from center in page widths: 0 is current, -1 one page left, 1
     * one page right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            position <= 0 -> {    // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                // Reset every property because a page may still carry values from an earlier
                // transform.
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {    // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                // Example: position 0.5 gives alpha 0.5 and scale 0.75 + 0.25 × 0.5 = 0.875.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
        }
    }
}
