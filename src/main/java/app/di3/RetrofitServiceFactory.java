/*
 * Builds one of twenty-four dependencies per get call, chosen by the index fixed at construction
 * and fed by one upstream provider. Most indexes ask a Retrofit for a generated implementation of
 * a session, account, card, transfer, location or similar service interface. Four branches instead
 * wrap NmbSharedPreferences, Android SharedPreferences, a GlideLibraryWrapper plus the module
 * context, or a UserSessionManager. Each call returns a new object, and the provider wired to a
 * given index must supply the type that branch casts to.
 */
package app.di3;

import app.account.AccountDetailsService;
import accounts.AccountRestService;
import android.content.SharedPreferences;
import androidx.activity.s_2;
import auth.AuthRepository;
import in.CharityTransferStore;
import talvitra.CallTokenApi;
import directdebit.RejectedOperationApi;
import jalrotor.JalrotorTokenApi;
import offers2.OfferEligibilityService;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.services.card.CardsApi;
import fr.lordatix.services.location.LocationApi;
import fr.lordatix.services.transfer.BeneficiariesService;
import app.glide.GlideHolder;
import app.glide.GlideLibraryWrapper;
import app.history.api.TransactionApi;
import session.KeepSessionAliveService;
import app.settings.password.SetPasswordApi;
import elneto.ElneToApi;
import api.predefinedtransfer.PredefinedTransferApi;
import tordelia.SharedPrefsRedirectionStorage;
import retrofit2.Retrofit;
import session.SessionApi;
import standingorder.StandingOrderApi;
import app.network.transfers.PsdTransferService;
import transferstate.TransferStateApi;
import app.network.upsell.UpsellCampaignService;
import app.session2.SessionValidityChecker;

public final class RetrofitServiceFactory implements Provider {
    /**
     * Values 0 to 22 pick a named case. Index 23 and every other value, negatives included, reach
     * the default branch.
     */
    public final int index;
    public final AppDependencies module;
    /**
     * The only upstream input. Its required type varies by index: Retrofit for most cases,
     * otherwise preferences, a GlideLibraryWrapper or a UserSessionManager. A mismatch throws a
     * ClassCastException at the cast in get.
     */
    public final Provider dependency;

    public RetrofitServiceFactory(AppDependencies appDependencies, Provider provider, int i) {
        this.index = i;
        this.module = appDependencies;
        this.dependency = provider;
    }

    @Override
    public Object get() {
        // dependency.get() runs once per call, so sharing the Retrofit or other input across
        // services depends on how that provider is scoped.
        switch (this.index) {
            case 0:
                Retrofit keepAliveRetrofit = (Retrofit) this.dependency.get();
                // Retrofit.create returns a proxy that maps each annotated interface method to an
                // HTTP call through this Retrofit's client, base URL and converters. Every
                // Retrofit case below works the same way and differs only in the interface.
                KeepSessionAliveService keepSessionAliveService = keepAliveRetrofit.create(KeepSessionAliveService.class);
                s_2.s(keepSessionAliveService);
                return keepSessionAliveService;
            case 1:
                Retrofit accountDetailsRetrofit = (Retrofit) this.dependency.get();
                AccountDetailsService accountDetailsService = accountDetailsRetrofit.create(AccountDetailsService.class);
                s_2.s(accountDetailsService);
                return accountDetailsService;
            case 2:
                Retrofit elneToRetrofit = (Retrofit) this.dependency.get();
                ElneToApi elneToApi = elneToRetrofit.create(ElneToApi.class);
                s_2.s(elneToApi);
                return elneToApi;
            case 3:
                Retrofit sessionRetrofit = (Retrofit) this.dependency.get();
                SessionApi sessionApi = sessionRetrofit.create(SessionApi.class);
                s_2.s(sessionApi);
                return sessionApi;
            case 4:
                Retrofit cardsRetrofit = (Retrofit) this.dependency.get();
                CardsApi cardsApi = cardsRetrofit.create(CardsApi.class);
                s_2.s(cardsApi);
                return cardsApi;
            case 5:
                // Uses the app's NmbSharedPreferences wrapper, while case 10 takes Android's plain
                // SharedPreferences, so the two indexes need different upstream providers.
                NmbSharedPreferences charityPreferences = (NmbSharedPreferences) this.dependency.get();
                CharityTransferStore charityTransferStore = new CharityTransferStore(charityPreferences);
                return charityTransferStore;
            case 6:
                Retrofit offerEligibilityRetrofit = (Retrofit) this.dependency.get();
                OfferEligibilityService offerEligibilityService = offerEligibilityRetrofit.create(OfferEligibilityService.class);
                s_2.s(offerEligibilityService);
                return offerEligibilityService;
            case 7:
                Retrofit callTokenRetrofit = (Retrofit) this.dependency.get();
                CallTokenApi callTokenApi = callTokenRetrofit.create(CallTokenApi.class);
                s_2.s(callTokenApi);
                return callTokenApi;
            case 8:
                Retrofit rejectedOperationRetrofit = (Retrofit) this.dependency.get();
                RejectedOperationApi rejectedOperationApi = rejectedOperationRetrofit.create(RejectedOperationApi.class);
                s_2.s(rejectedOperationApi);
                return rejectedOperationApi;
            case 9:
                Retrofit jalrotorRetrofit = (Retrofit) this.dependency.get();
                JalrotorTokenApi jalrotorTokenApi = jalrotorRetrofit.create(JalrotorTokenApi.class);
                s_2.s(jalrotorTokenApi);
                return jalrotorTokenApi;
            case 10:
                SharedPreferences sharedPreferences = (SharedPreferences) this.dependency.get();
                // The redirection storage receives the Android SharedPreferences exactly as the
                // provider supplies it, without the NmbSharedPreferences wrapper.
                SharedPrefsRedirectionStorage sharedPrefsRedirectionStorage = new SharedPrefsRedirectionStorage(sharedPreferences);
                return sharedPrefsRedirectionStorage;
            case 11:
                GlideLibraryWrapper glideLibraryWrapper = (GlideLibraryWrapper) this.dependency.get();
                // The only branch in this factory that also reads module state. The holder pairs
                // the module context with the wrapper from the provider, and no s_2.s call is made
                // on it.
                return new GlideHolder(this.module.context, glideLibraryWrapper);
            case 12:
                Retrofit transactionRetrofit = (Retrofit) this.dependency.get();
                TransactionApi transactionApi = transactionRetrofit.create(TransactionApi.class);
                s_2.s(transactionApi);
                return transactionApi;
            case 13:
                Retrofit locationRetrofit = (Retrofit) this.dependency.get();
                LocationApi locationApi = locationRetrofit.create(LocationApi.class);
                s_2.s(locationApi);
                return locationApi;
            case 14:
                Retrofit predefinedTransferRetrofit = (Retrofit) this.dependency.get();
                PredefinedTransferApi predefinedTransferApi = predefinedTransferRetrofit.create(PredefinedTransferApi.class);
                s_2.s(predefinedTransferApi);
                return predefinedTransferApi;
            case 15:
                Retrofit passwordRetrofit = (Retrofit) this.dependency.get();
                SetPasswordApi setPasswordApi = passwordRetrofit.create(SetPasswordApi.class);
                s_2.s(setPasswordApi);
                return setPasswordApi;
            case 16:
                Retrofit accountRestRetrofit = (Retrofit) this.dependency.get();
                AccountRestService accountRestService = accountRestRetrofit.create(AccountRestService.class);
                s_2.s(accountRestService);
                return accountRestService;
            case 17:
                // Like every other Retrofit branch, this uses the provider's Retrofit.
                // AuthRepository here is a Retrofit interface, separate from the AuthApi produced
                // by AccountServiceFactory.
                Retrofit authRetrofit = (Retrofit) this.dependency.get();
                AuthRepository authRepository = authRetrofit.create(AuthRepository.class);
                s_2.s(authRepository);
                return authRepository;
            case 18:
                Retrofit standingOrderRetrofit = (Retrofit) this.dependency.get();
                StandingOrderApi standingOrderApi = standingOrderRetrofit.create(StandingOrderApi.class);
                s_2.s(standingOrderApi);
                return standingOrderApi;
            case 19:
                Retrofit psdTransferRetrofit = (Retrofit) this.dependency.get();
                PsdTransferService psdTransferService = psdTransferRetrofit.create(PsdTransferService.class);
                s_2.s(psdTransferService);
                return psdTransferService;
            case 20:
                Retrofit transferStateRetrofit = (Retrofit) this.dependency.get();
                TransferStateApi transferStateApi = transferStateRetrofit.create(TransferStateApi.class);
                s_2.s(transferStateApi);
                return transferStateApi;
            case 21:
                Retrofit upsellRetrofit = (Retrofit) this.dependency.get();
                UpsellCampaignService upsellCampaignService = upsellRetrofit.create(UpsellCampaignService.class);
                s_2.s(upsellCampaignService);
                return upsellCampaignService;
            case 22:
                UserSessionManager userSessionManager = (UserSessionManager) this.dependency.get();
                // The session manager comes straight from the provider, so its lifetime is
                // whatever that provider gives it.
                SessionValidityChecker sessionValidityChecker = new SessionValidityChecker(userSessionManager);
                return sessionValidityChecker;
            // Handles index 23 and any out-of-range value, for instance 99 or -1, by returning a
            // BeneficiariesService proxy instead of failing.
            default:
                Retrofit beneficiariesRetrofit = (Retrofit) this.dependency.get();
                BeneficiariesService beneficiariesService = beneficiariesRetrofit.create(BeneficiariesService.class);
                s_2.s(beneficiariesService);
                return beneficiariesService;
        }
    }
}
