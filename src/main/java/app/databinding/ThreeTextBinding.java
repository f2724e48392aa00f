package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding three texts and no bound variables.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  
  public final TextView firstText;
  
  public final TextView secondText;
  
  public final TextView myAccountSharedListItemHeaderWarningText;
  
  public ThreeTextBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    // DEFAULT_ID, which is 0, is the first argument to super.
    super(paramObject, paramView, DEFAULT_ID);
    this.firstText = paramTextView1;
    this.secondText = paramTextView2;
    this.myAccountSharedListItemHeaderWarningText = paramTextView3;
  }
}
