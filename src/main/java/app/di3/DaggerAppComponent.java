/*
 * Builds by hand the per-screen parts of the dependency graph. Each nested class is made from the
 * app-wide AppComponent2 plus one screen-level holder: a module, an ActivityHolder or a
 * ScreenLauncher, which supplies the host activity. The constructor wraps the objects that several
 * screens of one flow use in AppComponent2.Single holders. The inject methods then assign fields
 * or call setters on the screen passed in, building view models from use cases, repositories and
 * Retrofit services taken from AppComponent2. Objects built with new inside an inject method are
 * fresh for that call, while objects read through a Single holder come from that one field.
 */
package app.di3;

import app.ixnoza.IxnoZaCallbacks;
import app.ixnoza.di.IxnoZaComponent;
import app.ixnoza.di.IxnoZaModule;
import app.maintenance.MaintenanceFragment;
import app.maintenance.NotAuthenticatedDesktopFragment;
import app.myaccounts.di.MyAccountFragmentInjector;
import app.navigation7.NavigationHandler;
import app.pin.ForgottenPinFragment;
import app.pin.PairingViewModel;
import app.remoteconfig.RemoteConfigDeps;
import app.helpers.RandomProvider;
import app.stet.query.StetConfigProvider;

import cleanarch.CleanArchModule;

import crowdfunding2.ScreenManagerHolder;

import desktop.ActivityHolder;
import desktop.NotAuthenticatedDesktopComponent;
import desktop.ScreenProvider;

import feature.dashboard.HeaderPresenter;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.cleanarch.features.ixnoza.IxnoZaFragment;
import fr.lordatix.cleanarch.features.ixnoza.chat.ContactUsChatFragment;
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment;
import fr.lordatix.cleanarch.features.ixnoza.phone.RenroTraFragment;
import fr.lordatix.cleanarch.features.myaccounts.MyAccountFragment;
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsFragment;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import navigation2.FragmentNavigator;

import notification.dispatch.NotificationActivityRouter;

import routing.NotificationNavigator;

/**
 * The subcomponents of the object graph that AppComponent hands out, written by hand in the form
 * Dagger gives them: each is made for one screen (its module or activity holder) and fills the
 * injected fields of that screen and its fragments from the graph.
 */
public final class DaggerAppComponent {
    /**
     * Only the nested classes are used, so the private constructor keeps the outer class from
     * being instantiated.
     */
    private DaggerAppComponent() {
    }

    /**
     * The launcher's subcomponent: its navigation, the notification routing, the desktop manager
     * kept by the model fragment, and the logged-out home's fragments.
     */
    public static final class NotAuthenticatedDesktopComponentImpl implements NotAuthenticatedDesktopComponent {
        /**
         * The app-wide graph this component draws on for executors, session, state, Retrofit and
         * facade providers. ServiceLocator and NotificationActivityRouter.instance are read
         * separately.
         */
        public final AppComponent2 appComponent;
        /**
         * Carries the launcher activity. The fragment injection copies activityHolder.activity
         * into desktopView, and the forgotten-PIN injection passes it to PairingViewModel, each
         * reading it at injection time.
         */
        public final ActivityHolder activityHolder;
        /**
         * Wraps a ScreenProvider over the activity holder. The activity and the fragment read it
         * through this one field, and each wraps the result in its own ScreenManagerHolder or
         * FaqNavigator.
         */
        public final AppComponent2.Single<FragmentNavigator> screenManagerProvider;
        /**
         * The lambda runs when get is called on this holder, not in the constructor, so none of
         * the manager's many dependencies is touched while the component is built. getManager and
         * the fragment's presenter both read it here.
         */
        public final AppComponent2.Single<NotAuthenticatedDesktopManager> managerProvider;

        public NotAuthenticatedDesktopComponentImpl(AppComponent2 appComponent, ActivityHolder activityHolder) {
            this.appComponent = appComponent;
            this.activityHolder = activityHolder;
            // The trailing integer selects what ScreenProvider yields. Keep it matched to the
            // FragmentNavigator type this holder declares.
            this.screenManagerProvider = new AppComponent2.Single<>(new ScreenProvider(activityHolder, 0));
            // Arguments follow NotAuthenticatedDesktopManager's constructor order. The device API
            // comes from a ServiceProvider over the Retrofit provider and is cast to DeviceApi.
            // The settings manager comes from CoreServiceProvider and is cast to SettingsManager.
            // Each of the four campaign tasks gets its own campaignTasks() result. A cast that
            // does not fit throws ClassCastException when get runs, not here.
            this.managerProvider = new AppComponent2.Single<>((Provider<NotAuthenticatedDesktopManager>) () ->
                    new NotAuthenticatedDesktopManager(appComponent.commandExecutorProvider.get(),
                            appComponent.backgroundSessionManagerProvider.get(),
                            (app.device3.DeviceApi) new desktop.ServiceProvider(activityHolder, appComponent.retrofitProvider, 1).get(),
                            getStetConfigProvider(), appComponent.accountHelperProvider.get(), appComponent.appStateProvider.get(),
                            new RemoteConfigDeps(appComponent.getRemoteConfig(), appComponent.androidFacadeProvider.get(),
                                    (SettingsManager) new CoreServiceProvider(appComponent.appDependencies, 9).get(), new TimestampProvider()),
                            new app.tasks.CancelTask(appComponent.campaignTasks()), new app.tasks.ResetTask(appComponent.campaignTasks()),
                            new app.tasks.ClearCacheTask(appComponent.campaignTasks()), new app.tasks.RefreshTask(appComponent.campaignTasks()),
                            new app.usecase.RepositoryUseCase(appComponent.inAppReview()),
                            (app.usecase.ClearCacheUseCase) new desktop.ServiceProvider(activityHolder, (Provider<Object>) appComponent::inAppReview, 0).get(),
                            new app.factory.RepositoryQuery(appComponent.campaignStore()), new app.factory.CampaignActions(appComponent.campaignStore(), 0),
                            new app.factory.RepositoryAction(appComponent.campaignStore())));
        }

        /**
         * Each call wraps the deep link handler in a new StetConfigProvider. The manager and the
         * activity's featureFlags field therefore hold separate instances over the same handler.
         */
        private StetConfigProvider getStetConfigProvider() {
            return new StetConfigProvider(appComponent.getDeepLinkHandler());
        }

        @Override
        public NotAuthenticatedDesktopManager getManager() {
            // Reads through managerProvider, the same holder that injectFragment passes to the
            // presenter, so both see what that holder returns.
            return managerProvider.get();
        }

        @Override
        public void injectActivity(NotAuthenticatedDesktopActivity activity) {
            // The activity gets a new ScreenManagerHolder around the navigator from
            // screenManagerProvider. The fragment builds a separate holder around the same
            // provider's result.
            activity.screenManager = new ScreenManagerHolder(screenManagerProvider.get());
            // Notification routing combines the shared NotificationActivityRouter.instance, the
            // current app state, the navigation helper and a UserSessionManager taken from
            // CoreServiceProvider by cast. A result of another type throws ClassCastException
            // here, during activity injection.
            activity.notificationNavigator = new NotificationNavigator(NotificationActivityRouter.instance,
                    appComponent.appStateProvider.get(), (UserSessionManager) new CoreServiceProvider(appComponent.appDependencies, 11).get(),
                    appComponent.navigationHelperProvider.get());
            activity.errorReporter = appComponent.getErrorReporter();
            // featureFlags gets a fresh StetConfigProvider, distinct from the one the manager
            // received.
            activity.featureFlags = getStetConfigProvider();
        }

        @Override
        public void injectFragment(NotAuthenticatedDesktopFragment fragment) {
            // The fragment receives what the holder carries at this moment. The activity field is
            // read once here, so a later change to the holder does not reach the fragment.
            fragment.desktopView = activityHolder.activity;
            fragment.sharedPreferences = appComponent.sharedPreferencesProvider.get();
            fragment.androidFacade = appComponent.androidFacadeProvider.get();
            // A new RandomProvider on each injection; nothing else in this component shares it.
            fragment.randomNumberProvider = new RandomProvider();
            // The presenter is built from getManager() and from the event bus, which is looked up
            // through ServiceLocator rather than the graph. It also gets two objects over the same
            // screenManagerProvider result: a ScreenManagerHolder and a FaqNavigator.
            fragment.viewModel = new feature.dashboard.NotAuthenticatedPresenter(getManager(), ServiceLocator.get(NmbEventBus.class),
                    new resources.ResourceStringProvider(appComponent.contextProvider.get()),
                    new ScreenManagerHolder(screenManagerProvider.get()), appComponent.appStateProvider.get(),
                    appComponent.biometricCallbackProvider.get(), new faq.navigation.FaqNavigator(screenManagerProvider.get()));
        }

        @Override
        public void injectViewHolder(MaintenanceFragment maintenanceFragment) {
            // The maintenance fragment gets a HeaderPresenter over a new string provider made from
            // the app context. It takes nothing from this component's own holders.
            maintenanceFragment.viewModel = new HeaderPresenter(new resources.ResourceStringProvider(appComponent.contextProvider.get()));
        }

        @Override
        public void injectViewModel(ForgottenPinFragment forgottenPinFragment) {
            // The forgotten-PIN view model receives the launcher activity from the holder and the
            // event bus from ServiceLocator, not from appComponent.
            forgottenPinFragment.viewModel = new PairingViewModel(activityHolder.activity, ServiceLocator.get(NmbEventBus.class));
        }
    }

    /**
     * The my-accounts screens' subcomponent, made for the activity that hosts them.
     */
    public static final class CleanArchComponentImpl implements MyAccountFragmentInjector, crowdfunding.CrowdfundingComponent {
        /**
         * App-wide graph that the my-accounts screens and the crowdfunding repository draw their
         * services from.
         */
        public final AppComponent2 appComponent;
        /**
         * Its activity backs the FragmentNavigator. It is read when screenManagerProvider's lambda
         * runs, not in the constructor.
         */
        public final CleanArchModule module;
        /**
         * The navigator that the my-accounts fragments and the crowdfunding activity receive.
         * myAccountsNavigator() also wraps it on each call.
         */
        public final AppComponent2.Single<FragmentNavigator> screenManagerProvider;

        public CleanArchComponentImpl(AppComponent2 appComponent, CleanArchModule module) {
            this.appComponent = appComponent;
            this.module = module;
            // The lambda defers reading module.activity until get is called, so the module's
            // activity has to be set by the time the first screen is injected.
            this.screenManagerProvider = new AppComponent2.Single<>((Provider<FragmentNavigator>) () -> new FragmentNavigator(module.activity));
        }

        @Override
        public void injectWithFriends(WithFriendsFragment fragment) {
            fragment.screenManager = screenManagerProvider.get();
            fragment.eventTracker = appComponent.consentController();
            // A new AppNavigator for this fragment, built over the shared navigator and a new
            // redirection storage.
            fragment.myAccountsNavigator = myAccountsNavigator();
            // One offers repository feeds four use cases of this view model: shared expenses,
            // money pots, offer details for the web view, and external services availability.
            fr.lordatix.network.repositories.offers.OffersRepositoryImpl offers = offersRepository();
            // A separate OfferApi is created from the same Retrofit for the web view repository,
            // apart from the one inside the offers repository.
            app.offers2.OfferApi offerApi = appComponent.retrofitProvider.get().create(app.offers2.OfferApi.class);
            fragment.viewModel = new fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsViewModel(
                    new fr.lordatix.domain.usecases.offers.GetSharedExpensesUseCase(offers),
                    new fr.lordatix.domain.usecases.offers.GetMoneyPotsUseCase(offers),
                    new fr.lordatix.domain.usecases.webview.GetWebViewDataUseCase(
                            new fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase(
                                    new fr.lordatix.network.repositories.webview.WebViewRepositoryImpl(offerApi, appComponent.networkHandler())),
                            new fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase(offers)),
                    new fr.lordatix.domain.usecases.offers.GetExternalServicesAvailabilityUseCase(offers));
        }

        @Override
        public void injectMyAccount(MyAccountFragment fragment) {
            fragment.screenManager = screenManagerProvider.get();
            // MyAccountViewModel takes no arguments, so this screen needs nothing from the
            // component beyond the shared navigator.
            fragment.viewModel = new myaccount.MyAccountViewModel();
        }

        @Override
        public void injectPersonal(PersonalFragment fragment) {
            fragment.screenManager = screenManagerProvider.get();
            // consentStore is filled from flavorConfigProvider, the same provider that
            // AccountDetailsFragment's configProvider reads.
            fragment.consentStore = appComponent.flavorConfigProvider.get();
            fragment.eventTracker = appComponent.consentController();
            fragment.myAccountsNavigator = myAccountsNavigator();
            fr.lordatix.network.repositories.offers.OffersRepositoryImpl offers = offersRepository();
            // App state is read once and used by both the offer-type lookup below and the
            // ApplicationStateRepository.
            fr.lordatix.core.app.AppState appState = appComponent.appStateProvider.get();
            // One external banks repository backs both the consent update use case and the consent
            // check.
            externalbanksrepository.ExternalBanksRepository externalBanks = new fr.lordatix.network.repositories.externalbanks.ExternalBanksRepositoryImpl(
                    appComponent.retrofitProvider.get().create(app.consent.ExternalBanksApi.class), appComponent.networkHandler());
            // Inside the upsell banner check, the UserInfoProvider lambda reads appState.loginInfo
            // each time it is called, not now. It maps the login offer type to UserOfferType by
            // constant name through valueOf. A name missing from UserOfferType throws
            // IllegalArgumentException, and a null loginInfo throws NullPointerException, both at
            // that call rather than at injection.
            fragment.viewModel = new fr.lordatix.cleanarch.features.myaccounts.personal.PersonalViewModel(
                    new fr.lordatix.domain.usecases.accounts.GetDashboardAccountsDataUseCase(
                            new fr.lordatix.domain.usecases.offers.GetTelreDorUseCase(offers),
                            new fr.lordatix.domain.usecases.accounts.GetDashboardAccountsUseCase(new fr.lordatix.network.repositories.accounts.DashboardAccountsRepositoryImpl(
                                    appComponent.networkHandler(), appComponent.retrofitProvider.get().create(dashboard.api.DashboardApi.class)))),
                    new fr.lordatix.domain.usecases.upsell.GetUpsellBannerUseCase(new fr.lordatix.network.repositories.upsell.UpsellRepositoryImpl(
                            appComponent.retrofitProvider.get().create(app.network.upsell.UpsellCampaignService.class), appComponent.networkHandler())),
                    new fr.lordatix.domain.usecases.offers.ShouldShowUpsellBannerUseCase(
                            new app.factory.StorageUseCases((app.session3.UserInfoProvider) () -> new app.session3.UserInfo(
                                    fr.lordatix.domain.model.login.UserOfferType.valueOf(appState.loginInfo.getOfferType().name()))),
                            new fr.lordatix.domain.usecases.offers.GetGroupsWithOffersUseCase(offers)),
                    new fr.lordatix.domain.usecases.externalbanks.GetUpdateConsentExternalBanksUseCase(externalBanks),
                    new fr.lordatix.domain.usecases.externalbanks.HasExternalBanksConsentsUseCase(externalBanks),
                    new app.session3.ApplicationStateRepository(appState));
        }

        /**
         * Each call creates a new OffersRepositoryImpl, with OfferApi and OfferEligibilityService
         * both created from one Retrofit read. Callers that need one repository across several use
         * cases keep the returned value in a local, as WithFriends and Personal do.
         */
        private fr.lordatix.network.repositories.offers.OffersRepositoryImpl offersRepository() {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            return new fr.lordatix.network.repositories.offers.OffersRepositoryImpl(retrofit.create(app.offers2.OfferApi.class),
                    retrofit.create(offers2.OfferEligibilityService.class), appComponent.networkHandler());
        }

        /**
         * Builds a fresh AppNavigator on each call, over the component's shared navigator and a
         * SharedPrefsRedirectionStorage on the app's shared preferences.
         */
        private myaccount.MyAccountNavigator myAccountsNavigator() {
            return new app.navigation2.AppNavigator(screenManagerProvider.get(),
                    new tordelia.SharedPrefsRedirectionStorage(appComponent.sharedPreferencesProvider.get()));
        }

        @Override
        public void injectAccountDetails(AccountDetailsFragment fragment) {
            // myAccountComponent receives the shared navigator from screenManagerProvider.
            fragment.myAccountComponent = screenManagerProvider.get();
            fragment.configProvider = appComponent.flavorConfigProvider.get();
            fragment.myAccountsNavigator = myAccountsNavigator();
            fragment.eventTracker = appComponent.consentController();
            // Retrofit and the network handler are read once and used by this view model's
            // repositories. The exception is the one inside offersRepository(), which reads
            // Retrofit on its own.
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            fr.lordatix.network.NetworkHandler networkHandler = appComponent.networkHandler();
            // DashboardAccountsRepositoryImpl takes the network handler first, while
            // UpsellRepositoryImpl and RibRepositoryImpl take it second. Keep each call's order
            // matching its constructor.
            fragment.viewModel = new app.accountdetails.AccountDetailsViewModel(
                    new fr.lordatix.domain.usecases.accountDetails.GetAccountDetailsUseCase(
                            new fr.lordatix.network.repositories.accountDetails.AccountDetailsRepositoryImpl(networkHandler,
                                    retrofit.create(app.account.AccountDetailsService.class))),
                    new fr.lordatix.domain.usecases.accountDetails.GetAccountDetailsUpsellInfoUseCase(
                            new fr.lordatix.network.repositories.upsell.UpsellRepositoryImpl(
                                    retrofit.create(app.network.upsell.UpsellCampaignService.class), networkHandler),
                            offersRepository()),
                    new app.session3.ApplicationStateRepository(appComponent.appStateProvider.get()),
                    new fr.lordatix.domain.usecases.accounts.GetDashboardAccountsUseCase(
                            new fr.lordatix.network.repositories.accounts.DashboardAccountsRepositoryImpl(networkHandler,
                                    retrofit.create(dashboard.api.DashboardApi.class))),
                    new fr.lordatix.domain.usecases.rib.DownloadRibPdfUseCase(new fr.lordatix.network.repositories.rib.RibRepositoryImpl(
                            retrofit.create(accounts.AccountApi.class), networkHandler)));
        }

        /** The crowdfunding screen, which the same activity module builds. */
        @Override
        public void inject(fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity activity) {
            // The crowdfunding activity gets a new holder around the same navigator the
            // my-accounts screens use.
            activity.navigator = new crowdfunding2.ScreenManagerHolder(screenManagerProvider.get());
        }

        @Override
        public app.crowdfunding.CrowdfundingRepository getViewModel() {
            // Reads the same repository holder as the crowdfunding list's view model, so both go
            // through crowdfundingRepositoryProvider.
            return crowdfundingRepositoryProvider.get();
        }

        @Override
        public void setModule(crowdfunding2.CrowdfundingFragment fragment) {
            // The list view model is new for each fragment but wraps the repository from the
            // shared holder.
            fragment.viewModel = new crowdfunding3.CrowdfundingListViewModel(crowdfundingRepositoryProvider.get());
        }

        /**
         * This field's initializer runs before the constructor body assigns appComponent. The
         * lambda therefore reads CleanArchComponentImpl.this.appComponent when it runs rather than
         * at initialization, and calling get before the constructor finishes would find
         * appComponent still null.
         */
        public final AppComponent2.Single<app.crowdfunding.CrowdfundingRepository> crowdfundingRepositoryProvider =
                new AppComponent2.Single<>((Provider<app.crowdfunding.CrowdfundingRepository>) () -> new app.crowdfunding.CrowdfundingRepository(
                        new resources.ResourceStringProvider(CleanArchComponentImpl.this.appComponent.contextProvider.get()), CleanArchComponentImpl.this.appComponent.provideEventBus(),
                        CleanArchComponentImpl.this.appComponent.commandExecutorProvider.get(), CleanArchComponentImpl.this.appComponent.androidFacadeProvider.get(),
                        CleanArchComponentImpl.this.appComponent.retrofitProvider.get().create(crowdfunding4.CrowdfundingApi.class)));
    }

    /**
     * The help hub's subcomponent, made for the activity that hosts it: its callbacks open the
     * contact screens through the activity's navigator.
     */
    public static final class IxnoZaComponentImpl implements IxnoZaComponent, app.showcase.ShowcaseInjector {
        public final AppComponent2 appComponent;
        /**
         * Its activity is read by the callbacks lambda when it runs, and again by each new
         * FragmentNavigator built in the help hub and showcase injections.
         */
        public final IxnoZaModule module;
        /**
         * A NavigationHandler over a FragmentNavigator. The chat, phone and hub fragments all
         * receive it through this holder, under different field names.
         */
        public final AppComponent2.Single<IxnoZaCallbacks> callbacksProvider;

        public IxnoZaComponentImpl(AppComponent2 appComponent, IxnoZaModule module) {
            this.appComponent = appComponent;
            this.module = module;
            this.callbacksProvider = new AppComponent2.Single<>((Provider<IxnoZaCallbacks>) () ->
                    new NavigationHandler(new FragmentNavigator(module.activity)));
        }

        @Override
        public void injectContactUsChatFragment(ContactUsChatFragment fragment) {
            // The chat view model has no dependencies; tracker gets the shared callbacks.
            fragment.viewModel = new contactus.chat.ContactUsChatViewModel();
            fragment.tracker = callbacksProvider.get();
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectContactUsFragment(ContactUsFragment fragment) {
            // The contact-us fragment only gets its view model, with no callbacks or tracker from
            // this component.
            fragment.viewModel = new app.zenlato.ContactUsViewModel();
        }

        @Override
        public void injectRenroTraFragment(RenroTraFragment fragment) {
            fragment.viewModel = new renrotra.RenroTraViewModel();
            // tracker is the same callbacks object the chat and hub screens read from
            // callbacksProvider.
            fragment.tracker = callbacksProvider.get();
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectIxnoZaFragment(IxnoZaFragment fragment) {
            fragment.viewModel = new app.ixnoza.IxnoZaViewModel();
            // ixnoZaRepository receives the NavigationHandler from callbacksProvider.
            fragment.ixnoZaRepository = callbacksProvider.get();
            fragment.eventTracker = appComponent.consentController();
            // An anonymous FragmentNavigation with two methods: one returns an explicit intent to
            // ContactActivity for the caller to start, the other opens the hub's help page.
            fragment.ixnoZaNavigator = new navigation.FragmentNavigation() {
                /** The contact screen, which the help hub's call button opens. */
                @Override
                public android.content.Intent createIntent(androidx.fragment.app.FragmentActivity activity) {
                    // Only builds the intent; starting it is left to the caller.
                    return new android.content.Intent(activity, fr.lordatix.feature.contact.view.ContactActivity.class);
                }

                /** The help pages, which the help hub's web view button opens. */
                @Override
                public void navigate(androidx.fragment.app.FragmentActivity activity) {
                    // The activity argument is not used here. A new FragmentNavigator over
                    // module.activity opens the HUB_HELP FAQ page.
                    new faq.navigation.FaqNavigator(new FragmentNavigator(module.activity))
                            .openFaq(fr.lordatix.feature.faq.FAQUrl.HUB_HELP);
                }
            };
        }

        /**
         * The showcase tab (the module's second use): its tiles, the sponsorship banner, the
         * minors' aliases and the offers it opens.
         */
        @Override
        public void inject(fr.lordatix.feature.showcase.ShowcaseFragment fragment) {
            // Retrofit and the network handler are read once for all repositories built for the
            // showcase.
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            fr.lordatix.network.NetworkHandler networkHandler = appComponent.networkHandler();
            // A navigator made only for this fragment. It is passed both to OfferActions and to
            // fragment.screenManager, so both drive the same instance.
            FragmentNavigator screenManager = new FragmentNavigator(module.activity);
            // One sponsorship repository backs both the eligibility and the details use cases.
            sponsorship.SponsorshipRepository sponsorshipRepository = new fr.lordatix.network.repositories.sponsorship.SponsorshipRepositoryImpl(
                    retrofit.create(offers2.OfferEligibilityService.class), retrofit.create(campaigns.CampaignsService.class), networkHandler);
            // One OfferApi serves both the offers repository and the web view repository below.
            app.offers2.OfferApi offerApi = retrofit.create(app.offers2.OfferApi.class);
            fr.lordatix.network.repositories.offers.OffersRepositoryImpl offersRepository = new fr.lordatix.network.repositories.offers.OffersRepositoryImpl(
                    offerApi, retrofit.create(offers2.OfferEligibilityService.class), networkHandler);
            fragment.viewModel = new fr.lordatix.feature.showcase.ShowcaseViewModel(
                    new appstate.ApplicationStateWrapper(appComponent.appStateProvider.get()),
                    new fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase(sponsorshipRepository),
                    new fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase(sponsorshipRepository),
                    new fr.lordatix.domain.usecases.aliases.GetAliasesUseCase(new fr.lordatix.network.repositories.aliases.AliasesRepositoryImpl(
                            retrofit.create(app.settings.alias.AliasApi.class), networkHandler)),
                    appComponent.consentController(), new app.offerdetails.OfferNavigatorImpl(),
                    new fr.lordatix.domain.usecases.dictionaries.GetLaPostMobileUrlUseCase(new fr.lordatix.network.repositories.dictionaries.DictionariesRepositoryImpl(
                            retrofit.create(dictionaries.DictionariesService.class), networkHandler)),
                    new fr.lordatix.domain.usecases.webview.GetWebViewDataUseCase(
                            new fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase(
                                    new fr.lordatix.network.repositories.webview.WebViewRepositoryImpl(offerApi, networkHandler)),
                            new fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase(offersRepository)),
                    new app.feature.desktop.OfferActions(screenManager, appComponent.androidFacadeProvider.get(),
                            appComponent.navigationHelperProvider.get(),
                            new tordelia.SharedPrefsRedirectionStorage(appComponent.sharedPreferencesProvider.get())));
            fragment.eventBus = appComponent.provideEventBus();
            fragment.eventTracker = appComponent.consentController();
            // appConfig receives the AppState itself, while the view model receives it wrapped in
            // ApplicationStateWrapper.
            fragment.appConfig = appComponent.appStateProvider.get();
            fragment.screenManager = screenManager;
        }
    }

    /**
     * The external accounts screens' subcomponent, made for TelreDorActivity: one repository and
     * one navigator shared by the activity, its fragments and dialogs.
     */
    public static final class TelreDorComponentImpl implements telredor.TelreDorComponent {
        public final AppComponent2 appComponent;
        public final telredor.TelreDorActivityModule module;
        /**
         * Every screen view model and getDependencies read the repository through this holder.
         */
        public final AppComponent2.Single<raltaren.TelreDorRepository> repositoryProvider;
        /**
         * Navigator over the facade and a FragmentNavigator on module.activity. The activity is
         * read when the lambda runs.
         */
        public final AppComponent2.Single<app.telredor.navigation.TelreDorNavigator> navigatorProvider;

        public TelreDorComponentImpl(AppComponent2 appComponent, telredor.TelreDorActivityModule module) {
            this.appComponent = appComponent;
            this.module = module;
            // UseCaseProvider with selector 1 gets the command executor provider, the facade
            // provider, and the TelreDorApi and event bus wrapped in Single holders. The API and
            // event bus are handed in as holders rather than values, so they are produced only
            // when UseCaseProvider calls get on them.
            this.repositoryProvider = new AppComponent2.Single<>(new UseCaseProvider(module, appComponent.commandExecutorProvider,
                    new AppComponent2.Single<>((Provider<evvenix.TelreDorApi>) () -> appComponent.retrofitProvider.get().create(evvenix.TelreDorApi.class)),
                    new AppComponent2.Single<>((Provider<NmbEventBus>) appComponent::provideEventBus),
                    appComponent.androidFacadeProvider, 1));
            this.navigatorProvider = new AppComponent2.Single<>((Provider<app.telredor.navigation.TelreDorNavigator>) () ->
                    new app.telredor.navigation.TelreDorNavigator(appComponent.androidFacadeProvider.get(), new FragmentNavigator(module.activity)));
        }

        /**
         * Every screen here reads the repository through this method, and so through the one
         * holder.
         */
        private raltaren.TelreDorRepository repository() {
            return repositoryProvider.get();
        }

        private app.telredor.navigation.TelreDorNavigator navigator() {
            return navigatorProvider.get();
        }

        /**
         * Exposes the same repository the screens receive.
         */
        @Override
        public raltaren.TelreDorRepository getDependencies() {
            return repository();
        }

        @Override
        public void injectAccountAlertDialog(app.raltaren.BranchesListFragment fragment) {
            // Fills BranchesListFragment. ExternalBranchesViewModel takes the event bus first,
            // then the shared repository and navigator.
            fragment.viewModel = new tellalix.ExternalBranchesViewModel(appComponent.provideEventBus(), repository(), navigator());
        }

        @Override
        public void injectAccountBottomSheet(app.raltaren.ContinueInBrowserFragment fragment) {
            // ExternalRedirectViewModel puts the navigator first and the repository second, the
            // reverse of the branches view model; keep this order matching its constructor.
            fragment.viewModel = new tellalix.ExternalRedirectViewModel(navigator(), repository(), appComponent.provideEventBus(),
                    appComponent.appStateProvider.get());
        }

        @Override
        public void injectAccountDetailScreen(app.raltaren.TelreDorManagementFragment fragment) {
            // Besides the shared repository and navigator, the management view model gets
            // module.activity directly and the facade first.
            fragment.viewModel = new fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel(appComponent.androidFacadeProvider.get(),
                    module.activity, appComponent.provideEventBus(), repository(), navigator());
        }

        @Override
        public void injectAccountEditScreen(app.raltaren.RenameAccountDialogFragment fragment) {
            // The rename dialog's state needs only the shared repository and navigator.
            fragment.viewModel = new tellalix.AccountFormState(repository(), navigator());
        }

        @Override
        public void injectAccountFooter(app.raltaren.BanksListFragment fragment) {
            fragment.viewModel = new tellalix.ExternalBanksListViewModel(appComponent.provideEventBus(), repository(), navigator());
        }

        @Override
        public void injectAccountListScreen(app.raltaren.TelreDorErrorFragment fragment) {
            fragment.viewModel = new tellalix.ExternalErrorViewModel(navigator(), repository(), appComponent.provideEventBus(),
                    appComponent.androidFacadeProvider.get());
        }

        @Override
        public void injectAccountLoginScreen(app.raltaren.ExternalBankSynchronizationFragment fragment) {
            fragment.viewModel = new tellalix.TelreDorSyncViewModel(appComponent.provideEventBus(), repository(), navigator());
        }

        @Override
        public void injectAccountRemoveScreen(app.raltaren.ExternalBankDetailsFragment fragment) {
            fragment.viewModel = new fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel(repository(), navigator(),
                    appComponent.provideEventBus(), appComponent.appStateProvider.get(), appComponent.androidFacadeProvider.get());
        }

        @Override
        public void injectAccountStatusScreen(app.raltaren.RemoveConfirmationDialogFragment fragment) {
            fragment.viewModel = new tellalix.BankNameInputViewModel(repository(), navigator());
        }

        @Override
        public void injectAccountSyncScreen(app.raltaren.GatewayFragment fragment) {
            // The consent view model is handed the module's activity as its first argument, ahead
            // of the repository and navigator.
            fragment.viewModel = new tellalix.ConsentViewModel(module.activity, repository(), navigator(), appComponent.provideEventBus());
        }

        @Override
        public void injectAccountWebViewScreen(app.raltaren.TutorialFragment fragment) {
            fragment.viewModel = new tellalix.TelreDorOverviewViewModel(module.activity, repository(), navigator(), appComponent.provideEventBus());
        }

        @Override
        public void injectActivity(fr.lordatix.feature.telredor.view.activity.TelreDorActivity activity) {
            // The activity receives the same navigator its screens get from navigatorProvider.
            activity.navigator = navigator();
            // securityKeyProvider is a new SharedPrefsRedirectionStorage over the app's shared
            // preferences.
            activity.securityKeyProvider = new tordelia.SharedPrefsRedirectionStorage(appComponent.sharedPreferencesProvider.get());
        }

        @Override
        public void injectAddAccountScreen(app.raltaren.TelreDorConfirmationFragment fragment) {
            fragment.viewModel = new tellalix.ExternalConfirmationViewModel(repository(), navigator());
        }
    }

    /**
     * The alert center and direct debit screens' subcomponent, made for SellaLorActivity: one
     * navigator, one alert store and one direct debit caller shared by its screens.
     */
    public static final class SellaLorComponentImpl implements sellalor.di.SellaLorComponent {
        public final AppComponent2 appComponent;
        public final sellalor.di.SellaLorModule module;
        /**
         * Built by SellaLorProviders with selector 0 from the facade provider and a
         * FragmentDependencyProvider with selector 1.
         */
        public final AppComponent2.Single<fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator> navigatorProvider;
        /**
         * Built by SellaLorProviders with selector 1 from the command executor and a
         * RetrofitServiceProvider with selector 1. The direct debit details, to-accept, modify and
         * list screens and the alert details presenter all read this holder.
         */
        public final AppComponent2.Single<directdebit2.DirectDebitCommandHandler> directDebitProvider;
        /**
         * The alert store behind the list and details presenters, reached through getStateHolder.
         */
        public final AppComponent2.Single<app.alerts.SellaLorViewModel> stateHolderProvider;

        public SellaLorComponentImpl(AppComponent2 appComponent, sellalor.di.SellaLorModule module) {
            this.appComponent = appComponent;
            this.module = module;
            this.navigatorProvider = new AppComponent2.Single<>(new sellalor.di.SellaLorProviders(module, appComponent.androidFacadeProvider,
                    new sellalor.di.FragmentDependencyProvider(module, 1), 0));
            this.directDebitProvider = new AppComponent2.Single<>(new sellalor.di.SellaLorProviders(module, appComponent.commandExecutorProvider,
                    new sellalor.di.RetrofitServiceProvider(module, appComponent.retrofitProvider, 1), 1));
            // The message API comes from a RetrofitServiceProvider with selector 0 and is cast to
            // MessageApi when the lambda runs.
            this.stateHolderProvider = new AppComponent2.Single<>((Provider<app.alerts.SellaLorViewModel>) () -> new app.alerts.SellaLorViewModel(
                    appComponent.commandExecutorProvider.get(),
                    (sellalor.MessageApi) new sellalor.di.RetrofitServiceProvider(module, appComponent.retrofitProvider, 0).get(),
                    appComponent.provideUserSessionManager()));
        }

        private fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator navigator() {
            return navigatorProvider.get();
        }

        /**
         * Each call makes a new FragmentDependencyProvider with selector 0 and casts its result to
         * AuthSession. A result of another type throws ClassCastException during that screen's
         * injection.
         */
        private fr.lordatix.core.auth.AuthSession authSession() {
            return (fr.lordatix.core.auth.AuthSession) new sellalor.di.FragmentDependencyProvider(module, 0).get();
        }

        /**
         * A new ResourceStringProvider over the app context on each call.
         */
        private resources.StringProvider stringProvider() {
            return new resources.ResourceStringProvider(appComponent.contextProvider.get());
        }

        @Override
        public app.alerts.SellaLorViewModel getStateHolder() {
            return stateHolderProvider.get();
        }

        @Override
        public void injectSellaLor(fr.lordatix.feature.sellalor.view.activity.SellaLorActivity target) {
            // The activity receives the same navigator its screens read.
            target.sellaLorNavigator = navigator();
        }

        @Override
        public void injectNotificationScreen(app.directdebit2.DirectDebitConfirmationFragment target) {
            // The confirmation view model uses only the facade and the shared navigator, not the
            // direct debit caller.
            target.viewModel = new app.directdebit2.DirectDebitConfirmationViewModel(appComponent.androidFacadeProvider.get(), navigator());
        }

        @Override
        public void injectTransferScreen(app.sellalor.AlertListFragment target) {
            // navigator() is read twice: once as the presenter's navigator argument and once to
            // pass that navigator's router field separately.
            target.viewModel = new app.brirelix.SellaLorListPresenter(appComponent.provideEventBus(), getStateHolder(), navigator(),
                    navigator().router, appComponent.appStateProvider.get());
        }

        @Override
        public void injectOperationScreen(directdebit3.DirectDebitToAcceptDetailsFragment target) {
            // The details and to-accept presenters take the shared direct debit caller first and
            // the navigator second. The modify and list view models take the navigator first. Keep
            // each order matching its constructor.
            target.viewModel = new directdebit3.DirectDebitDetailsPresenter(directDebitProvider.get(), navigator(),
                    appComponent.provideEventBus(), authSession());
        }

        @Override
        public void injectSettingsScreen(app.directdebit.viewmodel.DirectDebitModifyFragment target) {
            // The secure storage comes from the app graph, while the string provider and auth
            // session are new for this injection.
            target.viewModel = new app.directdebit.viewmodel.DirectDebitAcceptViewModel(navigator(), directDebitProvider.get(),
                    appComponent.provideEventBus(), appComponent.getSecureStorage(), stringProvider(), authSession());
        }

        @Override
        public void injectDebitScreen(app.directdebit3.DirectDebitListFragment target) {
            target.viewModel = new app.directdebit3.DirectDebitListViewModel(navigator(), directDebitProvider.get(), appComponent.provideEventBus());
        }

        @Override
        public void injectOperationList(directdebit3.DirectDebitDetailsFragment target) {
            target.viewModel = new directdebit3.DirectDebitDetailsViewModel(directDebitProvider.get(), navigator(),
                    appComponent.provideEventBus(), authSession(), stringProvider());
        }

        @Override
        public void injectTransferList(app.sellalor.AlertDetailsFragment target) {
            // The alert details presenter uses both shared holders: the alert store and the direct
            // debit caller.
            target.viewModel = new app.brirelix.SellaLorPresenter(appComponent.provideEventBus(), getStateHolder(), navigator(),
                    directDebitProvider.get(), authSession());
        }
    }

    /**
     * The operations screens' subcomponent (history, pending and rejected operations) and the
     * transfers tab's, made for the activity that the launcher holds; they share its navigator.
     */
    public static final class OperationsComponentImpl implements ralnozo.OperationsListener, feature.transfer.di.TransferInjector {
        public final AppComponent2 appComponent;
        /**
         * Supplies the activity. screenManagerProvider's lambda reads launcher.activity when it
         * runs.
         */
        public final ralnozo.ScreenLauncher launcher;
        public final AppComponent2.Single<FragmentNavigator> screenManagerProvider;

        public OperationsComponentImpl(AppComponent2 appComponent, ralnozo.ScreenLauncher launcher) {
            this.appComponent = appComponent;
            this.launcher = launcher;
            this.screenManagerProvider = new AppComponent2.Single<>((Provider<FragmentNavigator>) () -> new FragmentNavigator(launcher.activity));
        }

        /**
         * A new FaqNavigator on each call, over the shared navigator.
         */
        private faq.navigation.FaqNavigator faqNavigator() {
            return new faq.navigation.FaqNavigator(screenManagerProvider.get());
        }

        /**
         * A new SelectTransferNavigator on each call. The permission helper comes from
         * PermissionHelperProvider.INSTANCE and is cast to PermissionHelper.
         */
        private app.transfer.navigation.SelectTransferNavigator transferNavigator() {
            return new app.transfer.navigation.SelectTransferNavigator(screenManagerProvider.get(),
                    (fr.lordatix.PermissionHelper) app.navigation.contactus.PermissionHelperProvider.INSTANCE.get());
        }

        /**
         * Nothing to fill: the call stands for the subcomponent's own members injection.
         */
        @Override
        public void refresh() {
        }

        @Override
        public void showHistory(app.history.ui2.HistoryFragment fragment) {
            // History needs only the consent controller as its event tracker.
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void showPendingOperations(app.lorravex.LorraVexFragment fragment) {
            fragment.faqNavigator = faqNavigator();
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void showObraBex(fr.lordatix.feature.operations.rejected.ObraBexFragment fragment) {
            // The rejected-operations view model is passed through setViewModel, not a field. Its
            // repository is created from the current Retrofit and network handler.
            fragment.setViewModel(new fr.lordatix.feature.operations.rejected.ObraBexViewModel(
                    new fr.lordatix.domain.usecases.directdebit.GetObraBexUseCase(
                            new fr.lordatix.network.repositories.directdebit.DirectDebitRepositoryImpl(
                                    appComponent.retrofitProvider.get().create(directdebit.RejectedOperationApi.class),
                                    appComponent.networkHandler()))));
            fragment.navigator = faqNavigator();
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectDialog(app.transfer.options.TransferSelectFragment fragment) {
            // The view model receives two separate ApplicationStateWrapper instances over the same
            // AppState: one inside VellenorNavigator and one as its own argument.
            fragment.setViewModel(new fr.lordatix.feature.transfer.select.main.SelectTransferViewModel(transferNavigator(),
                    new feature.vellenor.VellenorNavigator(screenManagerProvider.get(),
                            new appstate.ApplicationStateWrapper(appComponent.appStateProvider.get()), appComponent.androidFacadeProvider.get()),
                    new appstate.ApplicationStateWrapper(appComponent.appStateProvider.get()), appComponent.consentController()));
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectHostFragment(fr.lordatix.feature.desktop.bottomnav.TransfersHostFragment fragment) {
            // The transfers host gets its own navigator instances, built over the same shared
            // FragmentNavigator as the dialog and the options sheet.
            fragment.transferNavigator = transferNavigator();
            fragment.faqNavigator = faqNavigator();
        }

        @Override
        public void injectOptionsSheet(fr.lordatix.feature.transfer.select.main.TransferOptionsBottomSheetFragment dialog) {
            // The options sheet's view model needs only a transfer navigator.
            dialog.viewModel = new app.transfer.options.TransferOptionsViewModel(transferNavigator());
        }
    }

    /**
     * The pairing flow's subcomponent, made for the pairing activity that hosts its screens; they
     * share its navigator.
     */
    public static final class PairingComponentImpl implements app.pairing.injection.PairingFragmentInjector {
        public final AppComponent2 appComponent;
        /**
         * Only its activity field is read, by screenManagerProvider's lambda.
         */
        public final app.pairing.injection.PairingViewModel module;
        public final AppComponent2.Single<FragmentNavigator> screenManagerProvider;

        public PairingComponentImpl(AppComponent2 appComponent, app.pairing.injection.PairingViewModel module) {
            this.appComponent = appComponent;
            this.module = module;
            this.screenManagerProvider = new AppComponent2.Single<>((Provider<FragmentNavigator>) () -> new FragmentNavigator(module.activity));
        }

        /** The app's pairing repository, which keeps the pairing in progress. */
        private app.pairing.cache.PairingCache pairing() {
            // Calls pairingApiProvider.get() on each use, so a view model built from several
            // pairing() calls receives one result per call.
            return appComponent.pairingApiProvider.get();
        }

        @Override
        public void injectAlias(fr.lordatix.cleanarch.features.pairing.alias.AliasFragment aliasFragment) {
            // The alias view model takes the pairing cache wrapped in two use cases and also
            // directly as its second argument.
            aliasFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.alias.AliasViewModel(
                    new fr.lordatix.domain.usecases.pairing.CreateAliasUseCase(pairing()), pairing(),
                    new keypair.VerifyEmailCodeUseCase(pairing())));
        }

        @Override
        public void injectAliasError(fr.lordatix.cleanarch.features.pairing.alias.error.AliasErrorFragment aliasErrorFragment) {
            // The alias error and alias info view models take no arguments.
            aliasErrorFragment.setViewModel(new aliaserror.AliasErrorViewModel());
        }

        @Override
        public void injectAliasHelper(fr.lordatix.cleanarch.features.pairing.alias.info.AliasHelperFragment aliasHelperFragment) {
            aliasHelperFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.alias.info.AliasInfoViewModel());
        }

        @Override
        public void injectBraroDex(fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexFragment braroDexFragment) {
            braroDexFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel(
                    new fr.lordatix.domain.usecases.pairing.GetBraroDexUseCase(pairing()),
                    new fr.lordatix.domain.usecases.pairing.PostBraroDexUseCase(pairing()), new keypair.VerifyEmailCodeUseCase(pairing()),
                    new resources.ResourceStringProvider(appComponent.contextProvider.get())));
        }

        @Override
        public void injectEmailVerification(fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationFragment emailVerificationFragment) {
            // Email verification combines the pairing cache with a new SystemTimeSource, the API
            // service provider, and the dictionaries manager from
            // appComponent.createDictionariesManager().
            emailVerificationFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationViewModel(
                    new fr.lordatix.domain.usecases.pairing.VerifyEmailUseCase(pairing(), new app.time.SystemTimeSource(),
                            appComponent.apiServiceProviderProvider.get()),
                    new fr.lordatix.domain.usecases.pairing.SendNewEmailUseCase(pairing()), new keypair.VerifyEmailNextStepUseCase(pairing()),
                    appComponent.createDictionariesManager()));
        }

        @Override
        public void injectEnterCode(fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeFragment enterCodeFragment) {
            // Code entry pairs the verify-code use case with PairingActions over the same cache,
            // the consent controller and a dictionaries manager.
            enterCodeFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeViewModel(
                    new fr.lordatix.domain.usecases.pairing.VerifyCodeUseCase(pairing()), new app.factory.PairingActions(pairing()),
                    new keypair.VerifyEmailCodeUseCase(pairing()), appComponent.consentController(), appComponent.createDictionariesManager()));
        }

        @Override
        public void injectEnterPhone(fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneFragment enterPhoneFragment) {
            // Starting a session also builds a SessionTimestampUseCase from the session manager, a
            // new TimestampProvider and the API service provider.
            enterPhoneFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneViewModel(
                    new fr.lordatix.domain.usecases.pairing.GetPrefixesUseCase(pairing()),
                    new fr.lordatix.domain.usecases.pairing.StartPairingSessionUseCase(pairing(), new app.session.SessionTimestampUseCase(
                            appComponent.sessionManagerProvider.get(), new fr.lordatix.core.utils.TimestampProvider(),
                            appComponent.apiServiceProviderProvider.get())),
                    new keypair.SetPhoneNumberUseCase(pairing()), appComponent.consentController(), appComponent.createDictionariesManager()));
        }

        @Override
        public void injectPairingSuccess(fr.lordatix.cleanarch.features.pairing.success.PairingSuccessFragment pairingSuccessFragment) {
            // The navigator is assigned before setViewModel, so it is already in place when the
            // view model is handed over.
            pairingSuccessFragment.navigator = new app.pairing.PairingNavigator(appComponent.androidFacadeProvider.get(), screenManagerProvider.get());
            pairingSuccessFragment.setViewModel(new app.pairing2.PairingSuccessViewModel());
        }

        @Override
        public void injectPinDefinitionPinpad(fr.lordatix.cleanarch.features.pinpad.PinDefinitionPinpadFragment pinDefinitionPinpadFragment) {
            // The PIN pad takes its strings from a ContextStringProvider, not the
            // ResourceStringProvider other screens use, and gets a new RandomProvider.
            pinDefinitionPinpadFragment.setViewModel(new fr.lordatix.cleanarch.features.pinpad.DefaultPinpadViewModel(
                    new resources.ContextStringProvider(appComponent.contextProvider.get()), new RandomProvider()));
        }

        @Override
        public void injectSelectPin(fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinFragment selectPinFragment) {
            // Device registration gets a new AccountCredentials. Biometric availability is built
            // from the app state and the biometric callback.
            selectPinFragment.setViewModel(new fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinViewModel(
                    new fr.lordatix.domain.usecases.pairing.RegisterDeviceUseCase(pairing(), new fr.lordatix.core.authenticator.AccountCredentials(),
                            appComponent.apiServiceProviderProvider.get()), new app.factory.PairingActions(pairing()),
                    new biometric.BiometricAvailability(appComponent.appStateProvider.get(), appComponent.biometricCallbackProvider.get())));
            // backHandler is a new PairingNavigator over the same shared FragmentNavigator as the
            // success screen's navigator.
            selectPinFragment.backHandler = new app.pairing.PairingNavigator(appComponent.androidFacadeProvider.get(), screenManagerProvider.get());
        }
    }

    /**
     * The logged-in home's subcomponent, made for its activity (and for its host fragment, with the
     * same activity): the dashboard, its campaign dialogs and the stories share one navigator and
     * one set of offer actions.
     */
    public static class AuthenticatedDesktopComponentImpl implements app.desktop.di.AuthenticatedDesktopComponent {
        public final AppComponent2 appComponent;
        public final app.desktop.di.ActivityModule module;
        /**
         * The shared navigator that offer actions, the story listener, the sponsorship helper and
         * this component's other navigators all wrap.
         */
        public final AppComponent2.Single<FragmentNavigator> screenManagerProvider;
        /**
         * The campaign dialogs, the first payment dialog and the home fragment receive
         * OfferActions through this holder.
         */
        public final AppComponent2.Single<app.feature.desktop.OfferActions> offerActionsProvider;
        /**
         * The direct debit view model built from three Retrofit services and the app's card
         * service. The home fragment's bridaVik and transactions view models both read this
         * holder.
         */
        public final AppComponent2.Single<factory.DirectDebitViewModel> directDebitProvider;
        /**
         * The story listener's lambda calls vellenorNavigator(), sponsorshipHelper() and
         * transferNavigator() when it runs, so those helpers are built then, not in the
         * constructor.
         */
        public final AppComponent2.Single<talvira.navigation.TalviraStoryListener> talviraNavigatorProvider;
        /**
         * The web bridge delegate that the JS bridge responders in the home fragment and the story
         * dialog wrap.
         */
        public final AppComponent2.Single<app.webbridge.WebBridgeListener> talviraDelegateProvider;

        public AuthenticatedDesktopComponentImpl(AppComponent2 appComponent, app.desktop.di.ActivityModule module) {
            this.appComponent = appComponent;
            this.module = module;
            this.screenManagerProvider = new AppComponent2.Single<>((Provider<FragmentNavigator>) () -> new FragmentNavigator(module.activity));
            this.offerActionsProvider = new AppComponent2.Single<>((Provider<app.feature.desktop.OfferActions>) () ->
                    new app.feature.desktop.OfferActions(screenManagerProvider.get(), appComponent.androidFacadeProvider.get(),
                            appComponent.navigationHelperProvider.get(),
                            new tordelia.SharedPrefsRedirectionStorage(appComponent.sharedPreferencesProvider.get())));
            this.directDebitProvider = new AppComponent2.Single<>((Provider<factory.DirectDebitViewModel>) () ->
                    new factory.DirectDebitViewModel(appComponent.commandExecutorProvider.get(), create(desktop.AuthenticatedDesktopService.class),
                            create(app.directdebit.DirectDebitApi.class), create(auth.AuthRepository.class), appComponent.getCardService(),
                            appComponent.appStateProvider.get()));
            this.talviraNavigatorProvider = new AppComponent2.Single<>((Provider<talvira.navigation.TalviraStoryListener>) () ->
                    new talvira.navigation.TalviraNavigatorImpl(appComponent.navigationHelperProvider.get(), appComponent.appStateProvider.get(),
                            screenManagerProvider.get(), new fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesScreen(screenManagerProvider.get()),
                            vellenorNavigator(), new app.support.PdfDocumentHandler(appComponent.commandExecutorProvider.get(),
                                    create(accounts.AccountRestService.class)), sponsorshipHelper(), transferNavigator()));
            // The TalviraModule inside the bridge needs a JsBridgeResponder around this very
            // delegate, so it is built in a nested Single whose lambda reads
            // talviraDelegateProvider only when it runs. The qualified this is needed because a
            // blank final field cannot be read by simple name inside the constructor before it is
            // assigned.
            this.talviraDelegateProvider = new AppComponent2.Single<>((Provider<app.webbridge.WebBridgeListener>) () ->
                    new app.elbelia.TalviraBridge(appComponent.contextProvider.get(), new AppComponent2.Single<>((Provider<app.elbelia.TalviraModule>) () ->
                            new app.elbelia.TalviraModule(appComponent.androidFacadeProvider.get(), new jsbridge.JsBridgeResponder(AuthenticatedDesktopComponentImpl.this.talviraDelegateProvider.get()),
                                    appComponent.commandExecutorProvider.get(), create(talvira.TalviraService.class), appComponent.provideEventBus())),
                            talviraNavigatorProvider.get()));
        }

        /**
         * Creates a Retrofit service from the current Retrofit; each call returns a new proxy
         * object.
         */
        private <T> T create(Class<T> service) {
            return appComponent.retrofitProvider.get().create(service);
        }

        private app.feature.desktop.OfferActions offerActions() {
            return offerActionsProvider.get();
        }

        /**
         * A new VellenorNavigator on each call, over the shared navigator, a freshly wrapped app
         * state and the facade.
         */
        private feature.vellenor.VellenorNavigator vellenorNavigator() {
            return new feature.vellenor.VellenorNavigator(screenManagerProvider.get(),
                    new appstate.ApplicationStateWrapper(appComponent.appStateProvider.get()), appComponent.androidFacadeProvider.get());
        }

        private app.transfer.navigation.SelectTransferNavigator transferNavigator() {
            return new app.transfer.navigation.SelectTransferNavigator(screenManagerProvider.get(),
                    (fr.lordatix.PermissionHelper) app.navigation.contactus.PermissionHelperProvider.INSTANCE.get());
        }

        /**
         * One sponsorship repository serves both use cases of the helper. A new helper and
         * repository are built on each call.
         */
        private fr.lordatix.feature.sponsorship.SponsorshipHelper sponsorshipHelper() {
            sponsorship.SponsorshipRepository repository = new fr.lordatix.network.repositories.sponsorship.SponsorshipRepositoryImpl(
                    create(offers2.OfferEligibilityService.class), create(campaigns.CampaignsService.class), appComponent.networkHandler());
            return new fr.lordatix.feature.sponsorship.SponsorshipHelper(
                    new fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase(repository),
                    new fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase(repository),
                    screenManagerProvider.get(), appComponent.androidFacadeProvider.get());
        }

        /**
         * Looks up the dictionary store in ServiceLocator and casts it to DictionariesManagerImpl.
         * A store of another class throws ClassCastException when a closure dialog is injected.
         */
        private fr.lordatix.core.dictionary.DictionariesManagerImpl dictionariesManager() {
            return (fr.lordatix.core.dictionary.DictionariesManagerImpl) ServiceLocator.get(dictionary2.DictionaryStore.class);
        }

        /**
         * A new DictionaryScreenModule on each call, so each closure dialog's handler and the home
         * view model get their own.
         */
        private app.accountclosure.ui.DictionaryScreenModule dictionaryScreen() {
            return new app.accountclosure.ui.DictionaryScreenModule(screenManagerProvider.get());
        }

        /**
         * Fresh offers and dashboard repositories on each call, over new Retrofit services.
         */
        private fr.lordatix.domain.usecases.accounts.GetDashboardAccountsDataUseCase dashboardAccountsUseCase() {
            return new fr.lordatix.domain.usecases.accounts.GetDashboardAccountsDataUseCase(
                    new fr.lordatix.domain.usecases.offers.GetTelreDorUseCase(new fr.lordatix.network.repositories.offers.OffersRepositoryImpl(
                            create(app.offers2.OfferApi.class), create(offers2.OfferEligibilityService.class), appComponent.networkHandler())),
                    new fr.lordatix.domain.usecases.accounts.GetDashboardAccountsUseCase(new fr.lordatix.network.repositories.accounts.DashboardAccountsRepositoryImpl(
                            appComponent.networkHandler(), create(dashboard.api.DashboardApi.class))));
        }

        /**
         * The 3-D Secure caller combines the executor, a new ThreeDSecureApi, the API service
         * provider's wrapper and the 3-D Secure manager.
         */
        private fr.lordatix.feature.gardaza.model.GardaZaServiceCaller gardaZaServiceCaller() {
            return new fr.lordatix.feature.gardaza.model.GardaZaServiceCaller(appComponent.commandExecutorProvider.get(),
                    create(threedsecure.ThreeDSecureApi.class), appComponent.apiServiceProviderProvider.get().getThreeDSecureWrapper(),
                    appComponent.threeDSecureManagerProvider.get());
        }

        @Override
        public void injectActivity(fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity instance) {
            // The activity needs only the consent controller.
            instance.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectHostFragment(fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopHostFragment instance) {
            // Each host fragment injection gets new toolbar and navigation state objects.
            instance.toolbarState = new toolbar.ToolbarState();
            instance.navigationState = new navigation.NavigationState();
        }

        @Override
        public void injectFlowHost(calvavio.VellenorCampaignDialog instance) {
            // The campaign dialog's presenter combines a vellenor navigator, the shared offer
            // actions and two helpers over campaignTasks().
            instance.viewModel = new app.selmezo.VellenorPresenter(vellenorNavigator(), offerActions(),
                    new app.tasks.ClearCacheTask(appComponent.campaignTasks()), new app.factory.StorageUseCases(appComponent.campaignTasks()));
        }

        @Override
        public void injectDialogFragment(fr.lordatix.feature.desktop.authenticated.view.dialogfragment.DesktopTrackerConsentFullScreenDialog instance) {
            instance.viewModel = new app.selmezo.ConsentTrackingPresenter(offerActions(), appComponent.consentController(),
                    appComponent.createDictionariesManager());
        }

        @Override
        public void injectClosureCampaignDialog(fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureCampaignFullScreenDialog instance) {
            // PairingActions here takes the campaign store with selector 0, while the home
            // fragment's view model uses selector 1 on the same store.
            instance.viewModel = new app.accountclosure.ui.DictionaryEntryCache(new app.factory.PairingActions(appComponent.campaignStore(), 0),
                    dictionariesManager());
            instance.handler = dictionaryScreen();
            instance.campaignTracker = offerActions();
        }

        @Override
        public void injectRecurringClosureDialog(fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureRecurringCampaignFullScreenDialog instance) {
            // The recurring dialog's cache takes the dictionary manager first, the reverse of the
            // one-off closure dialog's cache.
            instance.viewModel = new app.accountclosure.ui.CampaignDictionaryCache(dictionariesManager(),
                    new app.factory.StorageUseCases(appComponent.campaignStore()));
            instance.handler = dictionaryScreen();
            instance.campaignTracker = offerActions();
        }

        @Override
        public void injectSponsorshipFlow(app.accountclosure.ui.AccountClosureCampaignDialog instance) {
            // This dialog's view model field holds the shared OfferActions itself.
            instance.viewModel = offerActions();
        }

        @Override
        public void injectFlowController(calvavio.VellenorGenericCampaignDialog instance) {
            instance.viewModel = new app.selmezo.VellenorAddressPresenter(vellenorNavigator(), offerActions(),
                    new app.tasks.RefreshTask(appComponent.campaignTasks()));
        }

        @Override
        public void injectAuthenticatedFragment(fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment instance) {
            // App state is read once and used by every view model this method builds.
            fr.lordatix.core.app.AppState appState = appComponent.appStateProvider.get();
            instance.talviraDelegate = talviraDelegateProvider.get();
            instance.eventTracker = appComponent.consentController();
            instance.applicationState = appState;
            // The bridaVik view model gets its own TelreDorNavigator and TelreDorRepository built
            // here, separate from TelreDorComponentImpl's holders.
            instance.bridaVikViewModel = new fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel(offerActions(),
                    appComponent.provideEventBus(), directDebitProvider.get(), appState, appComponent.consentController(), dashboardAccountsUseCase(),
                    new app.telredor.navigation.TelreDorNavigator(appComponent.androidFacadeProvider.get(), screenManagerProvider.get()),
                    new raltaren.TelreDorRepository(appComponent.commandExecutorProvider.get(), create(evvenix.TelreDorApi.class),
                            appComponent.provideEventBus(), appComponent.androidFacadeProvider.get()));
            // The transactions view model reads the same directDebitProvider holder as bridaVik,
            // plus the secure storage and a new 3-D Secure caller.
            instance.transactionsViewModel = new app.desktop.DesktopTransactionsViewModel(appState, appComponent.provideEventBus(),
                    appComponent.androidFacadeProvider.get(), appComponent.getSecureStorage(), directDebitProvider.get(), offerActions(),
                    gardaZaServiceCaller());
            instance.screenManager = screenManagerProvider.get();
            instance.dashboardHelper = new app.offerdetails.OfferNavigatorImpl();
            instance.talviraNavigator = talviraNavigatorProvider.get();
            // potsController also receives the shared OfferActions.
            instance.potsController = offerActions();
            // The home screen's own view model, built from the same graph.
            fr.lordatix.network.NetworkHandler networkHandler = appComponent.networkHandler();
            // One OfferApi feeds the two OffersRepositoryImpl instances and the web view
            // repository below. Each OffersRepositoryImpl creates its own eligibility service.
            app.offers2.OfferApi offerApi = create(app.offers2.OfferApi.class);
            // The card API is read once, for both the card view model and its operation poller.
            fr.lordatix.services.card.CardsApi cardsApi = appComponent.cardsApiProvider.get();
            // Arguments follow AuthenticatedDesktopViewModel's constructor order. CampaignActions
            // appears twice, once over campaignTasks() and once over campaignStore() with selector
            // 1. The SellaLorViewModel built here is new and apart from SellaLorComponentImpl's
            // stateHolderProvider.
            instance.viewModel = new fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel(offerActions(),
                    dictionaryScreen(), new jsbridge.JsBridgeResponder(talviraDelegateProvider.get()), talviraNavigatorProvider.get(), appState,
                    appComponent.provideEventBus(), new tracking.ActivityTracker(new appstate.ApplicationStateWrapper(appState)),
                    new firstpayment.FirstPaymentManagerImpl(appComponent.commandExecutorProvider.get(), create(accounts.AccountListService.class),
                            create(accounts.AccountRestService.class), create(payments.FirstPaymentApi.class), appComponent.sharedPreferencesProvider.get()),
                    new app.desktop.dialogs.DialogNavigatorImpl(screenManagerProvider.get()),
                    new upsellanimation.UpsellAnimationRepository(appComponent.commandExecutorProvider.get(),
                            create(upsell.api.UpsellAnimationApi.class), appComponent.sharedPreferencesProvider.get()),
                    new app.factory.CampaignActions(appComponent.campaignTasks()), new app.factory.StorageUseCases(appComponent.campaignTasks()),
                    vellenorNavigator(), new app.factory.CampaignActions(appComponent.campaignStore(), 1),
                    new app.factory.PairingActions(appComponent.campaignStore(), 1), appComponent.consentController(),
                    appComponent.androidFacadeProvider.get(),
                    new fr.lordatix.domain.usecases.offers.GetMoneyPotsUseCase(new fr.lordatix.network.repositories.offers.OffersRepositoryImpl(
                            offerApi, create(offers2.OfferEligibilityService.class), networkHandler)),
                    new fr.lordatix.domain.usecases.webview.GetWebViewDataUseCase(
                            new fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase(
                                    new fr.lordatix.network.repositories.webview.WebViewRepositoryImpl(offerApi, networkHandler)),
                            new fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase(new fr.lordatix.network.repositories.offers.OffersRepositoryImpl(
                                    offerApi, create(offers2.OfferEligibilityService.class), networkHandler))),
                    new app.alerts.SellaLorViewModel(appComponent.commandExecutorProvider.get(), create(sellalor.MessageApi.class),
                            appComponent.provideUserSessionManager()),
                    new cards.ConsentWithdrawal(),
                    new fr.lordatix.domain.usecases.aliases.GetAliasesUseCase(new fr.lordatix.network.repositories.aliases.AliasesRepositoryImpl(
                            create(app.settings.alias.AliasApi.class), networkHandler)),
                    new fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase(new fr.lordatix.network.repositories.selmeZo.SelmeZoRepositoryImpl(
                            networkHandler, create(elneto.ElneToApi.class))),
                    new app.card.CardViewModel(appComponent.commandExecutorProvider.get(), cardsApi,
                            new auth.di.AuthRepositoryProvider(appComponent.retrofitProvider).get(),
                            new card.polling.CardOperationPoller(appComponent.androidFacadeProvider.get(), cardsApi), appState,
                            new app.ralveza.PinDeliveryServiceImpl(appComponent.contextProvider.get())));
        }

        @Override
        public void injectOptionsFlow(calvavio.MivoTecDialog instance) {
            // instance::dismiss binds to this dialog, so the bindings close the very dialog being
            // injected.
            instance.viewModelKYC = new app.selmezo.SelmeZoBindings(offerActions(), instance::dismiss);
        }

        @Override
        public void injectFirstPaymentFragment(fr.lordatix.feature.desktop.authenticated.firstpayment.FirstPaymentFullScreenDialog instance) {
            // The first payment view model needs only the shared offer actions.
            instance.viewModel = new fr.lordatix.feature.firstpayment.main.FirstPaymentViewModel(offerActions());
        }

        @Override
        public void injectPaymentFlow(calvavio.SelmeZoDialog instance) {
            // The navigator wraps the shared OfferActions, and dismiss is bound to this dialog.
            instance.viewModel = new app.selmezo.SelmeZoViewModel(new app.selmezo.SelmeZoNavigatorImpl(offerActions()),
                    appComponent.androidFacadeProvider.get(), instance::dismiss, appComponent.appStateProvider.get());
        }

        @Override
        public void inject(app.talvira.listener.TalviraStoryDialogFragment fragment) {
            // The story dialog's listener combines a new JsBridgeResponder over the shared
            // delegate, the shared story listener, a new PDF handler, the shared navigator and the
            // event bus.
            fragment.viewModel = new app.talvira.listener.TalviraEventListener(new jsbridge.JsBridgeResponder(talviraDelegateProvider.get()),
                    talviraNavigatorProvider.get(), new app.support.PdfDocumentHandler(appComponent.commandExecutorProvider.get(),
                            create(accounts.AccountRestService.class)), screenManagerProvider.get(), appComponent.provideEventBus());
        }
    }
}
