package app.cashback2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class CashbackPayoutViewModel2 extends BaseViewModel<CashbackPayoutErrorViewState> {
    public CashbackPayoutViewModel2() {
        // Starts idle, with inProgress false.
        super(new CashbackPayoutErrorViewState(false));
    }

    /**
     * Errors show the payout title string resource.
     */
    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.cashback_payout_title);
    }

    /** The error's retry button: back to the payout form. */
    public final void onConfirmClick() {
        navigateBack();
    }

    /** The error's close button: out of the payout flow. */
    public final void onCancelClick() {
        navigateHome();
    }
}
