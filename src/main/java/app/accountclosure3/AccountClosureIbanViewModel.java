/*
 * View model for the IBAN step of account closure: it starts from an idle state and exposes two
 * one-shot events plus a fixed error resource.
 */
package app.accountclosure3;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.accountclosure.GetVerifyIbanUseCase;

import livedata.SingleLiveEvent;

import kotlin.Unit;

public final class AccountClosureIbanViewModel extends BaseViewModel<AccountClosureIbanViewState> {
    public final GetVerifyIbanUseCase verifyIbanUseCase;

    /**
     * ibanEvent carries a String message. errorEvent only signals, with a Unit payload.
     */
    public final SingleLiveEvent<String> ibanEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> errorEvent = new SingleLiveEvent<>();

    public AccountClosureIbanViewModel(GetVerifyIbanUseCase verifyIbanUseCase2) {
        // The state constructor ignores its int argument, so the initial state has an empty iban
        // with inProgress and isChecked both false.
        super(new AccountClosureIbanViewState(0));
        this.verifyIbanUseCase = verifyIbanUseCase2;
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.account_closure_title;
    }
}
