/*
 * Produces one of nineteen dependencies per get call, picked by the index passed at construction
 * and fed by a single upstream provider. Fifteen of indexes 0 to 17 ask a Retrofit for a generated
 * service interface covering 3-D Secure, account closure, campaigns, documents, config and similar
 * endpoints. Three branches instead wrap an AppState, NmbSharedPreferences or Context, and the
 * default branch wraps a GlideHolder. Every call builds a new object, and the provider's value
 * must match the type the selected branch casts to.
 */
package app.di3;

import android.content.Context;

import accounts.AccountApi;
import accountsapi.AccountsApi;
import accounts.AccountListService;
import androidx.activity.s_2;
import campaigns.CampaignsService;
import app.campaign.api.CampaignTextsApi;
import catalog.CatalogApi;
import accounts.closure.AccountClosureApi;
import app.color.ContextColorProvider;
import config.ConfigApi;
import app.device.GlideWrapperHolder;
import devicepairing.api.DevicePairingApi;
import dictionaries.DictionariesService;
import documents.DocumentsApi;
import app.consent.ExternalBanksApi;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.settings.NmbSharedPreferences;
import app.glide.GlideHolder;
import app.offers.prefs.OfferPreferences;
import report.ReportApi;
import retrofit2.Retrofit;
import scheduled.ScheduledApi;
import stategateway.AppStateGateway;
import threedsecure.ThreeDSecureApi;

public final class ApiServiceFactory implements Provider {
    /**
     * Fixed at construction. Values 0 to 17 choose a named case, and any other value, negative or
     * large, takes the default branch.
     */
    public final int index;
    public final AppDependencies module;
    /**
     * Cast in get to Retrofit, AppState, NmbSharedPreferences, Context or GlideHolder according to
     * index. Supplying the wrong kind fails with a ClassCastException at that cast.
     */
    public final Provider dependency;

    public ApiServiceFactory(AppDependencies appDependencies, Provider provider, int i) {
        this.index = i;
        this.module = appDependencies;
        this.dependency = provider;
    }

    @Override
    public Object get() {
        // dependency.get() is invoked once per call inside the chosen branch, so scoping or reuse
        // of the upstream value is decided by that provider.
        switch (this.index) {
            case 0:
                Retrofit threeDSecureRetrofit = (Retrofit) this.dependency.get();
                // Retrofit.create builds a runtime proxy whose methods issue the HTTP calls
                // described by the interface annotations, using this Retrofit's base URL, client
                // and converters. The other Retrofit cases below work the same way.
                ThreeDSecureApi threeDSecureApi = threeDSecureRetrofit.create(ThreeDSecureApi.class);
                s_2.s(threeDSecureApi);
                return threeDSecureApi;
            case 1:
                Retrofit accountClosureRetrofit = (Retrofit) this.dependency.get();
                AccountClosureApi accountClosureApi = accountClosureRetrofit.create(AccountClosureApi.class);
                s_2.s(accountClosureApi);
                return accountClosureApi;
            case 2:
                Retrofit accountListRetrofit = (Retrofit) this.dependency.get();
                AccountListService accountListService = accountListRetrofit.create(AccountListService.class);
                s_2.s(accountListService);
                return accountListService;
            case 3:
                // Same construction as AccountServiceFactory case 15. Each call still makes its
                // own AppStateGateway around the AppState it is given.
                AppState appState = (AppState) this.dependency.get();
                AppStateGateway appStateSource = new AppStateGateway(appState);
                return appStateSource;
            case 4:
                Retrofit campaignTextsRetrofit = (Retrofit) this.dependency.get();
                CampaignTextsApi campaignTextsApi = campaignTextsRetrofit.create(CampaignTextsApi.class);
                s_2.s(campaignTextsApi);
                return campaignTextsApi;
            case 5:
                Retrofit dictionariesRetrofit = (Retrofit) this.dependency.get();
                DictionariesService dictionariesService = dictionariesRetrofit.create(DictionariesService.class);
                s_2.s(dictionariesService);
                return dictionariesService;
            case 6:
                Retrofit documentsRetrofit = (Retrofit) this.dependency.get();
                DocumentsApi documentsApi = documentsRetrofit.create(DocumentsApi.class);
                s_2.s(documentsApi);
                return documentsApi;
            case 7:
                Retrofit externalBanksRetrofit = (Retrofit) this.dependency.get();
                ExternalBanksApi externalBanksApi = externalBanksRetrofit.create(ExternalBanksApi.class);
                s_2.s(externalBanksApi);
                return externalBanksApi;
            case 8:
                Retrofit scheduledRetrofit = (Retrofit) this.dependency.get();
                ScheduledApi scheduledApi = scheduledRetrofit.create(ScheduledApi.class);
                s_2.s(scheduledApi);
                return scheduledApi;
            case 9:
                Retrofit reportRetrofit = (Retrofit) this.dependency.get();
                ReportApi reportApi = reportRetrofit.create(ReportApi.class);
                s_2.s(reportApi);
                return reportApi;
            case 10:
                // This case and case 13 feed a plain constructor instead of Retrofit. The provider
                // wired to index 10 must therefore supply preferences, not a Retrofit.
                NmbSharedPreferences offerSharedPreferences = (NmbSharedPreferences) this.dependency.get();
                OfferPreferences offerPreferences = new OfferPreferences(offerSharedPreferences);
                return offerPreferences;
            case 11:
                Retrofit devicePairingRetrofit = (Retrofit) this.dependency.get();
                DevicePairingApi devicePairingApi = devicePairingRetrofit.create(DevicePairingApi.class);
                s_2.s(devicePairingApi);
                return devicePairingApi;
            case 12:
                Retrofit configRetrofit = (Retrofit) this.dependency.get();
                ConfigApi configApi = configRetrofit.create(ConfigApi.class);
                s_2.s(configApi);
                return configApi;
            case 13:
                Context context = (Context) this.dependency.get();
                ContextColorProvider contextColorProvider = new ContextColorProvider(context);
                return contextColorProvider;
            case 14:
                Retrofit accountRetrofit = (Retrofit) this.dependency.get();
                AccountApi accountApi = accountRetrofit.create(AccountApi.class);
                s_2.s(accountApi);
                return accountApi;
            case 15:
                Retrofit campaignsRetrofit = (Retrofit) this.dependency.get();
                CampaignsService campaignsService = campaignsRetrofit.create(CampaignsService.class);
                s_2.s(campaignsService);
                return campaignsService;
            case 16:
                Retrofit catalogRetrofit = (Retrofit) this.dependency.get();
                CatalogApi catalogApi = catalogRetrofit.create(CatalogApi.class);
                s_2.s(catalogApi);
                return catalogApi;
            case 17:
                Retrofit accountsRetrofit = (Retrofit) this.dependency.get();
                AccountsApi accountsApi = accountsRetrofit.create(AccountsApi.class);
                s_2.s(accountsApi);
                return accountsApi;
            // Reached for index 18 and for any value outside 0 to 17. Unlike most branches it
            // expects a GlideHolder, so a factory given a Retrofit provider with an index of, say,
            // 25 fails at this cast.
            default:
                GlideHolder holder = (GlideHolder) this.dependency.get();
                GlideWrapperHolder glideWrapperHolder = new GlideWrapperHolder(holder);
                return glideWrapperHolder;
        }

    }
}
