/*
 * Abstract binding base for a two-line row showing a CashbackPayoutAccount; ItemTitlesBinding
 * extends it and writes the account's name and account field into titleView and subtitleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cashback2.CashbackPayoutAccount;

public abstract class BaseFormBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  public CashbackPayoutAccount item;

  public BaseFormBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
    // Reserves no local field slots, because the item is read once per rebind rather than
    // observed.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(CashbackPayoutAccount Item);
}
