/*
 * Base binding for a voucher row with four TextViews (amount, status, subtitle, title) and two
 * ImageViews (badge, icon), bound to one GainsSectionItem stored in mVoucher.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import gains.GainsSectionItem;

public abstract class AbstractVoucherItemBinding extends ViewDataBinding {

  public GainsSectionItem mVoucher;

  public final TextView amountText;

  public final ImageView badgeView;

  public final ImageView iconView;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The parameter order is amount, subtitle, icon, badge, title, status. Subclasses must pass
   * their views in this order, which differs from the field order.
   */
  public AbstractVoucherItemBinding(Object _bindingComponentUncasted, View _root, TextView _amountText, TextView _subtitleText, ImageView _iconView, ImageView _badgeView, TextView _titleText, TextView _statusText) {
    super(_bindingComponentUncasted, _root, 0);
    this.amountText = _amountText;
    this.badgeView = _badgeView;
    this.iconView = _iconView;
    this.statusText = _statusText;
    this.subtitleText = _subtitleText;
    this.titleText = _titleText;
  }

  public abstract void setVoucher(GainsSectionItem voucher);
}
