package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the SegmentedButton library (not served by the registry): one option of a
 * {@link SegmentedButtonGroup}, showing its android:text centred. The group links each button to its neighbours.
 */
public class SegmentedButton extends View {

    /** Marks the callbacks that a button's host hands it. */
    public interface a_2 {
    }

    /** The neighbour on the left, or null for the first button. */
    public SegmentedButton j;
    /** The neighbour on the right, or null for the last button. */
    public SegmentedButton x;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text;

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        text = values.getText(0);
        values.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14f * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float padding = 16f * getResources().getDisplayMetrics().density;
        int width = (int) (textPaint.measureText(text == null ? "" : text.toString()) + 2 * padding);
        int height = (int) (textPaint.getFontSpacing() + padding);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(text)) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text.toString(), getWidth() / 2f, y, textPaint);
        }
    }
}
