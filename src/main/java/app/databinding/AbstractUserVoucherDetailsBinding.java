/*
 * Base binding for a voucher details screen with two variables: an ItemBinding for
 * UserVoucherDetailsCopyItem rows, stored in mDetails, and a UserVoucherDetailsViewModel in
 * mViewModel. The constructor takes the observed-field count first and forwards it, reordered, to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.vouchers3.UserVoucherDetailsCopyItem;

public abstract class AbstractUserVoucherDetailsBinding extends ViewDataBinding {

  public ItemBinding<UserVoucherDetailsCopyItem> mDetails;

  public UserVoucherDetailsViewModel mViewModel;

  public AbstractUserVoucherDetailsBinding(int _localFieldCount, View _root, Object _bindingComponentUncasted) {
    super(_bindingComponentUncasted, _root, _localFieldCount);
  }

  public abstract void setDetails(ItemBinding<UserVoucherDetailsCopyItem> details);

  public abstract void setViewModel(UserVoucherDetailsViewModel viewModel);
}
