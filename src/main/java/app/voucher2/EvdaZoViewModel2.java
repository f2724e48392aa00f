/*
 * View model that starts from a VoucherConfirmationErrorViewState whose inProgress is false and
 * reports R.string.voucher_prices_title as its error resource.
 */
package app.voucher2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import annotations.Injectable;

@Injectable(provide = false)
public final class EvdaZoViewModel2 extends BaseViewModel<VoucherConfirmationErrorViewState> {
  @Override
  public Integer getErrorRes() {
    return Integer.valueOf(R.string.voucher_prices_title);
  }
  
  public EvdaZoViewModel2() {
    super(new VoucherConfirmationErrorViewState());
  }
}
