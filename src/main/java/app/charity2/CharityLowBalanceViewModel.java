/*
 * View model that starts with a not-in-progress state and supplies the low-balance title string as
 * its error resource.
 */
package app.charity2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class CharityLowBalanceViewModel extends BaseViewModel<CharityLowBalanceViewState> {
    public CharityLowBalanceViewModel() {
        super(new CharityLowBalanceViewState(false));
    }

    @Override
    public Integer getErrorRes() {
        return R.string.piggy_bank_dashboard_charity_low_balance_title;
    }
}
