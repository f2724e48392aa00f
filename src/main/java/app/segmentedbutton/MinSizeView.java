package app.segmentedbutton;

import android.content.Context;
import android.view.View;

/**
 * View that measures itself to its suggested minimum size.
 */
public final class MinSizeView extends View {

  /**
   * Constructor
   *
   * @param context the context
   */
  public MinSizeView(Context context) {
    super(context);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }
}
