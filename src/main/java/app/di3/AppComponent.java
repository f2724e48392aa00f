package app.di3;

import android.app.Application;

import sellalor.di.SellaLorModule;
import aliases.navigation.AliasesModule;
import appconfig.AppConfiguration;
import beneficiaries.BeneficiariesModule;
import charity.CharityModule;
import chat.ChatArgs;
import cleanarch.CleanArchModule;
import talvitra.CallTokenApi;
import consent.ConsentModule;
import contact.ContactModule;
import app.helpers.NowDateProvider;
import stet.DeepLinkHandler;
import app.helpers.DeviceInfo;
import telredor.TelreDorModule;
import app.firstpayment.FirstPaymentModule;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.activities.onboarding.view.IntroTutorialActivity;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.NmbAuthenticator;
import fr.lordatix.core.notification.FCMService;
import fr.lordatix.feature.documentRequest.DocumentRequestWebActivity;
import fr.lordatix.feature.telredor.view.activity.ExternalBankWebViewActivity;
import fr.lordatix.feature.faq.FAQWebActivity;
import fr.lordatix.feature.vellenor.VellenorWebViewActivity;
import fr.lordatix.feature.transfer.highamount.HighAmountWebViewActivity;
import fr.lordatix.services.card.CardsApi;
import fr.lordatix.services.location.LocationApi;
import app.ixnoza.di.IxnoZaModule;
import app.device.GlideWrapperHolder;
import desktop.NotAuthenticatedDesktopComponent;
import fr.lordatix.services.background.DataManager;
import okhttp3.OkHttpClient;
import reporting.ErrorReporter;
import app.history.api.TransactionApi;
import logging.AppLogger;
import vellenor.navigation.VellenorModule;
import notifications.di.NotificationsModule;
import app.remoteconfig.RemoteConfig;
import app.session3.SessionManager;
import sponsorship.SponsorshipModule;
import statements.StatementsModule;
import tracking.EventTracker;
import transfer.TransferModule;
import upsellstore.UpsellRepository;

/**
 * Root dependency graph. Getters expose shared objects. inject methods fill the fields of objects
 * Android creates itself, such as activities, services and the application, which cannot take
 * constructor arguments. create methods build feature subcomponents from a module.
 */
public interface AppComponent {
    SessionManager getSessionManager();
    /**
     * Factory return types are concrete nested classes of DaggerAppComponent rather than
     * interfaces, so callers are tied to that implementation.
     */
    DaggerAppComponent.SellaLorComponentImpl createSellaLorComponent(SellaLorModule sellaLorModule);
    NmbAuthenticator getAuthenticator();
    void injectHighAmountWebView(HighAmountWebViewActivity highAmountWebViewActivity);
    DaggerAppComponent.AliasesComponentImpl createAliasesComponent(AliasesModule aliasesModule);
    TransactionApi getTransactionApi();
    void injectBpmWebView(BpmWebViewActivity bpmWebViewActivity);
    DaggerAppComponent.IxnoZaComponentImpl createIxnoZaComponent(IxnoZaModule ixnoZaModule);
    CardsApi getCardService();
    DeepLinkHandler getDeepLinkHandler();
    CallTokenApi getCallTokenApi();
    LocationApi getLocationService();
    OkHttpClient getNetworkClient();
    DaggerAppComponent.VellenorComponentImpl createVellenorComponent(VellenorModule vellenorModule);
    void injectVellenorWebView(VellenorWebViewActivity vellenorWebViewActivity);
    void inject(FCMService fcmService);
    /**
     * The Stet subcomponent is built from an AccountModule. No Stet-specific module type takes
     * part.
     */
    DaggerAppComponent.StetComponentImpl createStetInjector(AccountModule injector);
    DaggerAppComponent.NotificationsComponentImpl createNotificationsComponent(NotificationsModule notificationsModule);
    DaggerAppComponent.TelreDorComponentImpl createTelreDorComponent(TelreDorModule telreDorModule);
    /**
     * This factory and the next two accept the same CleanArchModule type, but each returns a
     * different subcomponent type.
     */
    DaggerAppComponent.CleanArchComponentImpl createCleanArchModule(CleanArchModule cleanArchModule);
    void injectDocumentRequestWebView(DocumentRequestWebActivity documentRequestWebActivity);
    /**
     * The three biometric factories share one module parameter type and differ only in the
     * subcomponent they return.
     */
    DaggerAppComponent.BiometricLoginComponentImpl createBiometricLoginComponent(androidx.biometric.u_2 biometricModule);
    DaggerAppComponent.BiometricSetupComponentImpl createBiometricSetupComponent(androidx.biometric.u_2 biometricModule);
    DaggerAppComponent.BiometricSettingsComponentImpl createBiometricSettingsComponent(androidx.biometric.u_2 biometricModule);
    DaggerAppComponent.ConsentComponentImpl createConsentComponent(ConsentModule consentModule);
    AppConfiguration getAppConfiguration();
    void inject();
    DaggerAppComponent.ContactComponentImpl createContactComponent(ContactModule contactModule);
    DaggerAppComponent.FirstPaymentComponentImpl createFirstPaymentComponent(FirstPaymentModule firstPaymentModule);
    /**
     * Exposes the NowDateProvider binding.
     */
    NowDateProvider getSecureStorage();
    DaggerAppComponent.CharityComponentImpl createCharityComponent(CharityModule charityModule);
    DeviceInfo getDeviceInfo();
    DaggerAppComponent.SponsorshipComponentImpl createSponsorshipComponent(SponsorshipModule sponsorshipModule);
    DaggerAppComponent.TransferComponentImpl createTransferComponent(TransferModule transferModule);
    /**
     * The intro tutorial has two injection targets: its host type here and the activity itself
     * further down. Each needs its own call.
     */
    void injectIntroTutorialBuilder(IntroTutorialActivity.IntroTutorialHost introTutorialHost);
    DaggerAppComponent.BeneficiariesComponentImpl createBeneficiariesComponent(BeneficiariesModule beneficiariesModule);
    /**
     * Built from ChatArgs rather than a module, so every chat subcomponent is tied to the
     * arguments passed in.
     */
    DaggerAppComponent.ChatComponentImpl createChatComponent(ChatArgs chatArgs);
    DaggerAppComponent.StatementsComponentImpl createStatementsComponent(StatementsModule statementsModule);
    /**
     * The NeoApplication instance is created by Android, so its dependencies arrive through this
     * call rather than through a constructor.
     */
    void injectApplication(NeoApplication neoApplication);
    void injectIntroTutorial(IntroTutorialActivity introTutorialActivity);
    RemoteConfig getRemoteConfig();
    EventTracker getEventTracker();
    void injectFaqWebView(FAQWebActivity faqWebActivity);
    UpsellRepository getUpsellRepository();
    void injectExternalBankWebView(ExternalBankWebViewActivity externalBankWebViewActivity);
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

    NotAuthenticatedDesktopComponent createNotAuthenticatedDesktopComponent(desktop.ActivityHolder activityHolder);

    ErrorReporter getErrorReporter();

    DataManager getSyncService();

    OkHttpClient getHttpClient();

    GlideWrapperHolder getSidestore();
}
