package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart (not served by the registry): a pie or donut chart whose slices start at the top and
 * run clockwise, with an optional hole and a (styled) text in its centre.
 */
public class PieChart extends Chart<PieData> {

    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    /**
     * This flag and drawEntryLabels are stored but never read, so the pie never turns by touch and
     * shows no entry labels or values, while MPAndroidChart does all of these by default.
     */
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** The size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void calcMinMax() {
    }

    private RectF circle() {
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int index = 0; index < set.getEntryCount(); index++) {
            total += Math.abs(set.getEntryForIndex(index).getY());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = total(set);
        RectF bounds = circle();
        paint.setStyle(Paint.Style.FILL);
        float start = -90f;
        // Highlighted slices are drawn like the rest here, while MPAndroidChart pushes a
        // highlighted slice outward.
        for (int index = 0; total > 0 && index < set.getEntryCount(); index++) {
            float sweep = Math.abs(set.getEntryForIndex(index).getY()) / total * 360f * phaseY;
            paint.setColor(set.getColor(index));
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(centerTextColor);
            text.setTextSize(dp(centerTextSize));
            int width = (int) Math.max(1, bounds.width() * holeRadiusPercent / 100f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), text, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(bounds.centerX() - width / 2f, bounds.centerY() - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** A pie's highlight carries the index of its slice. */
    @Override
    protected Entry entryAt(DataSet<?> set, float x) {
        int index = Math.round(x);
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected float keyOf(DataSet<?> set, Entry entry) {
        return set.getValues().indexOf(entry);
    }

    /** The slice under the tap: its index is the highlight's x. */
    @Override
    protected Highlight highlightAt(float px, float py) {
        RectF bounds = circle();
        float dx = px - bounds.centerX();
        float dy = py - bounds.centerY();
        float distance = (float) Math.hypot(dx, dy);
        float hole = drawHole ? bounds.width() / 2f * holeRadiusPercent / 100f : 0f;
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = total(set);
        if (distance > bounds.width() / 2f || distance < hole || total <= 0) {
            return null;
        }
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 450.0) % 360.0);
        float end = 0f;
        for (int index = 0; index < set.getEntryCount(); index++) {
            end += Math.abs(set.getEntryForIndex(index).getY()) / total * 360f;
            if (angle <= end) {
                return new Highlight(index, 0);
            }
        }
        return null;
    }
}
