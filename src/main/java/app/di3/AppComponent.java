package app.di3;

import android.app.Application;

import cleanarch.CleanArchModule;
import talvitra.CallTokenApi;
import app.helpers.NowDateProvider;
import stet.DeepLinkHandler;
import app.helpers.DeviceInfo;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.feature.faq.FAQWebActivity;
import fr.lordatix.services.card.CardsApi;
import fr.lordatix.services.location.LocationApi;
import poi.PoiService;
import app.ixnoza.di.IxnoZaModule;
import app.device.GlideWrapperHolder;
import desktop.NotAuthenticatedDesktopComponent;
import fr.lordatix.services.background.DataManager;
import okhttp3.OkHttpClient;
import reporting.ErrorReporter;
import app.history.api.TransactionApi;
import logging.AppLogger;
import app.remoteconfig.RemoteConfig;
import app.session3.SessionManager;

/**
 * Root dependency graph. Getters expose shared objects. inject methods fill the fields of objects
 * Android creates itself, such as activities, services and the application, which cannot take
 * constructor arguments. create methods build feature subcomponents from a module.
 */
public interface AppComponent {

    SessionManager getSessionManager();

    TransactionApi getTransactionApi();

    DaggerAppComponent.IxnoZaComponentImpl createIxnoZaComponent(IxnoZaModule ixnoZaModule);

    CardsApi getCardService();

    DeepLinkHandler getDeepLinkHandler();

    /**
     * The deep link handler under the name the app state reads it by, to reset it on logout.
     */
    default DeepLinkHandler getCacheManager() {
        return getDeepLinkHandler();
    }

    CallTokenApi getCallTokenApi();

    LocationApi getLocationService();

    OkHttpClient getNetworkClient();

    /**
     * This factory and the next two accept the same CleanArchModule type, but each returns a
     * different subcomponent type.
     */
    DaggerAppComponent.CleanArchComponentImpl createCleanArchModule(CleanArchModule cleanArchModule);

    void inject();

    /**
     * Exposes the NowDateProvider binding.
     */
    NowDateProvider getSecureStorage();

    DeviceInfo getDeviceInfo();

    /**
     * The NeoApplication instance is created by Android, so its dependencies arrive through this
     * call rather than through a constructor.
     */
    void injectApplication(NeoApplication neoApplication);

    RemoteConfig getRemoteConfig();

    void injectFaqWebView(FAQWebActivity faqWebActivity);

    /**
     * The intro tutorial has two injection targets: the activity and each of its pages.
     */
    void injectIntroTutorial(fr.lordatix.activities.onboarding.view.IntroTutorialActivity introTutorialActivity);

    void injectIntroPage(fr.lordatix.activities.onboarding.view.IntroTutorialActivity.IntroPageFragment introPageFragment);

    /**
     * Typed as the platform Application.ActivityLifecycleCallbacks, so it can be passed directly
     * to Application.registerActivityLifecycleCallbacks.
     */
    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();

    AppLogger getAppLogger();

    /**
     * The members below are read by the application and the start screens.
     */
    DaggerAppComponent.CleanArchComponentImpl plus(CleanArchModule cleanArchModule);

    DaggerAppComponent.IxnoZaComponentImpl plus(IxnoZaModule ixnoZaModule);

    AppComponent2.BiometricsSubcomponent plus(app.di2.ActivityHolder activityHolder);

    AppComponent2.BiometricsSubcomponent biometricsComponent(biometrics.di.BiometricsActivityModule module);

    NotAuthenticatedDesktopComponent createNotAuthenticatedDesktopComponent(desktop.ActivityHolder activityHolder);

    ErrorReporter getErrorReporter();

    DataManager getSyncService();

    PoiService getPoiService();

    GlideWrapperHolder getSidestore();

    /**
     * The app configuration under the name the navigation code reads it by; it is (re)loaded
     * before the main screen is chosen and before a transfer starts.
     */
    app.navigation.contactus.ApiServiceProvider getAppSettings();

    auth.AuthApi authApi();

    app.zalrerel.ThreeDSecureManager threeDSecureManager();

    injection.PinPadActivityComponent pinPadActivityComponent(injection.PinPadActivityModule module);

    /**
     * What the external accounts synchronization service reads from the graph.
     */
    retrofit2.Retrofit provideRetrofit();

    fr.lordatix.core.session.UserSessionManager provideUserSessionManager();

    fr.lordatix.core.event.NmbEventBus provideEventBus();

    fr.lordatix.core.servicelocator.AndroidFacade provideAndroidFacade();

    fr.lordatix.core.notification.NmbNotificationManager provideNotificationManager();

    ui.cardlimit.CardLimitComponent plus(ui.cardlimit.CardLimitDetailsBinder cardLimitDetailsBinder);

    ui.cardlimit.CardLimitComponent plus(ui.cardlimit.CardLimitEditConfirmationBinder cardLimitEditConfirmationBinder);

    notifications.di.NotificationsComponent createNotificationsComponent(notifications.di.NotificationsModule notificationsModule);

    telredor.TelreDorComponent createTelreDorComponent(telredor.TelreDorActivityModule module);

    void injectExternalBankWebView(fr.lordatix.feature.telredor.view.activity.ExternalBankWebViewActivity activity);

    /**
     * The logged-in home's subcomponent, made for its activity (and for its host fragment, with the
     * same activity).
     */
    app.desktop.di.AuthenticatedDesktopComponent plus(app.desktop.di.ActivityModule module);

    sellalor.di.SellaLorComponent createSellaLorComponent(sellalor.di.SellaLorModule module);

    /**
     * The pairing flow's subcomponent, made for the pairing activity that hosts its screens.
     */
    app.pairing.injection.PairingFragmentInjector plus(app.pairing.injection.PairingViewModel module);

    ralnozo.OperationsListener operationsComponent(ralnozo.ScreenLauncher launcher);

    /**
     * The same subcomponent for the fragments that build it themselves: the operations tabs and
     * the transfers tab.
     */
    Object plus(ralnozo.ScreenLauncher launcher);

    /**
     * The biometric login secret under the name the wrong-code error reads it by, to clear it.
     */
    app.biometric.BiometricCallback getSecurityRepository();

    void injectBpmWebView(fr.lordatix.activities.BpmWebViewActivity bpmWebViewActivity);

    void injectHighAmountWebView(fr.lordatix.feature.transfer.highamount.HighAmountWebViewActivity highAmountWebViewActivity);

    void injectVellenorWebView(fr.lordatix.feature.vellenor.VellenorWebViewActivity vellenorWebViewActivity);

    dalmeria.DalmeRiaComponent dalmeRiaComponent(app.di4.ActivityModule activityModule);

    app.contact.ContactView plus(app.contact.ContactActivityHolder contactActivityHolder);

    sponsorship.navigation.SponsorshipNavigation plus(sponsorship.navigation.SponsorshipModule sponsorshipModule);

    app.firstpayment.FirstPaymentComponent plus(app.firstpayment.FirstPaymentModule firstPaymentModule);

    app.callbacks.ResultVisitor createCharityComponent(app.charity.CharityModule charityModule);

    aliases.navigation.AliasesComponent createAliasesComponent(aliases.navigation.AliasesModule aliasesModule);

    vellenor.navigation.VellenorComponent vellenorComponent(vellenor.navigation.VellenorModule vellenorModule);

    vellenor.navigation.VellenorAirtimeComponent vellenorAirtimeComponent(vellenor.navigation.VellenorAirtimeModule vellenorAirtimeModule);

    keypair.StetComponent createStetInjector(account.AccountModule accountModule);

    /**
     * The transfer service that the transfer strategies call.
     */
    transfer.TransferApi getTransferApi();

    app.lorravex.LorraVexService getLorraVexService();

    /**
     * The customer's accounts with their balances, as the older account list loads them.
     */
    default accounts.AccountListService getAccountsApi() {
        return provideRetrofit().create(accounts.AccountListService.class);
    }

    /**
     * The older screens' components, each made for its activity.
     */
    default accountdi.AccountComponent plusAccountDetails(accountdi.AccountModule module) {
        return new accountdi.AccountComponent(this, module);
    }

    default carddi.CardComponent plusCard(carddi.CardModule module) {
        return new carddi.CardComponent(this, module);
    }

    default transferdi.SelectTransfersComponent plusSelectTransfers(transferdi.SelectTransfersModule module) {
        return new transferdi.SelectTransfersComponent(module);
    }

    default desktopdi.DesktopComponent plusDesktop(desktopdi.DesktopModule module) {
        return new desktopdi.DesktopComponent(this, module);
    }

    /**
     * Gives the card top-up screen of the presenter its navigator and navigation helper, and hands
     * the presenter back.
     */
    default scellius.ScelliusPresenter linkScelliusActivityWithComponent(scellius.ScelliusPresenterImpl presenter) {
        presenter.activity.navigator = new navigator.Navigator(presenter.activity);
        presenter.activity.navigationHelper = fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.common.activities.NavigationHelper.class);
        return presenter;
    }

    /**
     * The user's preferences at the bank (the first login's default configuration).
     */
    default fr.lordatix.services.preferences.PreferencesService getPreferencesService() {
        return provideRetrofit().create(fr.lordatix.services.preferences.PreferencesService.class);
    }

    /**
     * The tracking consent controller: the audience measurement that it sends with the user's consent.
     */
    consent2.ConsentController consentController();

    /**
     * The web screens' subcomponent (FAQ, document request); their fields come from their inject
     * methods.
     */
    <T> T plus(androidx.biometric.u_2 webScreenModule);

    void injectDocumentRequestWebView(fr.lordatix.feature.documentRequest.DocumentRequestWebActivity documentRequestWebActivity);

    app.chat.ChatComponent plus(app.chat.ChatModule chatModule);

    moneypot.MoneyPotSharedExpansesInjector moneyPotSharedExpansesModuleInjector(moneypot.MoneyPotSharedExpansesModule module);

    selmezo.SelmeZoInjector plus(selmezo.ActivityHolder activityHolder);

    app.consent3.ConsentFragmentListener plus(app.consent3.ConsentActivityHolder consentActivityHolder);

    error.ErrorFragmentListener plus(error.ErrorModule errorModule);

    app.navigation.jalrotor.JalrotorNavigator plus(jalrotor.JalrotorModule jalrotorModule);

    app.statements.StatementsComponent plus(statements.StatementsModule statementsModule);

    feature.settings.di.SettingsInjector plus(feature.settings.di.SettingsActivityModule settingsActivityModule);

    feature.mypiggybank.di.MyPiggyBankInjector injectActivity(feature.mypiggybank.di.MyPiggyBankActivityModule myPiggyBankActivityModule);

    upsell.UpsellFragmentCallback plus(app.imageloader.ComparatorUtils upsellModule);

    calmetia.CalmeTiaComponent calmeTiaComponent(app.calmetia.di.CalmeTiaModule calmeTiaModule);

    app.injection.TalviraComponent plus(app.injection.TalviraActivityHolder holder);

    /**
     * Sets the base fields of a clean-architecture screen from the graph.
     */
    void injectBaseFragment(fr.lordatix.cleanarch.utils.BaseFragment<?, ?, ?, ?> fragment);

    app.device.DeviceCapabilities deviceCapabilities();

    void inject(fr.lordatix.core.notification.FCMService service);

    loans.di.LoansComponent plus(loans.di.LoansActivityModule module);

    app.topup.navigation.TopUpNavigator plus(app.topup.navigation.TopUpParams params);

    /** The offers tab: its offer, cashback and voucher screens. */
    app.offers.di.OffersComponent plus(app.offers.di.OffersActivityModule offersActivityModule);

    /**
     * The history analysis screens' subcomponent, made for their activity.
     */
    app.fenrera.di.FenreRaComponent plus(app.fenrera.di.ActivityModule module);

    /** The cards tab: its carousel, history, limit, replacement, PIN, activation and insurance screens. */
    app.di4.FragmentInjector plus(app.di4.ActivityModule module);

    /** The passwords screens: the password list and the internet banking password recovery. */
    injection.FragmentInjector plus(injection.ActivityHolder module);

    /** The RIB screen: the main account's IBAN and BIC, the holder's name and the RIB document. */
    app.jalnetra.JalneTraInjector plus(app.jalnetra.JalneTraViewModel module);

    mn.TransferComponent plus(app.transfer.routing.ActivityHolder holder);

    /** The account closure screens: the overview, the warning, the IBAN, the validation signed with the PIN and the outcome. */
    app.provider2.AccountClosureVisitor plus(app.provider2.ActivityHolder holder);

    /** The charity transfer screens of the savings account: the charities, the amount, the summary signed with the PIN and the outcome. */
    pritavio.CharityTransferNavigator plus(pritavio.CharityTransferHost host);

    /** The beneficiary screens: the list, the add and edit forms, the confirmation and the delete question. */
    beneficiaries.di.BeneficiariesComponent createSubcomponent(beneficiaries.di.ActivityHolder holder);

    /** The call wrapper of the repositories built outside a subcomponent (the KYC form's). */
    fr.lordatix.network.NetworkHandler networkHandler();

    /** The history filters screen: its products and toggles, loaded once for the screen. */
    app.navigation4.FiltersNavigator createFiltersNavigator(cleanarch.CleanArchModule module);

    /** The account authenticator that the authentication service hands to the account manager. */
    fr.lordatix.core.authenticator.NmbAuthenticator nmbAuthenticator();

    /**
     * The first commit's declarations whose types are in the build, under the subcomponents that
     * this graph makes for them.
     */
    default fr.lordatix.core.authenticator.NmbAuthenticator getAuthenticator() {
        return nmbAuthenticator();
    }

    default vellenor.navigation.VellenorComponent createVellenorComponent(vellenor.navigation.VellenorModule vellenorModule) {
        return vellenorComponent(vellenorModule);
    }

    default app.firstpayment.FirstPaymentComponent createFirstPaymentComponent(app.firstpayment.FirstPaymentModule firstPaymentModule) {
        return plus(firstPaymentModule);
    }

    default app.statements.StatementsComponent createStatementsComponent(statements.StatementsModule statementsModule) {
        return plus(statementsModule);
    }
}
