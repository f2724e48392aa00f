package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (not served by the registry): one bar, plain or stacked. A stacked bar's y is the sum
 * of its values; its positive values stack up from zero and its negative ones down.
 */
public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = new float[] {y};
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals, 0));
        this.yVals = yVals;
    }

    public float[] getYVals() {
        return yVals;
    }

    /** Top of the stack: the sum of the positive values. */
    public float getPositiveSum() {
        return sum(yVals, 1);
    }

    /** Bottom of the stack: the sum of the negative values (zero or less). */
    public float getNegativeSum() {
        return sum(yVals, -1);
    }

    private static float sum(float[] values, int sign) {
        float total = 0f;
        for (float value : values) {
            if (sign == 0 || Math.signum(value) == sign) {
                total += value;
            }
        }
        return total;
    }
}
