/*
 * Abstract binding base with two labels and two String variables; the subclass's setters decide
 * which label shows which value.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {

  public final TextView firstLabel;
  public final TextView secondLabel;

  public String firstValue;

  public String secondValue;

  public StringPairBinding(Object _bindingComponent, View _root,
      TextView firstLabel, TextView secondLabel) {
    // No observable slots are reserved, because plain Strings cannot report changes.
    super(_bindingComponent, _root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setFirstValue(String firstValue);

  public abstract void setSecondValue(String secondValue);

}
