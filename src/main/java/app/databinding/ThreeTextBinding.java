/*
 * Declares a binding base that exposes three text views and no variables. DEFAULT_ID, which is 0,
 * is what the constructor passes as the observable slot count, so no observable field is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  
  public final TextView firstText;
  
  public final TextView secondText;
  
  public final TextView myAccountSharedListItemHeaderWarningText;
  
  public ThreeTextBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView myAccountSharedListItemHeaderWarningText) {
    super(bindingComponent, root, DEFAULT_ID);
    this.firstText = firstText;
    this.secondText = secondText;
    this.myAccountSharedListItemHeaderWarningText = myAccountSharedListItemHeaderWarningText;
  }
}
