package app.di3;

import android.app.Application;

import account.AccountModule;
import accountclosure.AccountClosureModule;
import airtime.AirtimeModule;
import airtime.AirtimeTopUpModule;
import sellalor.di.SellaLorModule;
import aliases.navigation.AliasesModule;
import analytics.AnalyticsService;
import app.di3.ApiModule;
import appconfig.AppConfiguration;
import appstate.AppStateTracker;
import atm.AtmLocatorModule;
import beneficiaries.BeneficiariesModule;
import budget.BudgetModule;
import cardlimit.CardLimitModule;
import cards.CardOrderModule;
import cards.CardSettingsModule;
import cashback.CashbackModule;
import charity.CharityModule;
import chat.ChatArgs;
import cleanarch.CleanArchModule;
import talvitra.CallTokenApi;
import consent.ConsentModule;
import contact.ContactModule;
import dates.NowDateProvider;
import stet.DeepLinkHandler;
import device.DeviceInfo;
import documents.DocumentsModule;
import telredor.TelreDorModule;
import app.firstpayment.FirstPaymentModule;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.activities.CharityWebViewActivity;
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
import app.history.api.TransactionApi;
import home.HomeModule;
import iban.IbanModule;
import insurance.InsuranceModule;
import kyc.KycModule;
import loans.LoansModule;
import logging.AppLogger;
import login.LoginModule;
import vellenor.navigation.VellenorModule;
import notifications.di.NotificationsModule;
import offers.OffersModule;
import onboarding.OnboardingModule;
import operations.OperationsModule;
import pairing.PairingModule;
import piggybank.PiggyBankModule;
import pin.PinModule;
import profile.ProfileModule;
import refunds.RefundsModule;
import remoteconfig.RemoteConfig;
import savings.SavingsModule;
import security.SecurityModule;
import session.SessionManager;
import session.SessionStore;
import settings.SettingsModule;
import sponsorship.SponsorshipModule;
import statements.StatementsModule;
import dalmeria.DalmeRiaModule;
import topup.TopUpModule;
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

    /**
     * The API subcomponent is built from an ApiModule passed by the caller.
     */
    DaggerAppComponent.ApiComponentImpl createApiServiceProvider(ApiModule apiModule);

    void injectCharityWebView(CharityWebViewActivity charityWebViewActivity);

    DaggerAppComponent.OffersComponentImpl createOffersComponent(OffersModule offersModule);

    DeepLinkHandler getDeepLinkHandler();

    CallTokenApi getCallTokenApi();

    LocationApi getLocationService();

    DaggerAppComponent.PiggyBankComponentImpl createPiggyBankComponent(PiggyBankModule piggyBankModule);

    DaggerAppComponent.SettingsComponentImpl createSettingsComponent(SettingsModule settingsModule);

    DaggerAppComponent.LoansComponentImpl createLoansComponent(LoansModule loansModule);

    SessionStore getSessionStore();

    okhttp3.OkHttpClient getNetworkClient();

    DaggerAppComponent.VellenorComponentImpl createVellenorComponent(VellenorModule vellenorModule);

    DaggerAppComponent.AirtimeComponentImpl createAirtimeComponent(AirtimeModule airtimeModule);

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

    DaggerAppComponent.VouchersComponentImpl createVouchersComponent(CleanArchModule cleanArchModule);

    DaggerAppComponent.UpsellComponentImpl createUpsellComponent(CleanArchModule cleanArchModule);

    void injectDocumentRequestWebView(DocumentRequestWebActivity documentRequestWebActivity);

    /**
     * The three biometric factories share one module parameter type and differ only in the
     * subcomponent they return.
     */
    DaggerAppComponent.BiometricLoginComponentImpl createBiometricLoginComponent(androidx.biometric.u_2 biometricModule);

    DaggerAppComponent.BiometricSetupComponentImpl createBiometricSetupComponent(androidx.biometric.u_2 biometricModule);

    DaggerAppComponent.BiometricSettingsComponentImpl createBiometricSettingsComponent(androidx.biometric.u_2 biometricModule);

    AnalyticsService getAnalyticsService();

    /**
     * The three KYC factories all take a KycModule. The caller picks the subcomponent by the
     * method called.
     */
    DaggerAppComponent.KycComponentImpl createKycComponent(KycModule kycModule);

    DaggerAppComponent.MivoTecComponentImpl createMivoTecComponent(KycModule kycModule);

    DaggerAppComponent.KycDocumentsComponentImpl createKycDocumentsComponent(KycModule kycModule);

    DaggerAppComponent.ConsentComponentImpl createConsentComponent(ConsentModule consentModule);

    /**
     * The details and edit subcomponents for card limits are built from the same CardLimitModule
     * type.
     */
    DaggerAppComponent.CardLimitDetailsComponentImpl createCardLimitDetailsComponent(CardLimitModule cardLimitModule);

    DaggerAppComponent.CardLimitEditComponentImpl createCardLimitEditComponent(CardLimitModule cardLimitModule);

    AppConfiguration getAppConfiguration();

    void inject();

    DaggerAppComponent.ContactComponentImpl createContactComponent(ContactModule contactModule);

    DaggerAppComponent.FirstPaymentComponentImpl createFirstPaymentComponent(FirstPaymentModule firstPaymentModule);

    /**
     * Exposes the NowDateProvider binding.
     */
    NowDateProvider getSecureStorage();

    DaggerAppComponent.TopUpComponentImpl createTopUpComponent(TopUpModule topUpModule);

    DaggerAppComponent.CharityComponentImpl createCharityComponent(CharityModule charityModule);

    DeviceInfo getDeviceInfo();

    DaggerAppComponent.PairingComponentImpl createPairingComponent(PairingModule pairingModule);

    DaggerAppComponent.SponsorshipComponentImpl createSponsorshipComponent(SponsorshipModule sponsorshipModule);

    DaggerAppComponent.TransferComponentImpl createTransferComponent(TransferModule transferModule);

    /**
     * The intro tutorial has two injection targets: its host type here and the activity itself
     * further down. Each needs its own call.
     */
    void injectIntroTutorialBuilder(IntroTutorialActivity.IntroTutorialHost introTutorialHost);

    DaggerAppComponent.BeneficiariesComponentImpl createBeneficiariesComponent(BeneficiariesModule beneficiariesModule);

    DaggerAppComponent.CardOrderComponentImpl createCardOrderComponent(CardOrderModule cardOrderModule);

    DaggerAppComponent.PinComponentImpl createPinComponent(PinModule pinModule);

    DaggerAppComponent.LoginComponentImpl createLoginComponent(LoginModule loginModule);

    DaggerAppComponent.OnboardingComponentImpl createOnboardingComponent(OnboardingModule onboardingModule);

    /**
     * Built from ChatArgs rather than a module, so every chat subcomponent is tied to the
     * arguments passed in.
     */
    DaggerAppComponent.ChatComponentImpl createChatComponent(ChatArgs chatArgs);

    DaggerAppComponent.StatementsComponentImpl createStatementsComponent(StatementsModule statementsModule);

    AppStateTracker getAppStateTracker();

    /**
     * Returns the strong-auth subcomponent built from a DalmeRiaModule.
     */
    DaggerAppComponent.DalmeRiaComponentImpl createStrongUserAuthenticator(DalmeRiaModule strongUserAuthenticator);

    /**
     * The NeoApplication instance is created by Android, so its dependencies arrive through this
     * call rather than through a constructor.
     */
    void injectApplication(NeoApplication neoApplication);

    DaggerAppComponent.ProfileComponentImpl createProfileComponent(ProfileModule profileModule);

    void injectIntroTutorial(IntroTutorialActivity introTutorialActivity);

    DaggerAppComponent.SavingsComponentImpl createSavingsComponent(SavingsModule savingsModule);

    DaggerAppComponent.OperationsComponentImpl createOperationsComponent(OperationsModule operationsModule);

    DaggerAppComponent.AirtimeTopUpComponentImpl createAirtimeTopUpComponent(AirtimeTopUpModule airtimeTopUpModule);

    RemoteConfig getRemoteConfig();

    DaggerAppComponent.DocumentsComponentImpl createDocumentsComponent(DocumentsModule documentsModule);

    EventTracker getEventTracker();

    DaggerAppComponent.SecurityComponentImpl createSecurityComponent(SecurityModule securityModule);

    void injectFaqWebView(FAQWebActivity faqWebActivity);

    UpsellRepository getUpsellRepository();

    DaggerAppComponent.AtmLocatorComponentImpl createAtmLocatorComponent(AtmLocatorModule atmLocatorModule);

    void injectExternalBankWebView(ExternalBankWebViewActivity externalBankWebViewActivity);

    DaggerAppComponent.BudgetComponentImpl createBudgetComponent(BudgetModule budgetModule);

    DaggerAppComponent.AccountClosureComponentImpl createAccountClosureComponent(AccountClosureModule accountClosureModule);

    /**
     * Typed as the platform Application.ActivityLifecycleCallbacks, so it can be passed directly
     * to Application.registerActivityLifecycleCallbacks.
     */
    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();

    DaggerAppComponent.HomeComponentImpl createHomeComponent(HomeModule homeModule);

    DaggerAppComponent.IbanComponentImpl createIbanComponent(IbanModule ibanModule);

    DaggerAppComponent.CashbackComponentImpl createCashbackComponent(CashbackModule cashbackModule);

    DaggerAppComponent.InsuranceComponentImpl createInsuranceComponent(InsuranceModule insuranceModule);

    AppLogger getAppLogger();

    DaggerAppComponent.RefundsComponentImpl createRefundsComponent(RefundsModule refundsModule);

    DaggerAppComponent.CardSettingsComponentImpl createCardSettingsComponent(CardSettingsModule cardSettingsModule);
}
