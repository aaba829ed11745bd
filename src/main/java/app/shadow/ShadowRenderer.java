/*
 * Keeps the paints, the path and three alpha levels of one shadow colour used for drawing shadows,
 * plus shared gradient stop arrays whose colour arrays start zeroed at matching lengths.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] gradientColorsThree;
    public static final float[] gradientStopsThree;
    public static final int[] gradientColorsFour;
    public static final float[] gradientStopsFour;

    public final Path shadowPath;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint cornerPaint;


    public int shadowColorStart;
    public int shadowColorMid;
    public int shadowColorEnd;

    public ShadowRenderer() {

        shadowPath = new Path();

        clearPaint = new Paint();

        shadowPaint = new Paint();
        // Must follow creating shadowPaint, since setShadowColor writes into it; moving it earlier
        // throws NullPointerException.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // Copies fillPaint, so it starts with the dither flag and FILL style.
        cornerPaint = new Paint(fillPaint);
    }

    public final void setShadowColor(int color) {
        // Keeps the colour's RGB and sets alpha 68, 20 and 0 of 255, fading from faint to fully
        // transparent; only the start shade goes on shadowPaint.
        shadowColorStart = ColorUtils.setAlphaComponent(color, 68);
        shadowColorMid = ColorUtils.setAlphaComponent(color, 20);
        shadowColorEnd = ColorUtils.setAlphaComponent(color, 0);

        shadowPaint.setColor(shadowColorStart);
    }

    static {
        gradientColorsThree =  new int[3];
        gradientStopsThree = new float[]{0.0f, 0.5f, 1.0f};

        gradientColorsFour = new int[4];

        gradientStopsFour = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }
}
