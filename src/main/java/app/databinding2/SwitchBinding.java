/*
 * Abstract binding base holding a title text, a toggle switch and a nested footer binding, plus a
 * bindable bank details header item whose setter subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

public abstract class SwitchBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Switch toggleSwitch;

  /**
   * The footer's views are reached through this separate binding object rather than as fields
   * here.
   */
  public final CardDetailsBinding footer;

  public ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader bankDetails;

  public SwitchBinding(final Object _bindingComponent, final View _root,
      final TextView titleText, final Switch toggleSwitch,
      final CardDetailsBinding footer) {
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.footer = footer;
  }
  public abstract void setBankDetails(
      final ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader bankDetails);
}
