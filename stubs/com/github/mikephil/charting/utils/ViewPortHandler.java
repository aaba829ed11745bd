// A replacement written for this project (MPAndroidChart is not served): where the bars are drawn: the
// content rectangle and the window of values (x and y) that it shows.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public void set(RectF content, float xMin, float xMax, float yMin, float yMax) {
        this.content.set(content);
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public RectF getContentRect() {
        return content;
    }

    public float getVisibleXMin() {
        return xMin;
    }

    public float getVisibleXRange() {
        return xMax - xMin;
    }

    public float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }
}
