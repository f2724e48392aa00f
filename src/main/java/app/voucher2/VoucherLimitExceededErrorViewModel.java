/*
 * View model that starts from a state with an empty errorMessage and inProgress false, and reports
 * R.string.voucher_prices_title as its error resource.
 */
package app.voucher2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import annotations.Injectable;

@Injectable(provide = false)
public final class VoucherLimitExceededErrorViewModel extends BaseViewModel<VoucherLimitExceededErrorViewState> {
  @Override
  public Integer getErrorRes() {
    return Integer.valueOf(R.string.voucher_prices_title);
  }
  
  public VoucherLimitExceededErrorViewModel() {
    super(new VoucherLimitExceededErrorViewState("", false));
  }
}
