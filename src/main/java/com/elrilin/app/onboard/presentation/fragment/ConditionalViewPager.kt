/*
 * A ViewPager whose paging by touch can be switched off at runtime through one flag.
 */
package com.elrilin.app.onboard.presentation.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ConditionalViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isSwipeEnabled: Boolean = true

    /**
     * Returning false while disabled means the pager never intercepts a gesture, so its children
     * still get the touches and no swipe starts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) super.onInterceptTouchEvent(ev) else false
    }

    /**
     * While disabled the pager does not consume touch events itself either.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) super.onTouchEvent(ev) else false
    }
}
