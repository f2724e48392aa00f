/*
 * Abstract data binding base for an action-button screen; a subclass implements setItem and the
 * binding logic, and reads the view model from item.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.jalrotor.main.JalrotorInitiationViewModel;

/**
 * Base holding two buttons, a title and three nested TextAndToggleBinding bindings, bound to one
 * JalrotorInitiationViewModel.
 */
public abstract class ActionButtonsBinding2 extends ViewDataBinding {

  /**
   * Binding of one nested row; each of the three TextAndToggleBinding fields wraps its own nested
   * layout.
   */
  public final TextAndToggleBinding primaryActionItem;

  public final Button primaryButton;

  public final TextView titleView;

  public final Button secondaryButton;

  public final TextAndToggleBinding secondaryActionItem;

  public final TextAndToggleBinding tertiaryActionItem;

  /**
   * Holds the bound view model and starts null.
   */
  public JalrotorInitiationViewModel item;

  public ActionButtonsBinding2(Object _bindingComponent, View _root,
      TextAndToggleBinding primaryActionItem, Button primaryButton, TextView titleView,
      Button secondaryButton, TextAndToggleBinding secondaryActionItem,
      TextAndToggleBinding tertiaryActionItem) {
    // Reserves three local field slots for observables that the subclass watches through
    // onFieldChange.
    super(_bindingComponent, _root, 3);
    this.primaryActionItem = primaryActionItem;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.secondaryButton = secondaryButton;
    this.secondaryActionItem = secondaryActionItem;
    this.tertiaryActionItem = tertiaryActionItem;
  }

  public abstract void setItem(JalrotorInitiationViewModel Item);
}
