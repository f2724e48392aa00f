/*
 * Builds one of eighteen account-related dependencies on each get call, picked by the index fixed
 * at construction. Most branches take a Retrofit from the single upstream provider and have it
 * generate an implementation of a service interface. The other branches wrap a preferences object,
 * an AccountHelper, an AppState or a Context in a small helper. Nothing is cached here, so every
 * call produces a new object. The upstream provider must supply the type that the chosen branch
 * casts to.
 */
package app.di3;

import android.content.Context;

import app.accountclosure.CampaignPreferences;
import app.settings.alias.AliasApi;
import androidx.activity.s_2;
import appstate.ApplicationStateWrapper;
import auth.AuthApi;
import campaign.prefs.CampaignPreferencesStore;
import app.cashback3.CashbackApi;
import charity.api.CharityTransferApi;
import consent.ConsentManagementService;
import dashboard.api.DashboardApi;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.settings.NmbSharedPreferences;
import app.inappreview.InAppReviewPreferences;
import app.jailbreak.JailbreakApi;
import app.offers2.OfferApi;
import payments.FirstPaymentApi;
import resources.ResourceStringProvider;
import retrofit2.Retrofit;
import stategateway.AppStateGateway;
import transfer.TransferApi;
import app.session2.DeviceDataCleaner;
import app.vouchers.api.VoucherService;

/**
 * One class serves many bindings: each instance is tied to one binding by its index, so instances
 * with different indexes run the same code but return different types.
 */
public final class AccountServiceFactory implements Provider {
    /**
     * Selects the switch branch in get. Values outside 0 to 16, negatives included, fall through
     * to the default branch.
     */
    public final int index;
    public final AppDependencies module;
    /**
     * The only upstream input. Depending on index it must yield a Retrofit, NmbSharedPreferences,
     * AccountHelper, AppState or Context. A mismatch fails with a ClassCastException at the cast
     * in get.
     */
    public final Provider dependency;

    public AccountServiceFactory(AppDependencies appDependencies, Provider provider, int i) {
        this.index = i;
        this.module = appDependencies;
        this.dependency = provider;
    }

    @Override
    public Object get() {
        // dependency.get() is called once inside the chosen branch on every call, so any reuse or
        // scoping of the upstream value is decided by that provider, not by this switch.
        switch (this.index) {
            case 0:
                NmbSharedPreferences preferences = (NmbSharedPreferences) dependency.get();
                CampaignPreferences campaignPreferences = new CampaignPreferences(preferences);
                return campaignPreferences;
            case 1:
                Retrofit aliasRetrofit = (Retrofit) dependency.get();
                // Retrofit.create returns a proxy that turns calls on the interface's annotated
                // methods into HTTP requests, using this Retrofit's base URL, client and
                // converters. Every Retrofit branch below follows the same pattern and differs
                // only in the interface.
                AliasApi aliasApi = aliasRetrofit.create(AliasApi.class);
                s_2.s(aliasApi);
                return aliasApi;
            case 2:
                Retrofit cashbackRetrofit = (Retrofit) dependency.get();
                CashbackApi cashbackApi = cashbackRetrofit.create(CashbackApi.class);
                s_2.s(cashbackApi);
                return cashbackApi;
            case 3:
                AccountHelper accountHelper = (AccountHelper) dependency.get();
                DeviceDataCleaner deviceDataCleaner = new DeviceDataCleaner(accountHelper);
                return deviceDataCleaner;
            case 4:
                Retrofit consentRetrofit = (Retrofit) dependency.get();
                ConsentManagementService consentManagementService = consentRetrofit.create(ConsentManagementService.class);
                s_2.s(consentManagementService);
                return consentManagementService;
            case 5:
                Retrofit dashboardRetrofit = (Retrofit) dependency.get();
                DashboardApi dashboardApi = dashboardRetrofit.create(DashboardApi.class);
                s_2.s(dashboardApi);
                return dashboardApi;
            case 6:
                Retrofit firstPaymentRetrofit = (Retrofit) dependency.get();
                FirstPaymentApi firstPaymentApi = firstPaymentRetrofit.create(FirstPaymentApi.class);
                s_2.s(firstPaymentApi);
                return firstPaymentApi;
            case 7:
                // Cases 0, 7 and 9 all read the same kind of preferences object but wrap it in
                // different classes, and each wrapper is built anew per call.
                NmbSharedPreferences reviewPreferences = (NmbSharedPreferences) dependency.get();
                InAppReviewPreferences inAppReviewPreferences = new InAppReviewPreferences(reviewPreferences);
                return inAppReviewPreferences;
            case 8:
                Retrofit jailbreakRetrofit = (Retrofit) dependency.get();
                JailbreakApi jailbreakApi = jailbreakRetrofit.create(JailbreakApi.class);
                s_2.s(jailbreakApi);
                return jailbreakApi;
            case 9:
                NmbSharedPreferences campaignStorePreferences = (NmbSharedPreferences) dependency.get();
                CampaignPreferencesStore campaignPreferencesStore = new CampaignPreferencesStore(campaignStorePreferences);
                return campaignPreferencesStore;
            case 10:
                Retrofit charityRetrofit = (Retrofit) dependency.get();
                CharityTransferApi charityTransferApi = charityRetrofit.create(CharityTransferApi.class);
                s_2.s(charityTransferApi);
                return charityTransferApi;
            case 11:
                Retrofit offerRetrofit = (Retrofit) dependency.get();
                OfferApi offerRestApi = offerRetrofit.create(OfferApi.class);
                s_2.s(offerRestApi);
                return offerRestApi;
            case 12:
                // Cases 12 and 15 both start from AppState yet return different wrappers, so only
                // the index decides which type a consumer receives.
                AppState appState = (AppState) dependency.get();
                ApplicationStateWrapper applicationStateWrapper = new ApplicationStateWrapper(appState);
                return applicationStateWrapper;
            case 13:
                Context context = (Context) dependency.get();
                ResourceStringProvider resourceStringProvider = new ResourceStringProvider(context);
                return resourceStringProvider;
            case 14:
                Retrofit transferRetrofit = (Retrofit) dependency.get();
                TransferApi transferApi = transferRetrofit.create(TransferApi.class);
                s_2.s(transferApi);
                return transferApi;
            case 15:
                AppState gatewayAppState = (AppState) dependency.get();
                AppStateGateway appStateGateway = new AppStateGateway(gatewayAppState);
                return appStateGateway;
            case 16:
                Retrofit voucherRetrofit = (Retrofit) dependency.get();
                VoucherService voucherService = voucherRetrofit.create(VoucherService.class);
                s_2.s(voucherService);
                return voucherService;
            // Catches index 17 and every value outside 0 to 16. For example, an index of 40 or -1
            // also yields an AuthApi proxy rather than failing.
            default:
                Retrofit authRetrofit = (Retrofit) dependency.get();
                AuthApi authApi = authRetrofit.create(AuthApi.class);
                s_2.s(authApi);
                return authApi;
        }

    }
}
