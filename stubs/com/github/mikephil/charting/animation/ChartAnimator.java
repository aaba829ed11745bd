// A replacement written for this project (MPAndroidChart is not served): the chart's animation phase.
// No caller animates a chart, so the bars always stand at full height (phase 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }
}
