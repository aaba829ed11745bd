package com.elrilin.app.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The screen-time charts' renderer: bars with rounded corners of the radius the caller sets.
 * (Missing from the first commit; written from its callers.)
 */
class RoundBarChartRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {
    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        c.drawRoundRect(bar, radius, radius, paint)
    }
}
