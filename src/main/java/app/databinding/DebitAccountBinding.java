/*
 * Abstract binding for a layout that shows an account name in one TextView. The name is its single
 * variable, set through setAccountName, and no observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DebitAccountBinding extends ViewDataBinding {
  public String mAccountName;
  public final TextView debitAccountName;
  public DebitAccountBinding(Object _bindingComponent, View _root, TextView debitAccountName) {
    super(_bindingComponent, _root, 0);
    this.debitAccountName = debitAccountName;
  }
  public abstract void setAccountName(String AccountName);
}
