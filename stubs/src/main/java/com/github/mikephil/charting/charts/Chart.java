package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart (not served by the registry), a plain chart view: it holds the data, draws it with
 * plain shapes, animates it in, and turns a tap into a selected entry for the listener. Subclasses draw and locate.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight[] highlighted;
    protected float phaseY = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public float getYMax() {
        return mData == null ? 0f : mData.getYMax();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Replaces the highlights; null clears them. No listener is told. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    /** Highlights the entry of the given data set nearest to x, and tells the listener when callListener is set. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Entry entry = null;
        if (mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSetCount()) {
            DataSet<?> set = mData.set(dataSetIndex);
            entry = set.isHighlightEnabled() ? entryAt(set, x) : null;
        }
        Highlight highlight = entry == null ? null : new Highlight(keyOf(mData.set(dataSetIndex), entry), dataSetIndex);
        highlighted = highlight == null ? null : new Highlight[] {highlight};
        invalidate();
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlight);
            }
        }
    }

    /** Grows the values from zero over the given time along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::ease);
        animator.addUpdateListener(animation -> {
            phaseY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !highlightPerTap) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight target = highlightAt(event.getX(), event.getY());
            if (target == null) {
                highlightValues(null);
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                highlightValue(target.getX(), target.getDataSetIndex(), true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight highlight : highlighted) {
            if (highlight.getDataSetIndex() == dataSetIndex && highlight.getX() == x) {
                return true;
            }
        }
        return false;
    }

    /** The entry that a highlight at x stands for: the one nearest to x. */
    protected Entry entryAt(DataSet<?> set, float x) {
        return set.getEntryNearestX(x);
    }

    /** The x that a highlight of the entry carries. */
    protected float keyOf(DataSet<?> set, Entry entry) {
        return entry.getX();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Fits the axes to the data. */
    protected abstract void calcMinMax();

    protected abstract void drawData(Canvas canvas);

    /** The data set and x under a tap, or null when the tap hits no entry. */
    protected abstract Highlight highlightAt(float px, float py);
}
