package com.elrilin.app.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the usage charts' bars with rounded corners (missing from the first commit, written from
 * its callers, which hand it the chart, its animator and its view-port handler).
 */
class RoundBarChartRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 10

    /** The corner radius in pixels. */
    fun setRadius(radius: Int) {
        this.radius = radius
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        c.drawRoundRect(bar, radius.toFloat(), radius.toFloat(), paint)
    }
}
