/*
 * View model for the account details screen that holds the use cases for details, upsell info,
 * dashboard accounts and RIB PDF download, plus the session storage. Its state is an
 * AccountDetailsViewState, and it begins in that type's loading default. A separate event stream
 * carries byte arrays to observers.
 */
package app.accountdetails;

import app.session3.SessionStorage;

import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.accountDetails.GetAccountDetailsUpsellInfoUseCase;
import fr.lordatix.domain.usecases.accountDetails.GetAccountDetailsUseCase;
import fr.lordatix.domain.usecases.accounts.GetDashboardAccountsUseCase;
import fr.lordatix.domain.usecases.rib.DownloadRibPdfUseCase;

import livedata.SingleLiveEvent;

import zu.h_2;

public final class AccountDetailsViewModel extends BaseViewModel<AccountDetailsViewState> {
    public final GetAccountDetailsUpsellInfoUseCase accountDetailsUseCase;
    public final GetDashboardAccountsUseCase accountsUseCase;
    public final SessionStorage applicationState;
    /**
     * Built once in the constructor and typed to deliver byte arrays, kept apart from the view
     * state.
     */
    public final SingleLiveEvent<byte[]> eventLiveData;
    public final GetAccountDetailsUseCase getAccountDetailsUseCase;
    public final DownloadRibPdfUseCase ribUseCase;

    public AccountDetailsViewModel(GetAccountDetailsUseCase getAccountDetailsUseCase, GetAccountDetailsUpsellInfoUseCase getAccountDetailsUpsellInfoUseCase, SessionStorage sessionStorage, GetDashboardAccountsUseCase getDashboardAccountsUseCase, DownloadRibPdfUseCase downloadRibPdfUseCase) {
        // The int constructor ignores its argument and yields the loading state: inProgress true,
        // empty iban and balance, empty item list and type ORIGINAL.
        super(new AccountDetailsViewState(0));
        // Only sessionStorage is passed to h_2.f here; the other four dependencies are stored
        // without that call.
        h_2.f(sessionStorage, "applicationState");
        this.getAccountDetailsUseCase = getAccountDetailsUseCase;
        this.accountDetailsUseCase = getAccountDetailsUpsellInfoUseCase;
        this.applicationState = sessionStorage;
        this.accountsUseCase = getDashboardAccountsUseCase;
        this.ribUseCase = downloadRibPdfUseCase;
        this.eventLiveData = new SingleLiveEvent<>();
    }
}
