package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the SegmentedButton library (not served by the registry): a row of {@link SegmentedButton}s of which
 * one is selected. A tap selects a button, moves the selection mark under it and tells the listener its position.
 */
public class SegmentedButtonGroup extends LinearLayout {

    /** Told the new position when the selection changes. */
    public interface b_2 {
        void onPositionChanged(int position);
    }

    private static final int SELECTED_TEXT = Color.WHITE;
    private static final int UNSELECTED_TEXT = Color.rgb(0, 40, 85);

    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b_2 listener;
    private int position;
    private float markPosition;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        selectionPaint.setColor(UNSELECTED_TEXT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(UNSELECTED_TEXT);
    }

    public void setOnPositionChangedListener(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            child.setOnClickListener(this::select);
            linkButtons();
        }
    }

    private void linkButtons() {
        SegmentedButton previous = null;
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof SegmentedButton) {
                SegmentedButton button = (SegmentedButton) getChildAt(index);
                button.j = previous;
                button.x = null;
                if (previous != null) {
                    previous.x = button;
                }
                previous = button;
            }
        }
        b(position);
    }

    private void select(View button) {
        int index = indexOfChild(button);
        b(index);
        if (index != position) {
            position = index;
            if (listener != null) {
                listener.onPositionChanged(index);
            }
        }
    }

    /** Selects the button at a position without telling the listener, as a binding does when it shows a model's value. */
    public void setPosition(int position, boolean animate) {
        this.position = position;
        b(position);
    }

    /** Moves the selection mark to a position, which may lie between two buttons while it moves. */
    public void b(float position) {
        markPosition = position;
        int nearest = Math.round(position);
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof SegmentedButton) {
                ((SegmentedButton) getChildAt(index)).setTextColor(index == nearest ? SELECTED_TEXT : UNSELECTED_TEXT);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, borderPaint);
        int first = (int) Math.floor(markPosition);
        if (first < 0 || first >= getChildCount()) {
            return;
        }
        View from = getChildAt(first);
        View to = getChildAt(Math.min(first + 1, getChildCount() - 1));
        float share = markPosition - first;
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * share;
        float right = from.getRight() + (to.getRight() - from.getRight()) * share;
        canvas.drawRoundRect(left, 0f, right, getHeight(), radius, radius, selectionPaint);
    }
}
