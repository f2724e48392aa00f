/*
 * An abstract binding base pairing a title text view with an action button, driven by an
 * AccountActionViewState variable that subclasses set through setViewState; two observed-field
 * slots are reserved.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.accountaction.AccountActionViewState;

public abstract class TitleButtonBinding extends ViewDataBinding {
  
  // views
  public final Button actionButton;
  
  public final TextView titleView;
  
  // variables
  public AccountActionViewState mViewState;
  
  public TitleButtonBinding(Object bindingComponent, View root, TextView titleView, Button actionButton) {
    super(bindingComponent, root, 2);
    this.titleView = titleView;
    this.actionButton = actionButton;
  }
  
  public abstract void setViewState(AccountActionViewState viewState);
}
