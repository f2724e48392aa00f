package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart (not served by the registry): an axis's range, labels and lines. A minimum or maximum
 * that the app sets is kept; the others follow the data.
 */
public class AxisBase extends ComponentBase {

    public float mAxisMinimum;
    public float mAxisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float minimum) {
        customMinimum = true;
        mAxisMinimum = minimum;
    }

    public void setAxisMaximum(float maximum) {
        customMaximum = true;
        mAxisMaximum = maximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fits the range to the data, less the ends that the app set; spaceTop is a share of the range added on top. */
    public void calculate(float dataMin, float dataMax, float spaceTop) {
        float min = customMinimum ? mAxisMinimum : dataMin;
        float max = customMaximum ? mAxisMaximum : dataMax;
        if (!customMaximum) {
            max += Math.abs(max - min) * spaceTop;
        }
        if (max <= min) {
            max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** The least step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label of a value: the formatter's, else the value with no decimals. */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf(Math.round(value)) : valueFormatter.getFormattedValue(value, this);
    }
}
