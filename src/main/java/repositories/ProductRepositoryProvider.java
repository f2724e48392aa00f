/*
 * Builds one of seven repository types, chosen by the integer passed at construction. Each get()
 * call fetches an API object from serviceProvider and a NetworkHandler from
 * networkHandlerProvider, casts both, and constructs a new repository. Ids 0 to 5 select account
 * details, cashback, dashboard accounts, Jalrotor, device pairing and top-up. Any other id falls
 * to the web view repository. The injected objects must return exactly the types the chosen case
 * casts to, otherwise get() throws ClassCastException.
 */
package repositories;

import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.accountDetails.AccountDetailsRepositoryImpl;
import fr.lordatix.network.repositories.accounts.DashboardAccountsRepositoryImpl;
import fr.lordatix.network.repositories.cashback.CashbackRepositoryImpl;
import fr.lordatix.network.repositories.jalrotor.JalrotorRepositoryImpl;
import fr.lordatix.network.repositories.pairing.PairingRepositoryImpl;
import fr.lordatix.network.repositories.topup.TopUpRepositoryImpl;
import fr.lordatix.network.repositories.webview.WebViewRepositoryImpl;

import app.account.AccountDetailsService;
import app.cashback3.CashbackApi;
import dashboard.api.DashboardApi;
import jalrotor.JalrotorTokenApi;
import devicepairing.api.DevicePairingApi;
import accountsapi.AccountsApi;
import app.offers2.OfferApi;

import lu.a_2;
import bundle.BundleBuilder;

public final class ProductRepositoryProvider
implements a_2 {
    /**
     * Final, so an instance always builds the same type; for example 4 gives
     * PairingRepositoryImpl, and 6 or any unlisted value gives WebViewRepositoryImpl.
     */
    public final int classId;
    public final BundleBuilder module;
    /**
     * Must return the API type that matches classId, for example a CashbackApi when classId is 1.
     */
    public final a_2 serviceProvider;
    public final a_2 networkHandlerProvider;

    public ProductRepositoryProvider(BundleBuilder bundleBuilder, a_2 provider, a_2 provider2, int n) {
        this.classId = n;
        this.module = bundleBuilder;
        this.serviceProvider = provider;
        this.networkHandlerProvider = provider2;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched on every call, and each call returns a newly constructed
        // repository.
        switch (this.classId) {
            case 0: {
                AccountDetailsService accountDetailsService = (AccountDetailsService)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                // Argument order differs here: the NetworkHandler comes first, as it also does for
                // the dashboard case.
                return new AccountDetailsRepositoryImpl(networkHandler, accountDetailsService);
            }
            case 1: {
                CashbackApi cashbackApi = (CashbackApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new CashbackRepositoryImpl(cashbackApi, networkHandler);
            }
            case 2: {
                DashboardApi dashboardApi = (DashboardApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new DashboardAccountsRepositoryImpl(networkHandler, dashboardApi);
            }
            case 3: {
                JalrotorTokenApi jalrotorTokenApi = (JalrotorTokenApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new JalrotorRepositoryImpl(jalrotorTokenApi, networkHandler);
            }
            case 4: {
                DevicePairingApi devicePairingApi = (DevicePairingApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new PairingRepositoryImpl(devicePairingApi, networkHandler);
            }
            case 5: {
                AccountsApi accountsApi = (AccountsApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                // Top-up is built from AccountsApi, not from an API type of its own.
                return new TopUpRepositoryImpl(accountsApi, networkHandler);
            }
            default: {
                OfferApi offerApi = (OfferApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                // The fallback pairs OfferApi with the web view repository.
                return new WebViewRepositoryImpl(offerApi, networkHandler);
            }
        }
    }
}
