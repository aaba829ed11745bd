// A replacement written for this project (MPAndroidChart is not served): one bar: its x value and its
// height, or the heights of its stacked parts from the bottom up.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float[] yVals;

    public BarEntry(float x, float y) {
        this.x = x;
        this.yVals = new float[]{y};
    }

    public BarEntry(float x, float[] vals) {
        this.x = x;
        this.yVals = vals.clone();
    }

    public float getX() {
        return x;
    }

    /** The bar's total height. */
    public float getY() {
        float sum = 0;
        for (float v : yVals) sum += v;
        return sum;
    }

    public float[] getYVals() {
        return yVals.clone();
    }
}
