/*
 * Builds one of two repositories, picked by switchingField, each from the results of firstProvider
 * and secondProvider. For case 0 the providers must yield SharedPreferences and a Gson. For any
 * other value they must yield a CampaignTextsApi and a NetworkHandler, or the casts throw
 * ClassCastException.
 */
package app.di3;

import android.content.SharedPreferences;

import app.campaign.api.CampaignTextsApi;

import fr.lordatix.core.network.CookiesSharedPrefImpl;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.inappreview.InAppReviewRepositoryImpl;

public final class PreferencesRepositoryProvider implements lu.a_2 {
    public final int switchingField;
    public final lu.a_2 firstProvider;
    public final AppDependencies module;
    public final lu.a_2 secondProvider;

    public PreferencesRepositoryProvider(AppDependencies module, lu.a_2 firstProvider, lu.a_2 secondProvider, int i) {
        this.switchingField = i;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Creates the binding selected by switchingField.
    @Override
    public final Object get() {
        int i = this.switchingField;
        AppDependencies appDependencies = this.module;
        lu.a_2 provider = this.secondProvider;
        lu.a_2 provider2 = this.firstProvider;
        switch (i) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) provider2.get();
                com.google.gson.Gson gson = (com.google.gson.Gson) provider.get();
                // The null check on the module follows both get() calls, so the dependencies are
                // built even when it then throws.
                appDependencies.getClass();
                return new CookiesSharedPrefImpl(sharedPreferences, gson);
            default:
                CampaignTextsApi campaignTextsApi = (CampaignTextsApi) provider2.get();
                NetworkHandler networkHandler = (NetworkHandler) provider.get();
                appDependencies.getClass();
                return new InAppReviewRepositoryImpl(campaignTextsApi, networkHandler);
        }
    }
}
