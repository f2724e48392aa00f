/*
 * Base binding that holds one VoucherLimitExceededErrorViewModel in mItem. Its constructor takes
 * the observed-field count first and reorders the arguments into ViewDataBinding's (component,
 * root, count) order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherLimitExceededErrorViewModel;

public abstract class AbstractHolderBinding extends ViewDataBinding {

  public VoucherLimitExceededErrorViewModel mItem;

  public AbstractHolderBinding(int _localFieldCount, View _root, Object _bindingComponentUncasted) {
    super(_bindingComponentUncasted, _root, _localFieldCount);
  }

  public abstract void setItem(VoucherLimitExceededErrorViewModel item);
}
