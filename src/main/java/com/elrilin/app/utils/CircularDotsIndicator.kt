/*
 * Draws a row of page-indicator dots for a ViewPager and highlights the dot at the pager's current
 * item. The constructors call init, which sets the paint and default sizes and colors through
 * private setters that each invalidate. setViewPager stores the pager and the dot count, then
 * registers this view as a page-change listener so that each page selection triggers a redraw.
 * onDraw lays out numDots equal slots centered horizontally, painting the current slot as a
 * rounded rectangle and the others as smaller circles.
 */
package com.elrilin.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elrilin.app.R

class CircularDotsIndicator : View, ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var numDots: Int = 0
    private var paint: Paint = Paint()
    private var dotColorSelected: Int = 0
    private var dotColorUnselected: Int = 0
    private var dotRadius: Float = 0f
    private var dotSpacing: Float = 0f
    private var selectedDotWidth: Float = 0f
    private var selectedDotHeight: Float = 0f
    private var unselectedDotWidth: Float = 0f
    private var unselectedDotHeight: Float = 0f

    private fun setDotColorUnselected(dotColorUnselected: Int) {
        this.dotColorUnselected = dotColorUnselected
        invalidate()
    }

    private fun setDotRadius(dotRadius: Float) {
        this.dotRadius = dotRadius
        invalidate()
    }

    private fun setDotSpacing(dotSpacing: Float) {
        this.dotSpacing = dotSpacing
        invalidate()
    }

    private fun setNumDots(numDots: Int) {
        this.numDots = numDots
        invalidate()
    }

    private fun setSelectedDotDimensions(width: Float, height: Float) {
        selectedDotWidth = width
        selectedDotHeight = height
        invalidate()
    }

    private fun setUnselectedDotDimensions(width: Float, height: Float) {
        unselectedDotWidth = width
        unselectedDotHeight = height
        invalidate()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    private fun init() {
        paint.isAntiAlias = true
        setDotSpacing(AppUtils.dpToPx(0f))
        setDotRadius(AppUtils.dpToPx(20f))
        setDotColorSelected(ContextCompat.getColor(context, R.color.white))
        setDotColorUnselected(ContextCompat.getColor(context, R.color.color_FFC2D8))
        setSelectedDotDimensions(AppUtils.dpToPx(10f), AppUtils.dpToPx(10f))
        setUnselectedDotDimensions(AppUtils.dpToPx(6f), AppUtils.dpToPx(6f))
    }

    private fun setDotColorSelected(dotColorSelected: Int) {
        this.dotColorSelected = dotColorSelected
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each slot is selectedDotWidth wide with dotSpacing between slots, so one trailing
        // spacing is subtracted; for example, 3 dots of width 10 with spacing 0 give 30.
        val totalDotWidth = numDots * (selectedDotWidth + dotSpacing) - dotSpacing
        // Centers the row: in a view 100 px wide with a total of 30, startX is 35 and the slots
        // begin at 35, 45 and 55.
        val startX = (width - totalDotWidth) / 2
        val dotSpacingTotal = selectedDotWidth + dotSpacing

        for (i in 0 until numDots) {
            val x = startX + i * dotSpacingTotal
            // Every dot is centered vertically on the selected-dot height, so the unselected
            // circles share the same center line.
            val y = (height - selectedDotHeight) / 2

            // With no pager set, currentItem is null and no dot matches, so every dot is drawn
            // unselected.
            if (i == viewPager?.currentItem) {
                paint.color = dotColorSelected
                canvas.drawRoundRect(
                    RectF(x, y, x + selectedDotWidth, y + selectedDotHeight),
                    selectedDotHeight / 2,
                    selectedDotHeight / 2,
                    paint
                )
            } else {
                paint.color = dotColorUnselected
                // The smaller circle is centered inside the slot sized for the selected dot, with
                // half the unselected width as its radius.
                canvas.drawCircle(
                    x + (selectedDotWidth / 2),
                    y + (selectedDotHeight / 2),
                    unselectedDotWidth / 2,
                    paint
                )
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * onDraw reads currentItem directly, so a redraw is all it takes to move the highlight.
     */
    override fun onPageSelected(position: Int) {
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The caller supplies the dot count instead of it being read from the pager; until this runs,
     * numDots is 0 and nothing is drawn.
     */
    fun setViewPager(viewPager: ViewPager, numDots: Int) {
        this.viewPager = viewPager
        setNumDots(numDots)
        viewPager.addOnPageChangeListener(this)
    }
}
