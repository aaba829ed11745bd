package com.github.mikephil.charting.charts;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BarChartTest {
    @Test
    public void drawsEachBarAndStackedPartInItsColourAndHeight() {
        List<RectF> bars = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                bars.add(new RectF(rect));
                colours.add(paint.getColor());
            }
        };
        BarDataSet single = new BarDataSet(Arrays.asList(new BarEntry(0f, 2f)), "0");
        single.setColor(Color.GRAY);
        BarDataSet stacked = new BarDataSet(Arrays.asList(new BarEntry(1f, new float[]{1f, 3f})), "1");
        stacked.setColors(Arrays.asList(Color.RED, Color.BLUE));
        List<IBarDataSet> sets = Arrays.asList(single, stacked);
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);
        chart.setData(new BarData(sets));
        chart.layout(0, 0, 400, 300);
        chart.onDraw(canvas);

        assertEquals(Arrays.asList(Color.GRAY, Color.RED, Color.BLUE), colours);
        RectF gray = bars.get(0), red = bars.get(1), blue = bars.get(2);
        assertEquals(gray.bottom, red.bottom, 0.01);
        assertEquals(red.top, blue.bottom, 0.01);
        assertEquals(gray.height() * 2, red.height() + blue.height(), 0.01);
        assertEquals(red.height() * 3, blue.height(), 0.01);
        assertEquals(gray.width(), red.width(), 0.01);
        assertEquals(true, gray.right < red.left);
    }
}
