/*
 * Slides views open or shut by animating their layout height over one second. The public show and
 * hide extensions only add listeners that manage visibility. The private expand and collapse
 * measure the view, then on each frame set layoutParams.height from the interpolated time and
 * request a new layout.
 */
package com.elrilin.app.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * The callback receives true when the expand ends, and no path here passes false.
 */
fun View.showWithAnimation(onAnimationEnd: (Boolean) -> Unit) {
    expand(this, object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            this@showWithAnimation.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd.invoke(true)
        }
    })
}
fun View.showWithAnimation() {
    expand(this, object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            this@showWithAnimation.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {

        }
    })
}
/**
 * The parent must be a View, because its width becomes the exact measuring width. Height is
 * measured unconstrained to get the full content height, so content of 300 px is 150 px tall at
 * interpolated time 0.5.
 */
private fun expand(view: View, listener: Animation.AnimationListener? = null) {
    val parentView: View = view.parent as View
    view.measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
    )

    val targetHeight = view.measuredHeight

    // The height is shrunk to 1 px before the view is made visible, so it does not appear at its
    // old height before the first frame.
    view.layoutParams.height = 1
    view.visibility = View.VISIBLE
    val a = object : android.view.animation.Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // The last frame switches to WRAP_CONTENT so the view can later resize with its
            // content instead of staying at the measured pixel height.
            view.layoutParams.height =  if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }


    }

    if(listener != null)
        a.setAnimationListener(listener)

    val duration = 1000

    a.duration = duration.toLong()
    view.startAnimation(a)
}

fun View.hideWithAnimation() {
    collapse(this, object : Animation.AnimationListener{
        override fun onAnimationRepeat(animation: Animation?) {
            this@hideWithAnimation.visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animation?) {
            this@hideWithAnimation.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {

        }
    })
}

/**
 * Starts from the height of the last measure pass, so a 200 px view is 200 - 50 = 150 px at
 * interpolated time 0.25.
 */
private fun collapse(view: View, listener: Animation.AnimationListener? = null) {
    val initialHeight = view.measuredHeight

    val a = object : android.view.animation.Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // The final frame only hides the view and leaves the shrunken height in place. expand
            // resets the height before the next show.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }


    }
    if(listener != null)
        a.setAnimationListener(listener)

    val duration = 1000

    a.duration = duration.toLong()
    view.startAnimation(a)
}
