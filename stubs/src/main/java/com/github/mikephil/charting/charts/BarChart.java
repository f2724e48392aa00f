package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/** Stand-in for MPAndroidChart (not served by the registry): a bar chart. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never read here, unlike MPAndroidChart, which then draws shadows behind bars.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected BarData barData() {
        return mData;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawBars(canvas, mData, 0);
    }
}
