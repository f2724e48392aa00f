package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart (not served by the registry): a chart on x and y axes that shows a window of the x
 * range (all of it unless a visible range is set) and draws bars and lines in it, with the axes' labels. A finger
 * dragged sideways pans a window narrower than the range, and keeps the drag from the parents while it does.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Defaults to true here, while MPAndroidChart leaves the grid background off until it is
     * enabled.
     */
    private boolean drawGridBackground = true;
    /**
     * These zoom and scale flags are stored but never read, so this chart never zooms, while
     * MPAndroidChart zooms by pinch and double tap when they allow it.
     */
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private int maxVisibleValueCount = 100;
    private float minVisibleRange = 0f;
    private float maxVisibleRange = Float.MAX_VALUE;
    private float lowestVisibleX;
    private float touchStartX;
    private float touchStartY;
    private float lastTouchX;
    private boolean panning;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    /** Values are written by the entries only while fewer entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Bounds the width of the shown x window. */
    public void setVisibleXRange(float minRange, float maxRange) {
        minVisibleRange = minRange;
        maxVisibleRange = maxRange;
        moveViewToX(lowestVisibleX);
    }

    /** Scrolls so that the window starts at x, as far as the x range allows. */
    public void moveViewToX(float x) {
        float last = mXAxis.mAxisMaximum - visibleRange();
        lowestVisibleX = Math.max(mXAxis.mAxisMinimum, Math.min(x, last));
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    /** The width of the shown x window. */
    public float visibleRange() {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return Math.max(Math.min(range, maxVisibleRange), Math.min(minVisibleRange, range));
    }

    /** Pans the window by a sideways drag once it has gone 3dp; a touch that never pans stays a tap. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                lastTouchX = touchStartX;
                panning = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(event.getX() - touchStartX);
                if (!panning && visibleRange() < mXAxis.mAxisMaximum - mXAxis.mAxisMinimum && distanceX > dp(3f)
                        && distanceX >= Math.abs(event.getY() - touchStartY)) {
                    panning = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (panning) {
                    moveViewToX(lowestVisibleX - (event.getX() - lastTouchX) / (right() - left()) * visibleRange());
                    lastTouchX = event.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    panning = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void calcMinMax() {
        // The x range is always widened by half a bar on each side here, while MPAndroidChart's
        // bar chart does so only when its bars are set to fit.
        float half = barWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half, 0f);
        float yMin = Math.min(0f, mData.getYMin());
        mAxisLeft.calculate(yMin, mData.getYMax(), mAxisLeft.getSpaceTop());
        mAxisRight.calculate(yMin, mData.getYMax(), mAxisRight.getSpaceTop());
        moveViewToX(lowestVisibleX);
    }

    /** The bar width of the chart's bar data, or 0 when it has none. */
    protected float barWidth() {
        BarData bars = barData();
        return bars == null ? 0f : bars.getBarWidth();
    }

    protected abstract BarData barData();

    /**
     * Each enabled y axis takes a fixed 40dp here, while MPAndroidChart sizes these offsets from
     * the width of the axis labels.
     */
    protected float left() {
        return getPaddingLeft() + (mAxisLeft.isEnabled() ? dp(40f) : 0f);
    }

    protected float right() {
        return getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? dp(40f) : 0f);
    }

    protected float top() {
        return getPaddingTop() + dp(8f);
    }

    protected float bottom() {
        return getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? dp(24f) : 0f);
    }

    protected float pixelX(float x) {
        return left() + (x - lowestVisibleX) / visibleRange() * (right() - left());
    }

    protected float pixelY(float y) {
        float range = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        float zero = Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum));
        float value = zero + (y - zero) * phaseY;
        return top() + (mAxisLeft.mAxisMaximum - value) / range * (bottom() - top());
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        float x = lowestVisibleX + (px - left()) / (right() - left()) * visibleRange();
        for (int index = 0; index < mData.getDataSetCount(); index++) {
            DataSet<?> set = mData.set(index);
            Entry entry = set.isHighlightEnabled() ? set.getEntryNearestX(x) : null;
            if (entry != null && Math.abs(entry.getX() - x) <= Math.max(barWidth(), 0.5f)) {
                return new Highlight(entry.getX(), index);
            }
        }
        return null;
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        drawYLabels(canvas, mAxisLeft, left() - dp(4f), Paint.Align.RIGHT);
        drawYLabels(canvas, mAxisRight, right() + dp(4f), Paint.Align.LEFT);
        canvas.save();
        canvas.clipRect(left(), top(), right(), bottom());
        drawSeries(canvas);
        canvas.restore();
        drawXLabels(canvas);
    }

    protected abstract void drawSeries(Canvas canvas);

    private void styleText(AxisBase axis) {
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTypeface(axis.getTypeface());
    }

    /**
     * No horizontal grid lines are drawn here, while MPAndroidChart draws them by default.
     */
    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        styleText(axis);
        textPaint.setTextAlign(align);
        int count = Math.max(2, axis.getLabelCount());
        for (int index = 0; index < count; index++) {
            float value = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * index / (count - 1);
            float y = top() + (axis.mAxisMaximum - value) / (axis.mAxisMaximum - axis.mAxisMinimum) * (bottom() - top());
            canvas.drawText(axis.getFormattedLabel(value), x, y + dp(axis.getYOffset()), textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            // The axis line takes the label colour here; MPAndroidChart has a separate axis line
            // colour.
            paint.setColor(axis.getTextColor());
            float lineX = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? left() : right();
            canvas.drawLine(lineX, top(), lineX, bottom(), paint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        styleText(mXAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(mXAxis.getGranularity(), 1e-3f);
        float inside = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE ? -dp(4f) : textPaint.getTextSize();
        float y = bottom() + inside + dp(mXAxis.getYOffset());
        float end = lowestVisibleX + visibleRange();
        for (float value = (float) Math.ceil(lowestVisibleX / step) * step; value <= end; value += step) {
            canvas.drawText(mXAxis.getFormattedLabel(value), pixelX(value), y, textPaint);
        }
    }

    /** Draws each bar from zero, a stacked bar part by part; a highlighted bar is drawn darker. */
    protected void drawBars(Canvas canvas, BarData data, int firstSetIndex) {
        paint.setStyle(Paint.Style.FILL);
        float half = data.getBarWidth() / 2f;
        boolean values = data.getEntryCount() < maxVisibleValueCount;
        for (int setIndex = 0; setIndex < data.getDataSetCount(); setIndex++) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(setIndex);
            for (BarEntry entry : set.getValues()) {
                float positive = 0f;
                float negative = 0f;
                float[] parts = entry.getYVals();
                for (int part = 0; part < parts.length; part++) {
                    float from = parts[part] >= 0 ? positive : negative;
                    float to = from + parts[part];
                    if (parts[part] >= 0) {
                        positive = to;
                    } else {
                        negative = to;
                    }
                    paint.setColor(set.getColor(part));
                    // A highlighted bar is darkened here, while MPAndroidChart draws the set's
                    // highlight colour over it with some transparency.
                    if (isHighlighted(firstSetIndex + setIndex, entry.getX())) {
                        paint.setColor(darker(paint.getColor()));
                    }
                    canvas.drawRect(pixelX(entry.getX() - half), pixelY(Math.max(from, to)),
                            pixelX(entry.getX() + half), pixelY(Math.min(from, to)), paint);
                }
                if (values && set.isDrawValuesEnabled()) {
                    drawValue(canvas, data, entry, firstSetIndex + setIndex, pixelX(entry.getX()), pixelY(positive));
                }
            }
        }
    }

    /** Draws each line through its points, curved for the bezier mode, with a circle on every point. */
    protected void drawLines(Canvas canvas, LineData data) {
        // No values are written for line entries here, unlike MPAndroidChart, which writes them by
        // default.
        for (int setIndex = 0; setIndex < data.getDataSetCount(); setIndex++) {
            LineDataSet set = data.getDataSetByIndex(setIndex);
            Path path = new Path();
            float lastX = 0f;
            float lastY = 0f;
            for (int index = 0; index < set.getEntryCount(); index++) {
                float x = pixelX(set.getEntryForIndex(index).getX());
                float y = pixelY(set.getEntryForIndex(index).getY());
                if (index == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float middle = (lastX + x) / 2f;
                    path.cubicTo(middle, lastY, middle, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int index = 0; index < set.getEntryCount(); index++) {
                float x = pixelX(set.getEntryForIndex(index).getX());
                float y = pixelY(set.getEntryForIndex(index).getY());
                paint.setColor(set.getCircleColor(index));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
            }
        }
    }

    private void drawValue(Canvas canvas, ChartData<?> data, Entry entry, int setIndex, float x, float y) {
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTypeface(data.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(data.formatValue(entry, setIndex), x, y - dp(2f), textPaint);
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 3 / 4, Color.green(color) * 3 / 4, Color.blue(color) * 3 / 4);
    }
}
