// A replacement written for this project (MPAndroidChart is not served): a View that draws the bars of
// its BarData: the x axis along the bottom, the left and right axes' labels beside the bars, and
// the values over them. setVisibleXRangeMaximum shows at most that many x units at once;
// moveViewToX, or a drag when touch is on, moves that window. With no bars it shows the no-data
// text. The legend and description keep their settings and are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarChartRenderer renderer = new BarChartRenderer(this, animator, viewPortHandler);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD33;
    private boolean touchEnabled = true;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewX = Float.NaN;
    private float lastTouchX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes in changes to the data's sets and draws again. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /** Shows the window of x values from the lowest one again. */
    public void fitScreen() {
        viewX = Float.NaN;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float gap = 4 * density;
        float bottomLabels = shows(xAxis) ? textSize(xAxis) + gap : 0;
        float topValues = 12 * density;
        RectF content = new RectF(getPaddingLeft() + labelWidth(axisLeft), getPaddingTop() + topValues,
                getWidth() - getPaddingRight() - labelWidth(axisRight), getHeight() - getPaddingBottom() - bottomLabels);
        float half = data.getBarWidth() / 2, xMin = data.getXMin() - half, xMax = data.getXMax() + half;
        float range = Math.min(xMax - xMin, visibleXRangeMaximum);
        float from = Float.isNaN(viewX) ? xMin : Math.max(xMin, Math.min(viewX, xMax - range));
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0, data.getYMin()) : axisLeft.getAxisMinimum();
        float yMax = Math.max(data.getYMax(), yMin + 1);
        viewPortHandler.set(content, from, from + range, yMin, yMax);

        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, content.left - gap, Paint.Align.RIGHT, yMin, yMax);
        drawYAxis(canvas, axisRight, content.right + gap, Paint.Align.LEFT, yMin, yMax);

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        renderer.drawData(canvas);
        renderer.drawValues(canvas);
        if (shows(xAxis)) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), (float) Math.ceil(range / xAxis.getLabelCount()));
            for (float x = (float) Math.ceil(from / step) * step; x <= from + range; x += step) {
                canvas.drawText(xAxis.label(x), viewPortHandler.pixelX(x), content.bottom + gap + textSize(xAxis), paint);
            }
        }
        canvas.restore();
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float yMin, float yMax) {
        if (!axis.isEnabled()) return;
        RectF content = viewPortHandler.getContentRect();
        paint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
        paint.setTextAlign(align);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = yMin + (yMax - yMin) * i / (axis.getLabelCount() - 1);
            float y = viewPortHandler.pixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.label(value), x, y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            float lineX = align == Paint.Align.RIGHT ? content.left : content.right;
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
    }

    private boolean shows(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float textSize(AxisBase axis) {
        return axis.getTextSize() * getResources().getDisplayMetrics().density;
    }

    private float labelWidth(YAxis axis) {
        if (!shows(axis)) return 0;
        paint.setTextSize(textSize(axis));
        return paint.measureText(axis.label(data.getYMax())) + 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float perPixel = viewPortHandler.getVisibleXRange() / viewPortHandler.getContentRect().width();
            viewX = viewPortHandler.getVisibleXMin() - (event.getX() - lastTouchX) * perPixel;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
