/*
 * One provider class that builds one of four objects, chosen by type. Type 0 builds a
 * BiometricsLoginController, 1 a SponsorshipHelper, 2 a RemoteConfigDeps, and any other value a
 * TalviraModule. Each get() call reads the four providers in field order (provider, provider_,
 * provider__, provider___) as the first to fourth constructor arguments, and the module is cast to
 * the class that type expects. Every call builds a new object; nothing is cached. A provider or
 * module of the wrong class for the chosen type throws ClassCastException.
 */
package biometrics.di;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase;
import fr.lordatix.feature.sponsorship.SponsorshipHelper;

import app.biometric.BiometricCallback;
import app.desktop.di.ActivityModule;
import talvira.TalviraService;
import app.elbelia.TalviraModule;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigDeps;
import desktop.ActivityHolder;
import auth.AuthApi;
import biometrics2.BiometricsLoginController;
import jsbridge.JsBridgeResponder;
import navigation2.FragmentNavigator;
import zu.h_2;

public final class ServiceProviderFactory implements lu.a_2 {

    // Selects which dependency get() builds
    public final int type;
    /**
     * For types 0, 1 and 2 this is a BiometricsActivityModule, an ActivityModule or an
     * ActivityHolder. In the Talvira case it is a provider whose get() supplies the NmbEventBus.
     */
    public final Object module;
    public final lu.a_2 provider;
    public final lu.a_2 provider_;
    public final lu.a_2 provider__;
    public final lu.a_2 provider___;

    /**
     * The caller must pair the type with a module and providers of the matching classes, because
     * get() casts them without checking.
     */
    public ServiceProviderFactory(Object module, lu.a_2 provider, lu.a_2 provider_, lu.a_2 provider__, lu.a_2 provider___, int type) {
        this.type = type;
        this.module = module;
        this.provider = provider;
        this.provider_ = provider_;
        this.provider__ = provider__;
        this.provider___ = provider___;
    }

    @Override
    public final Object get() {
        final Object talviraFragmentModule;
        // The locals rename the fields: provider3 is field provider (first argument), provider2 is
        // provider_ (second), provider_ is provider__ (third) and provider is provider___
        // (fourth).
        int type = this.type;
        lu.a_2 provider = this.provider___;
        Object module = this.module;
        lu.a_2 provider_ = this.provider__;
        lu.a_2 provider2 = this.provider_;
        lu.a_2 provider3 = this.provider;
        switch (type) {
            case 0:
                BiometricsActivityModule biometricsActivityModule = (BiometricsActivityModule) module;
                CommandExecutor commandExecutor = (CommandExecutor) provider3.get();
                AccountHelper accountHelper = (AccountHelper) provider2.get();
                AuthApi authApi = (AuthApi) provider_.get();
                BiometricCallback biometricCallback = (BiometricCallback) provider.get();
                // The module is otherwise unused here. Calling getClass() still throws
                // NullPointerException on a null module, and that happens after all four providers
                // have already been read.
                biometricsActivityModule.getClass();
                h_2.f(commandExecutor, "commandExecutor");
                h_2.f(accountHelper, "accountHelper");
                h_2.f(authApi, "loginService");
                h_2.f(biometricCallback, "biometricsHandler");
                // Each get() returns a fresh controller, so two calls give two separate instances.
                return new BiometricsLoginController(commandExecutor, accountHelper, authApi, biometricCallback);
            case 1:
                ActivityModule activityModule = (ActivityModule) module;
                GetSponsorshipEligibilityUseCase getSponsorshipEligibilityUseCase = (GetSponsorshipEligibilityUseCase) provider3.get();
                GetSponsorshipDetailsUseCase getSponsorshipDetailsUseCase = (GetSponsorshipDetailsUseCase) provider2.get();
                FragmentNavigator fragmentNavigator = (FragmentNavigator) provider_.get();
                AndroidFacade androidFacade = (AndroidFacade) provider.get();
                activityModule.getClass();
                h_2.f(getSponsorshipEligibilityUseCase, "getSponsorshipEligibilityUseCase");
                h_2.f(getSponsorshipDetailsUseCase, "getSponsorshipDetailsUseCase");
                h_2.f(fragmentNavigator, "screenManager");
                h_2.f(androidFacade, "androidFacade");
                return new SponsorshipHelper(getSponsorshipEligibilityUseCase, getSponsorshipDetailsUseCase, fragmentNavigator, androidFacade);
            case 2:
                ActivityHolder activityHolder = (ActivityHolder) module;
                RemoteConfig remoteConfig = (RemoteConfig) provider3.get();
                AndroidFacade androidFacade2 = (AndroidFacade) provider2.get();
                SettingsManager settingsManager = (SettingsManager) provider_.get();
                TimestampProvider timestampProvider = (TimestampProvider) provider.get();
                activityHolder.getClass();
                h_2.f(remoteConfig, "wrapper");
                h_2.f(androidFacade2, "androidFacade");
                h_2.f(settingsManager, "settingsManager");
                h_2.f(timestampProvider, "timestampProvider");
                return new RemoteConfigDeps(remoteConfig, androidFacade2, settingsManager, timestampProvider);
            // Any type other than 0 to 2 lands here, so an unexpected type builds a
            // TalviraModule rather than failing.
            default:
                // Here the module itself is read as a provider. With the six-argument constructor,
                // a type above 2 paired with a non-provider module throws ClassCastException here.
                talviraFragmentModule = new TalviraModule((AndroidFacade) provider3.get(), (JsBridgeResponder) provider2.get(), (CommandExecutor) provider_.get(), (TalviraService) provider.get(), (NmbEventBus) ((lu.a_2) module).get());
                return talviraFragmentModule;
        }
    }

    /**
     * Constructor for the Talvira case. type is fixed at 3 and module must be a lu.a_2.
     */
    public ServiceProviderFactory(lu.a_2 provider, lu.a_2 provider_, lu.a_2 provider__, lu.a_2 provider___, lu.a_2 module) {
        // Since the switch names only 0 to 2, type 3 always reaches the default TalviraModule
        // branch.
        this.type = 3;
        this.provider = provider;
        this.provider_ = provider_;
        this.provider__ = provider__;
        this.provider___ = provider___;
        // Stored as an Object, then cast back to a provider when get() builds the TalviraModule.
        this.module = module;
    }
}
