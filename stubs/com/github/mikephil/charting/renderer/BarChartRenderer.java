// A replacement written for this project (MPAndroidChart is not served): draws a BarChart's bars, each
// stacked part in its own colour, and the values over them. A subclass may draw each bar's
// rectangle otherwise (rounded, say) by overriding drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mShadowPaint.setColor(0x1F000000);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        List<IBarDataSet> sets = mChart.getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) drawDataSet(c, sets.get(i), i);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        float half = mChart.getData().getBarWidth() / 2;
        RectF content = mViewPortHandler.getContentRect();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float left = mViewPortHandler.pixelX(e.getX() - half), right = mViewPortHandler.pixelX(e.getX() + half);
            if (mChart.isDrawBarShadowEnabled()) c.drawRect(left, content.top, right, content.bottom, mShadowPaint);
            float[] parts = e.getYVals();
            float base = 0;
            for (int k = 0; k < parts.length; k++) {
                float top = base + parts[k] * mAnimator.getPhaseY();
                mRenderPaint.setColor(dataSet.getColor(parts.length > 1 ? k : j));
                drawBar(c, new RectF(left, mViewPortHandler.pixelY(Math.max(base, top)), right,
                        mViewPortHandler.pixelY(Math.min(base, top))), mRenderPaint);
                base = top;
            }
        }
    }

    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        float density = mChart.getResources().getDisplayMetrics().density;
        mValuePaint.setTextSize(9 * density);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(e.getY())
                        : mChart.getAxisLeft().label(e.getY());
                c.drawText(text, mViewPortHandler.pixelX(e.getX()), mViewPortHandler.pixelY(Math.max(e.getY(), 0)) - 3 * density, mValuePaint);
            }
        }
    }
}
