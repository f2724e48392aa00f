/*
 * Measures itself from an attached SegmentedButton, using the button's measured width minus an
 * inset and its measured height, both resolved against the parent's specs; with no button it uses
 * the suggested minimum size.
 */
package app.segmentedbutton;

import android.content.Context;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButton;

public final class SegmentedButtonWrapperView extends View {

  public SegmentedButton button;
  public int inset;

  public SegmentedButtonWrapperView(Context context) {
    super(context);
  }

  public void setButton(SegmentedButton button) {
    this.button = button;
  }

  public void setInset(int inset) {
    this.inset = inset;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width;
    int height;

    if (button != null) {
      SegmentedButton button = this.button;
      int targetInset = inset;

      // The full inset applies only when both button.j and button.x are non-null, half of it
      // (integer division) when exactly one is, and none when both are null; e.g. an inset of 9
      // gives 9, 4 or 0.
      if (button.j == null && button.x == null) {
        targetInset = 0;
      } else if (button.j == null || button.x == null) {
        targetInset /= 2;
      }

      // Reads the button's measured size from its last measure pass.
      width = resolveSize(button.getMeasuredWidth() - targetInset, widthMeasureSpec);
      height = resolveSize(button.getMeasuredHeight(), heightMeasureSpec);
    } else {
      width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
      height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    }

    setMeasuredDimension(width, height);
  }
}
