package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.jalrotor.JalrotorViewModel2;

/**
 * Base holding two buttons, a title and three nested AlertBadgeBindingBase bindings, bound to one
 * JalrotorViewModel2.
 */
public abstract class ActionButtonsBinding2 extends ViewDataBinding {

  public final AlertBadgeBindingBase primaryActionItem;

  public final Button primaryButton;

  public final TextView titleView;

  public final Button secondaryButton;

  public final AlertBadgeBindingBase secondaryActionItem;

  public final AlertBadgeBindingBase tertiaryActionItem;

  public JalrotorViewModel2 item;

  public ActionButtonsBinding2(Object _bindingComponent, View _root,
      AlertBadgeBindingBase primaryActionItem, Button primaryButton, TextView titleView,
      Button secondaryButton, AlertBadgeBindingBase secondaryActionItem,
      AlertBadgeBindingBase tertiaryActionItem) {
    // Reserves 3 local field slots. The subclass fills item through setItem.
    super(_bindingComponent, _root, 3);
    this.primaryActionItem = (AlertBadgeBindingBase) primaryActionItem;
    this.primaryButton = (Button) primaryButton;
    this.titleView = (TextView) titleView;
    this.secondaryButton = (Button) secondaryButton;
    this.secondaryActionItem = (AlertBadgeBindingBase) secondaryActionItem;
    this.tertiaryActionItem = (AlertBadgeBindingBase) tertiaryActionItem;
  }

  public abstract void setItem(JalrotorViewModel2 Item);
}
