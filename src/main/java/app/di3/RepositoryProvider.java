/*
 * Builds one of three repository or handler objects, chosen by switchingField, each taking exactly
 * two dependencies from firstProvider and secondProvider, in that order. secondProvider yields
 * NmbSharedPreferences in case 0 and a NetworkHandler in the other two, while firstProvider's type
 * differs in every case.
 */
package app.di3;

import dictionaries.DictionariesService;

import app.consent.ExternalBanksApi;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.feature.biometrics.BiometricsHandlerImpl;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.dictionaries.DictionariesRepositoryImpl;
import fr.lordatix.network.repositories.externalbanks.ExternalBanksRepositoryImpl;

public final class RepositoryProvider implements lu.a_2 {
    public final int switchingField;
    public final lu.a_2 firstProvider;
    public final AppDependencies module;
    public final lu.a_2 secondProvider;

    public RepositoryProvider(AppDependencies module, lu.a_2 firstProvider, lu.a_2 secondProvider, int i) {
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
                AndroidFacade androidFacade = (AndroidFacade) provider2.get();
                NmbSharedPreferences nmbSharedPreferences = (NmbSharedPreferences) provider.get();
                appDependencies.getClass();
                // A provider of the wrong type fails at its cast above, before this constructor
                // runs.
                return new BiometricsHandlerImpl(androidFacade, nmbSharedPreferences);
            case 1:
                DictionariesService dictionariesService = (DictionariesService) provider2.get();
                NetworkHandler networkHandler = (NetworkHandler) provider.get();
                appDependencies.getClass();
                return new DictionariesRepositoryImpl(dictionariesService, networkHandler);
            // Any value other than 0 and 1, negative ones included, builds an
            // ExternalBanksRepositoryImpl. An unintended index therefore surfaces as a
            // ClassCastException when the providers do not match.
            default:
                ExternalBanksApi externalBanksApi = (ExternalBanksApi) provider2.get();
                NetworkHandler networkHandler2 = (NetworkHandler) provider.get();
                appDependencies.getClass();
                return new ExternalBanksRepositoryImpl(externalBanksApi, networkHandler2);
        }
    }
}
