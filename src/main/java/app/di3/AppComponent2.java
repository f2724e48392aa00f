/*
 * Builds and hands out the app's dependencies. The constructor wraps most shared services in a
 * Single, which is created on its first get() and reused after that, and chains them so the
 * network stack (HTTP client, Retrofit, the API services) rests on the context, session and
 * app-state singletons. Getter methods return those cached objects, and the inject methods write
 * fields of activities, fragments and services directly. Each plus or create method builds a
 * per-screen subcomponent that makes its navigators, repositories and view models at call or
 * injection time, on top of the graph's cached Singles. Objects not held in a Single, such as
 * networkHandler(), the dictionaries manager or the clock, are made anew on each call.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import app.accountclosure.CampaignPreferences;
import app.biometric.BiometricCallback;
import app.device.GlideWrapperHolder;
import app.di2.ActivityHolder;
import app.di2.DependencyModule;
import app.helpers.DefaultClock;
import app.helpers.DeviceInfo;
import app.helpers.NowDateProvider;
import app.helpers.Presenter;
import app.history.api.TransactionApi;
import app.ixnoza.di.IxnoZaModule;
import app.jailbreak.JailbreakApi;
import app.navigation.contactus.ApiServiceProvider;
import app.pairing.PairingNavigator;
import app.pairing.cache.PairingCache;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigImpl;
import app.security.RootDetector;
import app.session3.SessionManager;
import app.wallet.ContextHolder;

import auth.AuthApi;

import biometrics.ConfirmBiometricsActivationFragment;
import biometrics.EnableBiometricsFragment;
import biometrics2.BiometricsLoginController;

import bundle.BundleBuilder;

import campaign.CampaignRepository;
import campaign.CampaignStore;

import cleanarch.CleanArchModule;

import desktop.NotAuthenticatedDesktopComponent;

import dictionary2.DictionaryRepositoryImpl;

import dispatchers.Reloadable;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;
import fr.lordatix.feature.faq.FAQWebActivity;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.pairing.PairingRepositoryImpl;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.card.CardsApi;
import fr.lordatix.services.location.LocationApi;

import app.helpers.FlavorConfig;

import devicepairing.api.DevicePairingApi;

import inappreview.InAppReviewView;

import logging.AppLogger;

import navigation2.FragmentNavigator;

import okhttp3.OkHttpClient;

import pg.AppContextHolder;

import poi.PoiService;

import reporting.ErrorReporter;

import retrofit2.Retrofit;

import stet.DeepLinkHandler;

import talvitra.CallTokenApi;

/**
 * The object graph, written by hand in the form Dagger gives it: each binding is one of the
 * switching providers of this package, and the shared ones are made once and kept.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * The module handed in at construction. Most switching providers take it, and the static
     * CoreServiceProvider.createDictionariesManager reads it too.
     */
    public final AppDependencies appDependencies;
    public final ContextHolder contextHolder;
    public final BundleBuilder bundleBuilder;
    public final AppContextHolder appContextHolder;

    /**
     * Each of these fields is assigned once in the constructor and shared. Passing the same field
     * to several factories gives them all one instance, while an inline new Single inside an
     * argument list is private to the factory that receives it.
     */
    public final Single<Context> contextProvider;
    public final Single<AppState> appStateProvider;
    public final Single<AccountHelper> accountHelperProvider;
    public final Single<ApiServiceProvider> apiServiceProviderProvider;
    public final Single<CommandExecutor> commandExecutorProvider;
    public final Single<DataManager> dataManagerProvider;
    public final Single<Object> gsonProvider;
    public final Single<BackgroundSessionManager> backgroundSessionManagerProvider;
    public final Single<RootDetector> rootDetectorProvider;
    /**
     * Typed as Reloadable but made by FlavorConfig::new. networkHandler() and the jailbreak
     * reporter both read this one cached instance.
     */
    public final Single<Reloadable> flavorConfigProvider;
    public final Single<NmbSharedPreferences> sharedPreferencesProvider;
    public final Single<AndroidFacade> androidFacadeProvider;
    public final Single<SessionManager> sessionManagerProvider;
    public final Single<OkHttpClient> httpClientProvider;
    public final Single<Retrofit> retrofitProvider;
    public final Single<JailbreakApi> jailbreakApiProvider;
    public final Single<DevicePairingApi> devicePairingApiProvider;
    public final Single<PairingCache> pairingApiProvider;
    public final Single<TransactionApi> transactionApiProvider;
    public final Single<CardsApi> cardsApiProvider;
    public final Single<CallTokenApi> callTokenApiProvider;
    public final Single<LocationApi> locationApiProvider;
    public final Single<PoiService> poiServiceProvider;
    public final Single<AuthApi> authApiProvider;
    public final Single<app.zalrerel.ThreeDSecureManager> threeDSecureManagerProvider;
    public final Single<DeepLinkHandler> deepLinkHandlerProvider;
    public final Single<RemoteConfig> remoteConfigProvider;
    public final Single<NavigationHelper> navigationHelperProvider;
    public final Single<BiometricCallback> biometricCallbackProvider;
    /**
     * Returned by getSidestore. Its chain is not built on retrofitProvider; see its assignment in
     * the constructor.
     */
    public final Single<GlideWrapperHolder> sidestoreProvider;
    public final Single<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;
    /**
     * Created eagerly with the graph, unlike the Single fields, and returned as it is by
     * getErrorReporter.
     */
    public final ErrorReporter errorReporter = new ErrorReporter();

    /**
     * Nothing is built here yet: each Single only stores its source, so the first get() on a field
     * triggers the chain beneath it. The order of assignments still matters, because a field
     * passed as an argument must already be set. Moving sessionManagerProvider below
     * httpClientProvider, for example, would hand the HTTP client factory a null provider.
     */
    public AppComponent2(AppDependencies appDependencies, ContextHolder contextHolder, BundleBuilder bundleBuilder, AppContextHolder appContextHolder) {
        this.appDependencies = appDependencies;
        this.contextHolder = contextHolder;
        this.bundleBuilder = bundleBuilder;
        this.appContextHolder = appContextHolder;
        // The int next to appDependencies selects what the switching provider builds. Each new
        // Single around such a provider caches its own result, so the several
        // CoreServiceProvider(appDependencies, 11) Singles below are separate caches.
        contextProvider = new Single<>(new CoreServiceProvider(appDependencies, 2));
        appStateProvider = new Single<>(new CoreProviderFactory(appDependencies, 2));
        accountHelperProvider = new Single<>(new CoreProviderFactory(appDependencies, 1));
        apiServiceProviderProvider = new Single<>(new CoreProviderFactory(appDependencies, 6));
        commandExecutorProvider = new Single<>(new CoreServiceProvider(appDependencies, 4));
        dataManagerProvider = new Single<>(new CoreServiceProvider(appDependencies, 3));
        gsonProvider = new Single<>(new CoreServiceProvider(appDependencies, 5));
        backgroundSessionManagerProvider = new Single<>(new MiscServiceProvider(appDependencies, 1));
        rootDetectorProvider = new Single<>(new MiscServiceProvider(appDependencies, 5));
        // A constructor reference cast to Provider, so Single's get() takes the Provider branch.
        // FlavorConfig is only created on the first get().
        flavorConfigProvider = new Single<>((Provider<Reloadable>) FlavorConfig::new);
        sharedPreferencesProvider = new Single<>(new CoreProviderFactory(appDependencies, 7));
        androidFacadeProvider = new Single<>(new CoreServiceProvider(appDependencies, 0));
        // The inline CoreServiceProvider index 1 Single is private to the session manager.
        // apiServiceProviderProvider is the shared field, so the session manager and the API
        // settings getter see one object.
        sessionManagerProvider = new Single<>(new FeatureServiceProvider(appDependencies, apiServiceProviderProvider,
                new Single<>(new CoreServiceProvider(appDependencies, 1)), 2));
        // The HTTP client rests on the context, the app state, the session manager and a cookie
        // interceptor. getCookieInterceptorProvider() runs now, so the constructor already builds,
        // but does not run, one cookies-manager chain.
        httpClientProvider = new Single<>(new HttpClientFactory(appDependencies, contextProvider,
                new Single<>(new CoreServiceProvider(appDependencies, 11)), sessionManagerProvider,
                appStateProvider, getCookieInterceptorProvider(), 1));
        // Retrofit takes the HTTP client, the app state, the gsonProvider object and the API
        // settings. Every cached API service below is created from this one Retrofit instance.
        retrofitProvider = new Single<>(new NetworkProvider(appDependencies, httpClientProvider, appStateProvider, gsonProvider, apiServiceProviderProvider, 1));
        // The service factories take retrofitProvider itself, not its value, so Retrofit and the
        // whole HTTP chain are built only when one of these services is first requested.
        jailbreakApiProvider = new Single<>(new AccountServiceFactory(appDependencies, retrofitProvider, 8));
        devicePairingApiProvider = new Single<>(new ApiServiceFactory(appDependencies, retrofitProvider, 11));
        // A lambda, so devicePairingApiProvider and networkHandler() are read at the first get().
        // The NetworkHandler it receives is a fresh one, not shared with other repositories.
        pairingApiProvider = new Single<>((Provider<PairingCache>) () -> new PairingRepositoryImpl(devicePairingApiProvider.get(),
                networkHandler()));
        // Four API services from the same factory class with different indexes, each cached in its
        // own Single over the shared Retrofit.
        transactionApiProvider = new Single<>(new RetrofitServiceFactory(appDependencies, retrofitProvider, 12));
        cardsApiProvider = new Single<>(new RetrofitServiceFactory(appDependencies, retrofitProvider, 4));
        callTokenApiProvider = new Single<>(new RetrofitServiceFactory(appDependencies, retrofitProvider, 7));
        locationApiProvider = new Single<>(new RetrofitServiceFactory(appDependencies, retrofitProvider, 13));
        authApiProvider = new Single<>(new AccountServiceFactory(appDependencies, retrofitProvider, 17));
        // The 3-D Secure manager uses the same HttpClientFactory class as the HTTP client with
        // index 0, plus its own inline Singles: an API service over Retrofit, a core provider
        // index 11, the event bus looked up in the ServiceLocator at first get(), and the shared
        // preferences.
        threeDSecureManagerProvider = new Single<>(new HttpClientFactory(appDependencies, apiServiceProviderProvider,
                new Single<>(new ApiServiceFactory(appDependencies, retrofitProvider, 0)),
                new Single<>(new CoreServiceProvider(appDependencies, 11)),
                new Single<>((Provider<Object>) () -> fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.core.event.NmbEventBus.class)),
                sharedPreferencesProvider, 0));
        deepLinkHandlerProvider = new Single<>(new CoreServiceProvider(appDependencies, 10));
        // Built lazily with no graph dependency; getRemoteConfig returns this cached instance.
        remoteConfigProvider = new Single<>((Provider<RemoteConfig>) RemoteConfigImpl::new);
        // Created from the cached Retrofit on the first get() and then kept, unlike
        // getTransferApi, which creates a new service on every call.
        poiServiceProvider = new Single<>((Provider<PoiService>) () -> retrofitProvider.get().create(PoiService.class));
        navigationHelperProvider = new Single<>(new CoreServiceProvider(appDependencies, 7));
        // The biometric callback is built once over the Android facade and the shared preferences.
        // The biometrics subcomponent, the settings screen and getSecurityRepository all share it.
        biometricCallbackProvider = new Single<>(new RepositoryProvider(appDependencies, androidFacadeProvider, sharedPreferencesProvider, 0));
        // Not built on retrofitProvider: the RetrofitServiceFactory here receives its own inline
        // Single of CoreProviderFactory index 5, and the ApiServiceFactory with index 18 runs over
        // that.
        sidestoreProvider = new Single<>(new ApiServiceFactory(appDependencies,
                new Single<>(new RetrofitServiceFactory(appDependencies, new Single<>(new CoreProviderFactory(appDependencies, 5)), 11)), 18));
        // The lifecycle callbacks returned by getActivityLifecycleCallbacks, built once over the
        // app state.
        activityLifecycleCallbacksProvider = new Single<>(new InterceptorListProvider(appDependencies, appStateProvider));
    }

    /**
     * Wraps a freshly built cookies-manager chain. getCookiesManagerProvider() makes new Singles
     * on each call, so this interceptor's manager is not the one a web view receives.
     */
    private Single<Object> getCookieInterceptorProvider() {
        return new Single<>(new app.di.ServiceProvider(getCookiesManagerProvider(), 0));
    }

    /**
     * The cookies manager over its store: the cookies in JSON in the encrypted preferences
     * (secret_shared_prefs, keysets under the Android Keystore key of the master key alias).
     */
    private Single<Object> getCookiesManagerProvider() {
        // Lazy: the encrypted preferences open on the first get() of this chain, and the context
        // is read then. AES256_SIV encrypts preference names deterministically, so a given name
        // always maps to the same stored key, while AES256_GCM encrypts the values.
        Single<Object> encryptedPreferences = new Single<>((Provider<Object>) () -> {
            try {
                return androidx.security.crypto.EncryptedSharedPreferences.create("secret_shared_prefs",
                        new fr.lordatix.core.storage.MasterKeyProviderImpl().getMasterKeyAlias(), contextProvider.get(),
                        androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                // Both checked failures of opening the store are rethrown unchecked. They surface
                // at the first get() of the cookies manager, for example when the HTTP client or a
                // web view is first built, not when this method runs.
                throw new IllegalStateException("Encrypted preferences unavailable", e);
            }
        });
        // A new chain on every call: each caller gets its own Singles, so opening the encrypted
        // store and building the manager happen once per returned provider, all over the same
        // preferences file.
        return new Single<>(new app.ralveza.ServiceProviderFactory(
                new Single<>(new PreferencesRepositoryProvider(appDependencies, encryptedPreferences, gsonProvider, 0)), 1));
    }

    @Override
    public SessionManager getSessionManager() {
        // Cached: the first call builds the session manager and its dependencies, and later calls
        // return the same object.
        return sessionManagerProvider.get();
    }

    @Override
    public TransactionApi getTransactionApi() {
        return transactionApiProvider.get();
    }

    @Override
    public DaggerAppComponent.IxnoZaComponentImpl createIxnoZaComponent(IxnoZaModule ixnoZaModule) {
        // A new subcomponent per call, because nothing caches it here. Callers that need one
        // shared IxnoZa graph must keep the returned object.
        return new DaggerAppComponent.IxnoZaComponentImpl(this, ixnoZaModule);
    }

    @Override
    public CardsApi getCardService() {
        return cardsApiProvider.get();
    }

    @Override
    public DeepLinkHandler getDeepLinkHandler() {
        return deepLinkHandlerProvider.get();
    }

    @Override
    public CallTokenApi getCallTokenApi() {
        return callTokenApiProvider.get();
    }

    @Override
    public LocationApi getLocationService() {
        return locationApiProvider.get();
    }

    /**
     * The same OkHttpClient that Retrofit was built on, since both read httpClientProvider.
     */
    @Override
    public OkHttpClient getNetworkClient() {
        return httpClientProvider.get();
    }

    @Override
    public DaggerAppComponent.CleanArchComponentImpl createCleanArchModule(CleanArchModule cleanArchModule) {
        // A new clean-architecture subcomponent on each call. plus(CleanArchModule) delegates
        // here, so it behaves the same.
        return new DaggerAppComponent.CleanArchComponentImpl(this, cleanArchModule);
    }

    /**
     * Nothing to fill: the call stands for the graph's own members injection.
     */
    @Override
    public void inject() {
    }

    @Override
    public NowDateProvider getSecureStorage() {
        // Returns a clock, not storage: a new DefaultClock on every call, typed NowDateProvider.
        // The transfer, beneficiary, filter and history screens all take their clock from here, so
        // none of them share one.
        return new DefaultClock();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // A new DeviceInfo per call; nothing caches it.
        return new DeviceInfo();
    }

    @Override
    public void injectApplication(NeoApplication neoApplication) {
        // Builds the jailbreak reporter at once with get() and casts it. The SessionProvider is
        // not held in a Single, so every call runs it again, and a result that is not a
        // JailbreakReporter throws ClassCastException here.
        neoApplication.jailbreakManager = (jailbreak.JailbreakReporter) new SessionProvider(appDependencies, appStateProvider,
                jailbreakApiProvider, backgroundSessionManagerProvider, commandExecutorProvider,
                accountHelperProvider, rootDetectorProvider, flavorConfigProvider).get();
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        return remoteConfigProvider.get();
    }

    @Override
    public void injectFaqWebView(FAQWebActivity faqWebActivity) {
        // Fills the shared web view members first, then adds a fresh dictionaries manager and the
        // cached navigation helper.
        injectWebView(faqWebActivity);
        faqWebActivity.cleanDictionariesManager = createDictionariesManager();
        faqWebActivity.navigationHelper = navigationHelperProvider.get();
    }

    @Override
    public void injectIntroTutorial(fr.lordatix.activities.onboarding.view.IntroTutorialActivity introTutorialActivity) {
        // The tutorial activity and each of its page fragments get the same cached navigation
        // helper.
        introTutorialActivity.navigationHelper = navigationHelperProvider.get();
    }

    @Override
    public void injectIntroPage(fr.lordatix.activities.onboarding.view.IntroTutorialActivity.IntroPageFragment introPageFragment) {
        introPageFragment.navigationHelper = navigationHelperProvider.get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacksProvider.get();
    }

    @Override
    public AppLogger getAppLogger() {
        // A static singleton, not a graph binding, so every caller shares the one INSTANCE.
        return AppLogger.INSTANCE;
    }

    @Override
    public DaggerAppComponent.CleanArchComponentImpl plus(CleanArchModule cleanArchModule) {
        // Same as createCleanArchModule, so each call still yields a new subcomponent.
        return createCleanArchModule(cleanArchModule);
    }

    @Override
    public DaggerAppComponent.IxnoZaComponentImpl plus(IxnoZaModule ixnoZaModule) {
        return createIxnoZaComponent(ixnoZaModule);
    }

    @Override
    public BiometricsSubcomponent plus(ActivityHolder activityHolder) {
        // Both entry points build the same subcomponent from an activity. Each call makes a new
        // one with its own navigator Singles, so two calls do not share a PairingNavigator.
        return new BiometricsSubcomponent(this, activityHolder.activity);
    }

    @Override
    public BiometricsSubcomponent biometricsComponent(biometrics.di.BiometricsActivityModule module) {
        return new BiometricsSubcomponent(this, module.activity);
    }

    @Override
    public NotAuthenticatedDesktopComponent createNotAuthenticatedDesktopComponent(desktop.ActivityHolder activityHolder) {
        // A new desktop subcomponent per call over the holder's activity.
        return new DaggerAppComponent.NotAuthenticatedDesktopComponentImpl(this, activityHolder);
    }

    @Override
    public ErrorReporter getErrorReporter() {
        // The eagerly made reporter, the same object on every call.
        return errorReporter;
    }

    @Override
    public DataManager getSyncService() {
        // Cached data manager from CoreServiceProvider index 3, built on the first call.
        return dataManagerProvider.get();
    }

    @Override
    public PoiService getPoiService() {
        return poiServiceProvider.get();
    }

    @Override
    public GlideWrapperHolder getSidestore() {
        return sidestoreProvider.get();
    }

    @Override
    public ApiServiceProvider getAppSettings() {
        // The API settings that the session manager, Retrofit and the 3-D Secure manager were
        // built with.
        return apiServiceProviderProvider.get();
    }

    public DictionaryRepositoryImpl createDictionariesManager() {
        // Wraps a dictionaries manager from the static factory. Both are built anew on each call,
        // so a screen that calls this twice holds two managers.
        return new DictionaryRepositoryImpl(CoreServiceProvider.createDictionariesManager(appDependencies));
    }

    @Override
    public AuthApi authApi() {
        return authApiProvider.get();
    }

    @Override
    public app.zalrerel.ThreeDSecureManager threeDSecureManager() {
        return threeDSecureManagerProvider.get();
    }

    @Override
    public injection.PinPadActivityComponent pinPadActivityComponent(injection.PinPadActivityModule module) {
        // Builds the pin pad component from its module alone. No graph binding is used.
        return new injection.AppComponentImpl.EmptyBindingImpl(module);
    }

    /** The commercial campaigns' display state, kept in the app's preferences. */
    public CampaignRepository campaignTasks() {
        // Builds the repository through AccountServiceFactory index 9 at each call and casts it. A
        // result of another type fails here with ClassCastException.
        return (CampaignRepository) new AccountServiceFactory(appDependencies, sharedPreferencesProvider, 9).get();
    }

    /** The in-app review campaign's display state. */
    public InAppReviewView inAppReview() {
        // A new instance on every call. Screens that pass inAppReview() to several use cases give
        // each one its own object over the same cached shared preferences.
        return (InAppReviewView) new AccountServiceFactory(appDependencies, sharedPreferencesProvider, 7).get();
    }

    /** The account-closure campaign's display state. */
    public CampaignStore campaignStore() {
        // Built directly over the cached shared preferences at each call.
        return new CampaignPreferences(sharedPreferencesProvider.get());
    }

    /**
     * The subcomponent of a screen built on DependencyInjectedActivity (the onboarding screen, the
     * biometrics screens): the context its connectivity checks read, its navigator, and the
     * biometrics screens' members.
     */
    public static final class BiometricsSubcomponent implements DependencyModule {
        /**
         * The parent graph, read for its cached command executor, account helper, auth API,
         * biometric callback and Android facade.
         */
        public final AppComponent2 appComponent;
        public final androidx.appcompat.app.AppCompatActivity activity;
        public final Single<Presenter> storageProvider;
        /**
         * The activity's FragmentNavigator, made once per subcomponent. navigatorProvider builds
         * on it.
         */
        public final Single<FragmentNavigator> viewModelProvider;
        /** One navigator for the activity and its fragments: the screen it shows is its current fragment. */
        public final Single<PairingNavigator> navigatorProvider;

        /**
         * The Singles hold lambdas, so nothing is built until an inject method asks. The navigator
         * lambda reads viewModelProvider only when it runs.
         */
        public BiometricsSubcomponent(AppComponent2 appComponent, androidx.appcompat.app.AppCompatActivity activity) {
            this.appComponent = appComponent;
            this.activity = activity;
            this.storageProvider = new Single<>((Provider<Presenter>) () -> new Presenter(appComponent.appDependencies.context));
            this.viewModelProvider = new Single<>((Provider<FragmentNavigator>) () -> new FragmentNavigator(activity));
            this.navigatorProvider = new Single<>((Provider<PairingNavigator>) () ->
                    new PairingNavigator(appComponent.androidFacadeProvider.get(), viewModelProvider.get()));
        }

        private PairingNavigator pairingNavigator() {
            // Cached, so the activity and every fragment of this subcomponent share one
            // PairingNavigator.
            return navigatorProvider.get();
        }

        @Override
        public void injectPromptCallback(EnableBiometricsFragment fragment) {
            // The fragment and its view model get the same navigator instance, since both calls
            // return the cached one.
            fragment.navigator = pairingNavigator();
            fragment.viewModel = new biometrics3.EnableBiometricsViewModel(pairingNavigator());
        }

        @Override
        public void injectAuthCallback(ConfirmBiometricsActivationFragment fragment) {
            fragment.navigator = pairingNavigator();
            fragment.bioHandler = appComponent.biometricCallbackProvider.get();
            // One login controller is made here and passed on to the view model, so the fragment's
            // manager and the view model's are the same object. The activity must implement
            // ActivityHost, or the cast below throws ClassCastException.
            fragment.manager = getDependencies();
            fragment.viewModel = new fr.lordatix.feature.biometrics.viewmodel.ConfirmBiometricsActivationViewModel(
                    appComponent.accountHelperProvider.get(), (app.pairing.ActivityHost) activity, pairingNavigator(),
                    fragment.manager, appComponent.provideEventBus(), fragment.bioHandler);
        }

        @Override
        public void inject(EnableBiometricsActivity activity) {
            // The activity gets the same cached navigator as its fragments.
            activity.enableBiometricsNavigator = pairingNavigator();
        }

        @Override
        public BiometricsLoginController getDependencies() {
            // A new controller on every call, over the graph's cached executor, account helper,
            // auth API and biometric callback.
            return new BiometricsLoginController(appComponent.commandExecutorProvider.get(), appComponent.accountHelperProvider.get(),
                    appComponent.authApiProvider.get(), appComponent.biometricCallbackProvider.get());
        }
    }

    /**
     * A binding made on the first get() and kept, as Dagger does for the graph's shared objects.
     */
    public static final class Single<T> implements Provider<T>, lu.a_2<T> {
        /**
         * Either a Provider or an lu.a_2. get() picks the interface at run time, so any other type
         * fails there with ClassCastException.
         */
        private final Object source;
        /**
         * Null until the first non-null result. A source that returns null is asked again on the
         * next get().
         */
        private T instance;

        public Single(Object source) {
            this.source = source;
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T get() {
            // get() is synchronized, so concurrent first calls build the object only once. The
            // source may call other Singles' get() while this lock is held, which is how the
            // nested chains of the constructor resolve.
            if (instance == null) {
                instance = (T) (source instanceof Provider ? ((Provider<?>) source).get() : ((lu.a_2<?>) source).get());
            }
            return instance;
        }
    }

    @Override
    public void injectExternalBankWebView(fr.lordatix.feature.telredor.view.activity.ExternalBankWebViewActivity activity) {
        // Gets only the shared web view members and nothing more.
        injectWebView(activity);
    }

    /**
     * The members every web view screen reads: the bus, the session and its keep-alive, the
     * command executor, the cookies and the app state.
     */
    private void injectWebView(app.webview.WebViewActivity activity) {
        activity.eventBus = provideEventBus();
        activity.sessionManager = provideUserSessionManager();
        activity.commandExecutor = commandExecutorProvider.get();
        // A new session keeper per web view. Its NetworkProvider (index 0) receives the user
        // session manager and the clock as lambdas, so each is made when the keeper first asks,
        // plus a fresh RetrofitServiceFactory index 0 Single over the shared Retrofit.
        activity.sessionKeeper = (app.session.keepalive.SessionKeepAlive) new NetworkProvider(appDependencies,
                new Single<>((Provider<Object>) this::provideUserSessionManager), commandExecutorProvider,
                new Single<>(new RetrofitServiceFactory(appDependencies, retrofitProvider, 0)),
                new Single<>((Provider<Object>) this::getSecureStorage), 0).get();
        // Runs a new cookies-manager chain, so each web view opens the encrypted store afresh and
        // holds its own manager, separate from the HTTP client's.
        activity.cookiesManager = (fr.lordatix.core.network.CookiesManager) getCookiesManagerProvider().get();
        activity.appState = appStateProvider.get();
    }

    @Override
    public telredor.TelreDorComponent createTelreDorComponent(telredor.TelreDorActivityModule module) {
        // A new TelreDor subcomponent per call.
        return new DaggerAppComponent.TelreDorComponentImpl(this, module);
    }

    @Override
    public retrofit2.Retrofit provideRetrofit() {
        return retrofitProvider.get();
    }

    @Override
    public fr.lordatix.core.session.UserSessionManager provideUserSessionManager() {
        // Not cached: a new CoreServiceProvider index 11 runs on every call and its result is
        // cast. networkHandler(), injectWebView and injectBaseFragment each run it again.
        return (fr.lordatix.core.session.UserSessionManager) new CoreServiceProvider(appDependencies, 11).get();
    }

    @Override
    public fr.lordatix.core.event.NmbEventBus provideEventBus() {
        // Looked up in the ServiceLocator on every call, not held by the graph. The same lookup
        // appears in the 3-D Secure manager's chain and in the notifications component.
        return fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.core.event.NmbEventBus.class);
    }

    @Override
    public fr.lordatix.core.servicelocator.AndroidFacade provideAndroidFacade() {
        return androidFacadeProvider.get();
    }

    @Override
    public fr.lordatix.core.notification.NmbNotificationManager provideNotificationManager() {
        // A ServiceLocator lookup on each call, like the event bus.
        return fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.core.notification.NmbNotificationManager.class);
    }

    /**
     * Set once by consentController() under the graph's lock and never reset.
     */
    private consent2.ConsentController consentController;

    /** The tracking consent controller of the screens built here, made once. */
    public synchronized consent2.ConsentController consentController() {
        // The method holds the graph's lock, so concurrent first calls still create one
        // controller. Every screen built here then shares it, as event tracker and as consent
        // controller.
        if (consentController == null) {
            consentController = new consent2.AnalyticsConsentController(contextProvider.get());
        }
        return consentController;
    }

    @Override
    public ui.cardlimit.CardLimitComponent plus(ui.cardlimit.CardLimitDetailsBinder cardLimitDetailsBinder) {
        // The binder argument is ignored. Each call returns a new component over the one shared
        // consent controller.
        return new ui.cardlimit.CardLimitComponent(consentController());
    }

    @Override
    public ui.cardlimit.CardLimitComponent plus(ui.cardlimit.CardLimitEditConfirmationBinder cardLimitEditConfirmationBinder) {
        // Delegates through a throwaway details binder, so the edit confirmation gets the same
        // kind of component as the details screen.
        return plus(new ui.cardlimit.CardLimitDetailsBinder());
    }

    @Override
    public notifications.di.NotificationsComponent createNotificationsComponent(notifications.di.NotificationsModule notificationsModule) {
        // Only the module's activity is used, and each call makes a new component.
        return new NotificationsComponentImpl(this, notificationsModule.activity);
    }

    /**
     * The notification settings screens of one activity: they share its navigator and one data
     * source on the settings API.
     */
    public static final class NotificationsComponentImpl implements notifications.di.NotificationsComponent {
        private final AppComponent2 appComponent;
        private final analytics.providers.ScreenManagerHolder navigator;
        private final notificationsdata.NotificationsDataSource dataSource;

        /**
         * The navigator and data source are built once here, so every screen injected through this
         * component shares them. Retrofit is read now, so building this component also builds the
         * HTTP chain if that has not happened yet.
         */
        public NotificationsComponentImpl(AppComponent2 appComponent, androidx.appcompat.app.AppCompatActivity activity) {
            this.appComponent = appComponent;
            this.navigator = new analytics.providers.ScreenManagerHolder(new navigation2.FragmentNavigator(activity));
            this.dataSource = new notificationsdata.NotificationsDataSource(appComponent.commandExecutorProvider.get(),
                    appComponent.retrofitProvider.get().create(notifications.settings.NotificationsSettingsApi.class));
        }

        private fr.lordatix.core.event.NmbEventBus eventBus() {
            // A ServiceLocator lookup at each injection.
            return fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.core.event.NmbEventBus.class);
        }

        @Override
        public void injectNotificationsSettingsFragment(notifications.NotificationsSettingsFragment fragment) {
            // Gets a new string provider over the graph's context, the shared navigator and data
            // source, and the event bus.
            fragment.viewModel = new fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel(navigator, dataSource,
                    new resources.ResourceStringProvider(appComponent.contextProvider.get()), eventBus());
        }

        @Override
        public void injectNotificationsInfoFragment(notifications.NotificationsInfoFragment fragment) {
            fragment.viewModel = new app.notifications.FirstLaunchInitializer(navigator, appComponent.sharedPreferencesProvider.get());
        }

        @Override
        public void injectNotificationsActivity(fr.lordatix.feature.notifications.view.activity.NotificationsActivity activity) {
            // The activity and its fragments share the component's navigator and the cached
            // preferences.
            activity.notificationsNavigator = navigator;
            activity.sharedPreferences = appComponent.sharedPreferencesProvider.get();
        }

        @Override
        public void injectNotifySettingsDialogFragment(fr.lordatix.feature.notifications.view.fragment.NotifySettingsDialogFragment fragment) {
            // The dialog uses the same data source as the settings fragment.
            fragment.viewModel = new app.notifications.NotificationsSettingsViewModel2(navigator, dataSource, eventBus(),
                    appComponent.androidFacadeProvider.get());
        }
    }

    @Override
    public app.biometric.BiometricCallback getSecurityRepository() {
        // The same cached biometric callback used by the biometrics subcomponent and the settings
        // screen.
        return biometricCallbackProvider.get();
    }

    @Override
    public void injectBpmWebView(fr.lordatix.activities.BpmWebViewActivity bpmWebViewActivity) {
        // Like the other web view screens, these three only get the shared web view members.
        injectWebView(bpmWebViewActivity);
    }

    @Override
    public void injectHighAmountWebView(fr.lordatix.feature.transfer.highamount.HighAmountWebViewActivity highAmountWebViewActivity) {
        injectWebView(highAmountWebViewActivity);
    }

    @Override
    public void injectVellenorWebView(fr.lordatix.feature.vellenor.VellenorWebViewActivity vellenorWebViewActivity) {
        injectWebView(vellenorWebViewActivity);
    }

    @Override
    public dalmeria.DalmeRiaComponent dalmeRiaComponent(app.di4.ActivityModule activityModule) {
        // A new 3-D Secure component per call over the module's activity.
        return new DalmeRiaComponentImpl(this, activityModule.activity);
    }

    /**
     * The strong-authentication (3-D Secure) screens of one activity, which is their view: they
     * share its navigator and the caller of the strong-authentication services.
     */
    public static final class DalmeRiaComponentImpl implements dalmeria.DalmeRiaComponent {
        private final AppComponent2 appComponent;
        private final app.gardaza.ui.ThreeDSecureView view;
        private final app.gardaza.ui.ThreeDSecureNavigator navigator;
        private final fr.lordatix.feature.gardaza.model.GardaZaServiceCaller serviceCaller;

        /**
         * The activity is cast to ThreeDSecureView, so it must implement it or construction throws
         * ClassCastException. The navigator and the service caller are built once here and shared
         * by every fragment below. The caller's API comes from a fresh ApiServiceFactory index 0
         * run now, not from the one cached inside threeDSecureManagerProvider's chain.
         */
        public DalmeRiaComponentImpl(AppComponent2 appComponent, androidx.appcompat.app.AppCompatActivity activity) {
            this.appComponent = appComponent;
            this.view = (app.gardaza.ui.ThreeDSecureView) activity;
            this.navigator = new app.gardaza.ui.ThreeDSecureNavigator(new navigation2.FragmentNavigator(activity),
                    appComponent.navigationHelperProvider.get());
            this.serviceCaller = new fr.lordatix.feature.gardaza.model.GardaZaServiceCaller(appComponent.commandExecutorProvider.get(),
                    (threedsecure.ThreeDSecureApi) new ApiServiceFactory(appComponent.appDependencies, appComponent.retrofitProvider, 0).get(),
                    appComponent.apiServiceProviderProvider.get().getThreeDSecureWrapper(), appComponent.threeDSecureManagerProvider.get());
        }

        @Override
        public void injectPaymentDialog(app.gardaza.ui.GardaZaFragment fragment) {
            // The payment dialog's presenter takes the activity as its view, plus the bus, facade
            // and notification manager fetched at injection.
            fragment.viewModel = new auth.stronguser.GardaZaPresenter(view, appComponent.provideEventBus(),
                    appComponent.provideAndroidFacade(), appComponent.provideNotificationManager(), serviceCaller);
        }

        @Override
        public void injectTransactionRejectedFragment(threedsecure.TransactionRejectedFragment fragment) {
            // Each result page's view model gets only the cached navigation helper.
            fragment.viewModel = new app.threedsecure.ui.ThreeDSecureOperationPageViewModel(appComponent.navigationHelperProvider.get());
        }

        @Override
        public void injectTechnicalErrorFragment(threedsecure.TechnicalErrorFragment fragment) {
            fragment.viewModel = new app.threedsecure.ui.ThreeDSecureTechnicalErrorViewModel(appComponent.navigationHelperProvider.get());
        }

        @Override
        public void injectTransactionConfirmedFragment(threedsecure.TransactionConfirmedFragment fragment) {
            fragment.viewModel = new app.threedsecure.ui.ThreeDSecureOperationViewModel(appComponent.navigationHelperProvider.get());
        }

        @Override
        public void injectNotEligibleFragment(threedsecure.NotEligibleFragment fragment) {
            fragment.viewModel = new app.threedsecure.ui.ThreeDSecureNoEligibleViewModel(appComponent.navigationHelperProvider.get());
        }

        @Override
        public void injectGardaZaActivity(fr.lordatix.feature.gardaza.view.GardaZaActivity activity) {
            // Both 3-D Secure activities get the component's one navigator.
            activity.gardaZaNavigator = navigator;
        }

        @Override
        public void injectZalreRelFragment(fr.lordatix.feature.zalrerel.view.fragment.NewTransactionFragment fragment) {
            // The new-transaction presenter shares the component's service caller with the payment
            // dialog and gets a freshly run user session manager.
            fragment.viewModel = new app.threedsecure.ui.NewTransactionPresenter(view, serviceCaller, appComponent.accountHelperProvider.get(),
                    appComponent.provideEventBus(), appComponent.provideUserSessionManager(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectThreeDSecureNotificationActivity(fr.lordatix.feature.gardaza.view.ThreeDSecureNotificationActivity activity) {
            activity.gardaZaNavigator = navigator;
        }
    }

    /** The contact screen: its navigator, and the phone contacts page with tracking. */
    @Override
    public app.contact.ContactView plus(app.contact.ContactActivityHolder contactActivityHolder) {
        // A new anonymous component per call. Nothing in it is shared except the graph's cached
        // objects and the consent controller.
        return new app.contact.ContactView() {
            @Override
            public void showContacts(app.contact2.ContactFragment fragment) {
                // The one consent controller serves as the fragment's tracker and is passed twice
                // more to the page's initializer, in two parameter roles.
                fragment.eventTracker = consentController();
                fragment.viewModel = new app.contact2.PhoneInitializer(
                        fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.core.utils.PhoneUtils.class),
                        consentController(), appStateProvider.get(), consentController());
            }

            @Override
            public void attachActivity(fr.lordatix.feature.contact.view.ContactActivity activity) {
                // The field named appComponent receives the cached AppState.
                activity.appComponent = appStateProvider.get();
                // A new navigator on each attach, over the holder's activity.
                activity.navigator = new screens.ScreenManagerProvider(new navigation2.FragmentNavigator(contactActivityHolder.activity));
            }
        };
    }

    /** The sponsorship screen: its details page reads the conditions URL from the dictionaries. */
    @Override
    public sponsorship.navigation.SponsorshipNavigation plus(sponsorship.navigation.SponsorshipModule sponsorshipModule) {
        // A lambda for the navigation interface's single method. Each call builds the view model
        // over a new dictionaries manager.
        return fragment -> {
            fragment.viewModel = new fr.lordatix.cleanarch.features.sponsorship.SponsorshipDetailsViewModel(
                    new sponsorship.SponsorshipUrlLookup(new app.sponsorship.PropertyAdapter(createDictionariesManager())));
            fragment.eventTracker = consentController();
        };
    }

    /**
     * The first deposit: by transfer (the account's bank details and RIB) or by card (the amount,
     * then the payment page), on one navigator of the activity.
     */
    @Override
    public app.firstpayment.FirstPaymentComponent plus(app.firstpayment.FirstPaymentModule firstPaymentModule) {
        // Made once per component: the navigator and the account and first-payment services are
        // shared by the activity and both fragments, while the payment manager is built at each
        // injection.
        screens2.ScreenHolder navigator = new screens2.ScreenHolder(new navigation2.FragmentNavigator(firstPaymentModule.activity));
        Retrofit retrofit = retrofitProvider.get();
        // One AccountRestService feeds both the payment manager and the PDF handler.
        accounts.AccountRestService accountRestService = retrofit.create(accounts.AccountRestService.class);
        payments.FirstPaymentApi firstPaymentApi = retrofit.create(payments.FirstPaymentApi.class);
        return new app.firstpayment.FirstPaymentComponent() {
            @Override
            public void injectActivity(fr.lordatix.feature.firstpayment.main.FirstPaymentActivity activity) {
                activity.navigator = navigator;
            }

            @Override
            public void injectDependencies(firstpayment.FirstPaymentFragment fragment) {
                fragment.viewModel = new firstpayment.FirstPaymentViewModel2(new firstpayment.FirstPaymentManagerImpl(commandExecutorProvider.get(),
                        retrofit.create(accounts.AccountListService.class), accountRestService, firstPaymentApi, sharedPreferencesProvider.get()),
                        new app.support.PdfDocumentHandler(commandExecutorProvider.get(), accountRestService), navigator, provideEventBus(),
                        CoreServiceProvider.createDictionariesManager(appDependencies));
            }

            @Override
            public void injectEnterAmountFragment(fr.lordatix.feature.firstpayment.enteramount.FirstPaymentEnterAmountFragment fragment) {
                // The amount page's top-up repository uses the same first-payment service as the
                // main page.
                fragment.viewModel = new app.firstpayment.topup.FirstPaymentEnterAmountViewModel(navigator,
                        new app.firstpayment.topup.TopUpRepository(commandExecutorProvider.get(), firstPaymentApi), provideEventBus());
            }
        };
    }

    /** The charity tabs: the host page, the donations and the partners' commitments, read from the dictionaries. */
    @Override
    public app.callbacks.ResultVisitor createCharityComponent(app.charity.CharityModule charityModule) {
        // Each callback builds a new view model, and where needed a new navigation repository;
        // nothing is shared between the tabs.
        return new app.callbacks.ResultVisitor() {
            @Override
            public void onDetailRequested(app.tabs.CharityFragment fragment) {
                fragment.viewModel = new app.tabs.CharityViewModel();
            }

            @Override
            public void onListRequested(charity2.CharityDonationsFragment fragment) {
                fragment.viewModel = new charity2.DonationsViewModel(createDictionariesManager());
                fragment.charityNavigationRepository = new app.tabs.CharityNavigationRepositoryImpl();
            }

            @Override
            public void onEditRequested(charity.CharityCommitmentsFragment fragment) {
                fragment.viewModel = new charity.CharityViewModel(createDictionariesManager());
                fragment.charityNavigationRepository = new app.tabs.CharityNavigationRepositoryImpl();
            }
        };
    }

    /** The account aliases: the list, and the change signed with the PIN; both pages share one repository. */
    @Override
    public aliases.navigation.AliasesComponent createAliasesComponent(aliases.navigation.AliasesModule aliasesModule) {
        // One repository per component, shared by the list and the modification page.
        app.alias.AliasRepository repository = new fr.lordatix.network.repositories.aliases.AliasesRepositoryImpl(
                retrofitProvider.get().create(app.settings.alias.AliasApi.class), networkHandler());
        return new aliases.navigation.AliasesComponent() {
            @Override
            public void injectAliases(fr.lordatix.cleanarch.features.aliases.AliasesFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.aliases.AliasesViewModel(
                        new fr.lordatix.domain.usecases.aliases.GetAliasesUseCase(repository));
            }

            @Override
            public void injectAliasModification(fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationFragment fragment) {
                // The modification runs in two use cases over the same repository; the final one
                // also gets a new request handler over new account credentials.
                fragment.viewModel = new fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationViewModel(
                        new fr.lordatix.domain.usecases.aliases.ModifyAliasIntermediateUseCase(repository),
                        new fr.lordatix.domain.usecases.aliases.ModifyAliasFinalUseCase(repository,
                                new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())),
                        new resources.ResourceStringProvider(contextProvider.get()));
                // The pin pad shows on the module's activity's fragment manager.
                fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(aliasesModule.activity.getSupportFragmentManager());
            }
        };
    }

    /**
     * The predefined recipient's pages: its presentation, privacy policy and consent, signed with
     * the PIN; the pages share one repository.
     */
    @Override
    public vellenor.navigation.VellenorComponent vellenorComponent(vellenor.navigation.VellenorModule vellenorModule) {
        // The three pages share this repository. The airtime component below builds its own.
        zenbevan.PredefinedRecipientRepository repository = new fr.lordatix.network.repositories.vellenor.VellenorRepositoryImpl(
                retrofitProvider.get().create(api.predefinedtransfer.PredefinedTransferApi.class), networkHandler());
        return new vellenor.navigation.VellenorComponent() {
            @Override
            public void injectPresentation(fr.lordatix.cleanarch.features.vellenor.VellenorPresentationFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.vellenor.VellenorPresentationViewModel(createDictionariesManager(),
                        new app.recipient.RecipientRequestUseCase(repository), new app.recipient.RecipientLookupUseCase(repository));
                fragment.vellenorNavigationRepository = new vellenor.VellenorNavigationRepositoryImpl();
            }

            @Override
            public void injectPrivacyPolicy(fr.lordatix.cleanarch.features.vellenor.VellenorPrivacyPolicyFragment fragment) {
                fragment.viewModel = new vellenor.PrivacyPolicyViewModel();
            }

            @Override
            public void injectConsent(fr.lordatix.cleanarch.features.vellenor.VellenorConsentFragment fragment) {
                // Consent runs in an intermediate and a final use case over the shared repository;
                // the final one signs with a new request handler.
                fragment.viewModel = new fr.lordatix.cleanarch.features.vellenor.VellenorConsentViewModel(
                        new fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsIntermediateUseCase(repository),
                        new fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsFinalUseCase(repository,
                                new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())),
                        createDictionariesManager());
                fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(vellenorModule.activity.getSupportFragmentManager());
            }
        };
    }

    /** The airtime recipient's pages, on the same use cases as the other predefined recipient. */
    @Override
    public vellenor.navigation.VellenorAirtimeComponent vellenorAirtimeComponent(vellenor.navigation.VellenorAirtimeModule vellenorAirtimeModule) {
        // A separate repository from vellenorComponent's, shared by the airtime pages.
        zenbevan.PredefinedRecipientRepository repository = new fr.lordatix.network.repositories.vellenor.VellenorRepositoryImpl(
                retrofitProvider.get().create(api.predefinedtransfer.PredefinedTransferApi.class), networkHandler());
        return new vellenor.navigation.VellenorAirtimeComponent() {
            @Override
            public void injectPrivacyPolicy(fr.lordatix.cleanarch.features.vellenor.airtime.policy.VellenorQuavaLiaPolicyFragment fragment) {
                fragment.viewModel = new app.quavalia.VellenorQuavaLiaPolicyViewModel();
            }

            @Override
            public void injectConsent(fr.lordatix.cleanarch.features.vellenor.airtime.consent.VellenorAirtimeConsentFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.vellenor.airtime.consent.VellenorAirtimeConsentViewModel(
                        new fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsIntermediateUseCase(repository),
                        new fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsFinalUseCase(repository,
                                new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())),
                        createDictionariesManager());
                fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(vellenorAirtimeModule.activity.getSupportFragmentManager());
            }

            @Override
            public void injectPresentation(fr.lordatix.cleanarch.features.vellenor.airtime.presentation.VellenorAirtimePresentationFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.vellenor.airtime.presentation.VellenorAirtimePresentationViewModel(
                        createDictionariesManager(), new app.recipient.RecipientRequestUseCase(repository), new app.recipient.RecipientLookupUseCase(repository));
                fragment.vellenorNavigationRepository = new vellenor.VellenorNavigationRepositoryImpl();
            }
        };
    }

    /**
     * The third-party payment gateway (STET): the deep link's flow read from the deep link handler,
     * the consent, payment and standing order cancellation pages signed with the PIN on one pin
     * pad of the activity, and the error page.
     */
    @Override
    public keypair.StetComponent createStetInjector(account.AccountModule accountModule) {
        // Everything down to the pin pad is built once per call and shared by the Gateway's inject
        // methods: one transfer service and one network handler beneath four repositories, and one
        // pin pad on the activity.
        androidx.appcompat.app.AppCompatActivity activity = accountModule.activity;
        Retrofit retrofit = retrofitProvider.get();
        NetworkHandler networkHandler = networkHandler();
        app.network.transfers.PsdTransferService api = retrofit.create(app.network.transfers.PsdTransferService.class);
        stet.StetService cancelRepository = new fr.lordatix.network.repositories.stet.StetCancelStandingOrderRepositoryImpl(api, networkHandler);
        stet.TppAuthService tppAuthRepository = new fr.lordatix.network.repositories.stet.StetRepositoryImpl(api, networkHandler);
        stet.StetAuthService paymentRepository = new fr.lordatix.network.repositories.stet.FenveDexRepositoryImpl(api, networkHandler);
        stet.FenveDexService standingOrderRepository = new fr.lordatix.network.repositories.stet.StetStandingOrderRepositoryImpl(api, networkHandler);
        resources.StringProvider strings = new resources.ResourceStringProvider(contextProvider.get());
        app.ui.StringProvider uiStrings = new resources.ContextStringProvider(contextProvider.get());
        fr.lordatix.core.auth.PinpadController pinPad = new fr.lordatix.core.auth.PinpadController(activity.getSupportFragmentManager());
        // Suppliers, not values: each get() makes a new handler or logout use case, so every view
        // model receives its own.
        java.util.function.Supplier<card.pin.signing.AccountClosureRequestHandler> signer =
                () -> new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials());
        java.util.function.Supplier<fr.lordatix.domain.usecases.LogoutUseCase> logout =
                () -> new fr.lordatix.domain.usecases.LogoutUseCase(new fr.lordatix.core.auth.LogoutAction());
        // The gateway also shows the home's dialogs (DialogsAwareViewModel), which inject through the home's component.
        class Gateway extends DaggerAppComponent.AuthenticatedDesktopComponentImpl implements keypair.StetComponent {
            /**
             * A local class, so its inject methods can read the locals above. Its constructor
             * builds the home component's state over a new ActivityModule of the same activity.
             */
            Gateway() {
                super(AppComponent2.this, new app.desktop.di.ActivityModule(activity));
            }
            @Override
            public void inject(fr.lordatix.activities.stet.StetGatewayActivity gateway) {
                // The gateway view model gets its own FirstPaymentManagerImpl and Retrofit
                // services, made at injection, and an address use case over a new repository on
                // the shared network handler.
                gateway.eventBus = provideEventBus();
                gateway.viewModel = new app.stet2.StetViewModel(getDeepLinkHandler(), new firstpayment.FirstPaymentManagerImpl(commandExecutorProvider.get(),
                        retrofit.create(accounts.AccountListService.class), retrofit.create(accounts.AccountRestService.class),
                        retrofit.create(payments.FirstPaymentApi.class), sharedPreferencesProvider.get()),
                        new tracking.ActivityTracker(new appstate.ApplicationStateWrapper(appStateProvider.get())), appStateProvider.get(),
                        new app.desktop.dialogs.DialogNavigatorImpl(new navigation2.FragmentNavigator(activity)), consentController(),
                        new fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase(new fr.lordatix.network.repositories.selmeZo.SelmeZoRepositoryImpl(
                                networkHandler, retrofit.create(elneto.ElneToApi.class))));
            }

            @Override
            public void inject(fr.lordatix.feature.stet.consent.StetConsentFragment fragment) {
                // The consent, payment summary and cancellation fragments share this one pin pad.
                fragment.pinPadUi = pinPad;
                fragment.viewModel = new fr.lordatix.feature.stet.consent.StetConsentViewModel(new app.stet.query.TppAuthQuery(getDeepLinkHandler()),
                        new fr.lordatix.domain.usecases.stet.StetAuthorizeTppIntermediateUseCase(tppAuthRepository),
                        new fr.lordatix.domain.usecases.stet.StetAuthorizeTppFinalUseCase(tppAuthRepository, signer.get()), strings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.consentconfirmation.StetConsentConfirmationFragment fragment) {
                // The consent confirmation only needs the deep link query, a logout use case and
                // UI strings.
                fragment.viewModel = new fr.lordatix.feature.stet.consentconfirmation.StetConsentConfirmationViewModel(
                        new app.stet.query.TppAuthQuery(getDeepLinkHandler()), logout.get(), uiStrings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.transfer.FenveDexFragment fragment) {
                fragment.viewModel = new fr.lordatix.feature.stet.transfer.FenveDexViewModel(new app.stet.query.FenveDexQuery(getDeepLinkHandler()),
                        new fr.lordatix.domain.usecases.stet.GetPaymentInfoUseCase(paymentRepository), strings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.transfersummary.FenveDexSummaryFragment fragment) {
                // One query object is given both to the provided-payment use case and to the view
                // model.
                app.stet.query.FenveDexQuery query = new app.stet.query.FenveDexQuery(getDeepLinkHandler());
                fragment.pinPadUi = pinPad;
                // The summary handles both a single payment and a standing order: each has a use
                // case and a signed finalize use case over its own repository.
                fragment.viewModel = new fr.lordatix.feature.stet.transfersummary.FenveDexSummaryViewModel(
                        new app.stet.query.StetPaymentUseCase(paymentRepository),
                        new fr.lordatix.domain.usecases.stet.FenveDexFinalizeUseCase(paymentRepository, signer.get()),
                        new app.stet.query.StetProvidedPaymentUseCase(standingOrderRepository, query),
                        new fr.lordatix.domain.usecases.stet.StetStandingOrderFinalizeUseCase(standingOrderRepository, signer.get()), query, strings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.transferconfirmation.FenveDexConfirmationFragment fragment) {
                fragment.viewModel = new fr.lordatix.feature.stet.transferconfirmation.FenveDexConfirmationViewModel(logout.get(), uiStrings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.cancelso.StetCancelStandingOrderFragment fragment) {
                fragment.pinPadUi = pinPad;
                // Cancellation uses three use cases over the same cancel repository, the finalize
                // step with a new signer.
                fragment.viewModel = new fr.lordatix.feature.stet.cancelso.StetCancelStandingOrderViewModel(
                        new app.stet.query.StetCancelStandingOrderQuery(getDeepLinkHandler()),
                        new fr.lordatix.domain.usecases.stet.StetCancelStandingOrderPrepareUseCase(cancelRepository),
                        new app.stet.query.StetAccountPaymentUseCase(cancelRepository),
                        new fr.lordatix.domain.usecases.stet.StetCancelStandingOrderFinalizeUseCase(cancelRepository, signer.get()), strings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.cancelsoconfirmation.StetCancelStandingOrderConfirmationFragment fragment) {
                fragment.viewModel = new fr.lordatix.feature.stet.cancelsoconfirmation.StetCancelStandingOrderConfirmationViewModel(logout.get(), strings);
            }

            @Override
            public void inject(fr.lordatix.feature.stet.error.StetErrorFragment fragment) {
                // The error page gets a new navigator over the activity and its own logout use
                // case.
                fragment.viewModel = new fr.lordatix.feature.stet.error.StetErrorViewModel(new navigation2.FragmentNavigator(activity), logout.get());
            }
        }
        // A new gateway per call. Its superclass constructor runs here.
        return new Gateway();
    }

    @Override
    public transfer.TransferApi getTransferApi() {
        // Creates a new service object from the cached Retrofit on every call, unlike the services
        // held in Singles.
        return retrofitProvider.get().create(transfer.TransferApi.class);
    }

    @Override
    public app.lorravex.LorraVexService getLorraVexService() {
        return retrofitProvider.get().create(app.lorravex.LorraVexService.class);
    }

    @Override
    public sellalor.di.SellaLorComponent createSellaLorComponent(sellalor.di.SellaLorModule module) {
        // A new subcomponent per call.
        return new DaggerAppComponent.SellaLorComponentImpl(this, module);
    }

    @Override
    public DaggerAppComponent.OperationsComponentImpl operationsComponent(ralnozo.ScreenLauncher launcher) {
        return new DaggerAppComponent.OperationsComponentImpl(this, launcher);
    }

    @Override
    public DaggerAppComponent.OperationsComponentImpl plus(ralnozo.ScreenLauncher launcher) {
        // Delegates to operationsComponent, so each call builds a new subcomponent.
        return operationsComponent(launcher);
    }

    @Override
    public app.pairing.injection.PairingFragmentInjector plus(app.pairing.injection.PairingViewModel module) {
        // A new pairing component per call.
        return new DaggerAppComponent.PairingComponentImpl(this, module);
    }

    /**
     * The call wrapper of the repositories: a closed device is cleared, an ended session logged out.
     */
    public NetworkHandler networkHandler() {
        // Built anew on each call from a device-data cleaner over the account helper, a logout
        // handler over a freshly run user session manager and the cached session manager, and the
        // cached flavor config.
        return new NetworkHandler(new app.session2.DeviceDataCleaner(accountHelperProvider.get()),
                new app.session2.SessionLogoutHandler(provideUserSessionManager(), sessionManagerProvider.get()), flavorConfigProvider.get());
    }

    @Override
    public DaggerAppComponent.AuthenticatedDesktopComponentImpl plus(app.desktop.di.ActivityModule module) {
        // A new desktop component per call. The Talvira and STET components build their own the
        // same way.
        return new DaggerAppComponent.AuthenticatedDesktopComponentImpl(this, module);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T plus(androidx.biometric.u_2 webScreenModule) {
        // The unchecked cast lets the caller choose T. Only a type that WebScreenComponent
        // implements (FAQComponent or DocumentRequestComponent) works; any other type throws
        // ClassCastException where the result is used. The module is ignored.
        return (T) new WebScreenComponent();
    }

    /** Provides nothing more: each web screen is injected by its own inject method. */
    static final class WebScreenComponent implements faqdi.FAQComponent, requestcomponent.DocumentRequestComponent {
    }

    /** The document request page: its address comes from the dictionaries. */
    @Override
    public void injectDocumentRequestWebView(fr.lordatix.feature.documentRequest.DocumentRequestWebActivity activity) {
        // The shared web view members are filled first, then the page's own.
        injectWebView(activity);
        activity.viewModel = new documentrequest.DocumentRequestViewModel();
        activity.presenter = createDictionariesManager();
        activity.navigationHelper = navigationHelperProvider.get();
    }

    /** The chat page: the web view's members and the bank's chat session service. */
    @Override
    public app.chat.ChatComponent plus(app.chat.ChatModule chatModule) {
        // A lambda per call: each activity gets the web view members, a new presenter and a chat
        // service created from the cached Retrofit.
        return activity -> {
            injectWebView(activity);
            activity.presenter = new app.chatsession.ChatPresenter();
            activity.chatService = retrofitProvider.get().create(chat.ChatSessionProvider.class);
        };
    }

    /** The money pot and shared expenses pages: their addresses come from the dictionaries. */
    @Override
    public moneypot.MoneyPotSharedExpansesInjector moneyPotSharedExpansesModuleInjector(moneypot.MoneyPotSharedExpansesModule module) {
        // Web view members, then a new shared-expenses manager and dictionaries manager per
        // activity.
        return activity -> {
            injectWebView(activity);
            activity.sharedExpansesManager = new sharedexpanses.SharedExpansesManager();
            activity.dictionariesManager = createDictionariesManager();
        };
    }

    /**
     * The address confirmation screens: one navigator of the activity, the address service and
     * each screen's view model.
     */
    @Override
    public selmezo.SelmeZoInjector plus(selmezo.ActivityHolder activityHolder) {
        // Built once per call and shared by every screen below: the raw navigator, the router over
        // it, one address service, one repository and one command dependencies object, which
        // getViewModel also returns.
        FragmentNavigator navigator = new FragmentNavigator(activityHolder.activity);
        app.address.confirmation.ScreenManagerHolder router = new app.address.confirmation.ScreenManagerHolder(navigator);
        elneto.ElneToApi addressApi = retrofitProvider.get().create(elneto.ElneToApi.class);
        fr.lordatix.network.repositories.selmeZo.SelmeZoRepositoryImpl repository =
                new fr.lordatix.network.repositories.selmeZo.SelmeZoRepositoryImpl(networkHandler(), addressApi);
        app.payment.CardCommandDependencies dependencies =
                new app.payment.CardCommandDependencies(commandExecutorProvider.get(), addressApi, appStateProvider.get());
        return new selmezo.SelmeZoInjector() {
            @Override
            public void injectPresenter(app.address.confirmation.SelmeZoFragment fragment) {
                fragment.viewModel = new app.address.SelmeZoObservable(dependencies, router, provideEventBus(), androidFacadeProvider.get());
            }

            @Override
            public void injectRouter(app.address.confirmation.SelmeZoSuccessFragment fragment) {
                fragment.viewModel = new app.address.SelmeZoClosePresenter(router);
            }

            @Override
            public void injectEditFragment(fr.lordatix.feature.selmezo.view.AddressEditFragment fragment) {
                // This fragment gets the raw FragmentNavigator, while its view model gets the
                // router that wraps it.
                fragment.screenManager = navigator;
                fragment.viewModel = new app.address.confirmation.AddressEditViewModel(
                        new fr.lordatix.domain.usecases.addressEdit.EditAddressUseCase(repository), router);
            }

            @Override
            public void injectActivity(fr.lordatix.feature.selmezo.view.SelmeZoActivity activity) {
                activity.selmeZoNavigator = router;
            }

            @Override
            public void injectInteractor(app.address.confirmation.SelmeZoCodeSentFragment fragment) {
                // The holder's activity must implement AddressEditListener, or this cast throws
                // ClassCastException at injection.
                fragment.viewModel = new app.address.SelmeZoPresenter(router, androidFacadeProvider.get(),
                        (app.address.confirmation.AddressEditListener) activityHolder.activity);
            }

            @Override
            public void injectNewCodeFragment(fr.lordatix.feature.selmezo.view.SelmeZoNewCodeFragment fragment) {
                fragment.screenManager = navigator;
                // The new-code view model fetches the address and sends a code through two use
                // cases over the shared repository.
                fragment.viewModel = new fr.lordatix.feature.selmezo.viewmodel.SelmeZoNewCodeViewModel(router,
                        new fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase(repository),
                        new fr.lordatix.domain.usecases.addressEdit.SendNewPhysicalCodeUseCase(repository), appStateProvider.get());
            }

            @Override
            public app.payment.CardCommandDependencies getViewModel() {
                return dependencies;
            }
        };
    }

    /** The consents screen: the list and its changes, each change signed with the PIN. */
    @Override
    public app.consent3.ConsentFragmentListener plus(app.consent3.ConsentActivityHolder consentActivityHolder) {
        return fragment -> {
            // The repository and pin pad are built at each injection, so each injected fragment
            // gets its own.
            gs.ConsentManagementRepository repository = new fr.lordatix.network.repositories.consentmanagement.ConsentManagementRepositoryImpl(
                    retrofitProvider.get().create(consent.ConsentManagementService.class), networkHandler());
            fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(consentActivityHolder.activity.getSupportFragmentManager());
            fragment.viewModel = new fr.lordatix.cleanarch.features.consentmanagement.ConsentManagementViewModel(
                    new fr.lordatix.domain.usecases.consentmanagement.GetConsentListUseCase(repository),
                    new fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsIntermediateUseCase(repository),
                    new fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsFinalUseCase(repository,
                            new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())));
        };
    }

    /** The error screen: its texts and icon for the error code. */
    @Override
    public error.ErrorFragmentListener plus(error.ErrorModule errorModule) {
        // A new view model per injection over a string provider of the graph's context.
        return fragment -> fragment.viewModel = new fr.lordatix.cleanarch.error.ErrorViewModel(
                new resources.ContextStringProvider(contextProvider.get()));
    }

    /** The Jalrotor offer: its presentation, then the subscription page opened with a fresh token. */
    @Override
    public app.navigation.jalrotor.JalrotorNavigator plus(jalrotor.JalrotorModule jalrotorModule) {
        return new app.navigation.jalrotor.JalrotorNavigator() {
            @Override
            public void openJalrotor(fr.lordatix.cleanarch.features.jalrotor.main.JalrotorFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.jalrotor.main.JalrotorViewModel();
            }

            @Override
            public void openJalrotorInitiation(fr.lordatix.cleanarch.features.jalrotor.main.JalrotorInitiationFragment fragment) {
                // Gets a new offers navigation repository.
                fragment.offersNavigationRepository = new app.offerdetails.OfferNavigatorImpl();
                // The initiation page's token use case runs over a new repository and network
                // handler at each injection.
                fragment.viewModel = new fr.lordatix.cleanarch.features.jalrotor.main.JalrotorInitiationViewModel(createDictionariesManager(),
                        new fr.lordatix.domain.usecases.jalrotor.GetJalrotorTokenUseCase(new fr.lordatix.network.repositories.jalrotor.JalrotorRepositoryImpl(
                                retrofitProvider.get().create(jalrotor.JalrotorTokenApi.class), networkHandler())));
            }
        };
    }

    /** The documents screen: its statements and contracts tabs, each listing and downloading documents. */
    @Override
    public app.statements.StatementsComponent plus(statements.StatementsModule statementsModule) {
        // One repository per component, shared by the contracts and statements tabs. Each tab gets
        // its own load and download use cases over it.
        documentsrepository.DocumentsRepository repository = new fr.lordatix.network.repositories.documents.DocumentsRepositoryImpl(
                retrofitProvider.get().create(documents.DocumentsApi.class), networkHandler());
        return new app.statements.StatementsComponent() {
            @Override
            public void injectFilters(app.contracts.ContractsFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.documents.contracts.ContractsViewModel(
                        new fr.lordatix.domain.usecases.documents.LoadDocumentsDataUseCase(repository),
                        new fr.lordatix.domain.usecases.documents.DownloadDocumentUseCase(repository));
            }

            @Override
            public void injectFragment(fr.lordatix.cleanarch.features.documents.statements.StatementsFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.documents.statements.StatementsViewModel(
                        new fr.lordatix.domain.usecases.documents.LoadDocumentsDataUseCase(repository),
                        new fr.lordatix.domain.usecases.documents.DownloadDocumentUseCase(repository),
                        new fr.lordatix.core.utils.TimestampProvider(), new resources.ResourceStringProvider(contextProvider.get()));
            }

            @Override
            public void injectPresenter(app.documents2.DocumentsFragment fragment) {
                fragment.viewModel = new app.documents2.DocumentsViewModel();
            }
        };
    }

    /**
     * The settings screens: the menu and the paired devices, on one navigator of the activity and
     * one devices service.
     */
    @Override
    public feature.settings.di.SettingsInjector plus(feature.settings.di.SettingsActivityModule settingsActivityModule) {
        // The raw navigator, the settings navigator and the devices dependencies are made once and
        // shared by the activity and both fragments.
        FragmentNavigator navigator = new FragmentNavigator(settingsActivityModule.activity);
        fr.lordatix.feature.settings.view.SettingsNavigator settingsNavigator =
                new fr.lordatix.feature.settings.view.SettingsNavigator(navigator, consentController());
        Retrofit retrofit = retrofitProvider.get();
        // The devices dependencies combine a devices service, the cached auth API and account
        // helper, and an auth repository service from the same Retrofit.
        app.support.MyDevicesDependencies devices = new app.support.MyDevicesDependencies(commandExecutorProvider.get(),
                retrofit.create(app.repository.MyDevicesService.class), authApiProvider.get(), accountHelperProvider.get(),
                retrofit.create(auth.AuthRepository.class));
        return new feature.settings.di.SettingsInjector() {
            @Override
            public void injectSettingsActivity(fr.lordatix.feature.settings.view.SettingsActivity activity) {
                activity.setNavigator(settingsNavigator);
            }

            @Override
            public void injectSettingsFragment(fr.lordatix.feature.settings.main.SettingsFragment fragment) {
                // The dialog helper is a ServiceLocator lookup at injection.
                fragment.dialogHelper = fr.lordatix.core.servicelocator.ServiceLocator.get(fr.lordatix.common.activities.DialogHelper.class);
                fragment.eventTracker = consentController();
                fragment.viewModel = new app.settings.SettingsPresenter(devices, provideEventBus(),
                        new appstate.ApplicationStateWrapper(appStateProvider.get()), settingsNavigator, appStateProvider.get(),
                        new resources.ResourceStringProvider(contextProvider.get()), apiServiceProviderProvider.get(),
                        biometricCallbackProvider.get());
            }

            @Override
            public void injectMyDevicesFragment(fr.lordatix.feature.settings.main.MyDevicesFragment fragment) {
                // The devices fragment gets the shared settings navigator and a FAQ navigator over
                // the raw one.
                fragment.navigationHelper = navigationHelperProvider.get();
                fragment.faqNavigator = new faq.navigation.FaqNavigator(navigator);
                fragment.settingsNavigator = settingsNavigator;
                fragment.viewModel = new app.settings.MyDevicesViewModel(devices, provideEventBus());
            }
        };
    }

    /** The savings pot (M-Saver): its dashboard with the pot's details and its settings pages. */
    @Override
    public feature.mypiggybank.di.MyPiggyBankInjector injectActivity(feature.mypiggybank.di.MyPiggyBankActivityModule myPiggyBankActivityModule) {
        // The screen manager and the navigator over it are shared by the activity and the
        // dashboard. The navigator's redirect data factory takes a dictionaries manager from the
        // static factory.
        FragmentNavigator screenManager = new FragmentNavigator(myPiggyBankActivityModule.activity);
        app.navigation3.NavigationDependencies navigator = new app.navigation3.NavigationDependencies(screenManager,
                new bpm.redirect.BpmDataFactory(CoreServiceProvider.createDictionariesManager(appDependencies)));
        return new feature.mypiggybank.di.MyPiggyBankInjector() {
            @Override
            public void injectActivity(fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity activity) {
                activity.navigator = navigator;
                activity.eventBus = provideEventBus();
            }

            @Override
            public void injectRepositories(app.piggybank.settings.MyPiggyBankDashboardFragment fragment) {
                fragment.eventTracker = consentController();
                fragment.faqNavigator = new faq.navigation.FaqNavigator(screenManager);
                // The dashboard's presenter factory has its own piggy bank service, and the
                // charity store rests on the cached preferences.
                fragment.viewModel = new app.piggybank.settings.PiggyBankDashboardViewModel(
                        new app.piggybank.PiggyBankPresenterFactory(commandExecutorProvider.get(),
                                retrofitProvider.get().create(app.piggybank2.PiggyBankApi.class)),
                        navigator, provideEventBus(), androidFacadeProvider.get(),
                        new resources.ResourceStringProvider(contextProvider.get()), new in.CharityTransferStore(sharedPreferencesProvider.get()));
            }

            @Override
            public void injectViewModels(app.piggybank.tutorial.MyPiggyBankTutorialFragment fragment) {
                fragment.viewModel = new app.piggybank.tutorial.PiggyBankPresenter();
            }
        };
    }

    /** The upsell offer: its banner and the subscription page opened with a fresh token. */
    @Override
    public upsell.UpsellFragmentCallback plus(app.imageloader.ComparatorUtils upsellModule) {
        return fragment -> {
            // The repository is built at each injection.
            app.settings.status.AliasStatusApi repository = new fr.lordatix.network.repositories.upsell.UpsellRepositoryImpl(
                    retrofitProvider.get().create(app.network.upsell.UpsellCampaignService.class), networkHandler());
            fragment.offersNavigationRepository = new app.offerdetails.OfferNavigatorImpl();
            fragment.viewModel = new fr.lordatix.cleanarch.features.upsell.UpsellViewModel(createDictionariesManager(),
                    new fr.lordatix.domain.usecases.upsell.GetUpsellTokenUseCase(repository),
                    new fr.lordatix.domain.usecases.upsell.GetUpsellBannerUseCase(repository));
        };
    }

    /** The minors' onboarding: the subscription page's address, opened with a fresh token. */
    @Override
    public calmetia.CalmeTiaComponent calmeTiaComponent(app.calmetia.di.CalmeTiaModule calmeTiaModule) {
        return activity -> {
            // The module is bound to the activity before the activity's fields are set.
            calmeTiaModule.bindActivity(activity);
            activity.dictionariesManager = createDictionariesManager();
            // The onboarding token service comes from the cached Retrofit.
            activity.manager = new app.auth.AuthModule(commandExecutorProvider.get(),
                    retrofitProvider.get().create(app.auth.OnboardingTokenApi.class), provideEventBus());
            activity.eventBus = provideEventBus();
            activity.dataStore = sharedPreferencesProvider.get();
        };
    }

    /**
     * The Talvira stories screen: the story navigator and bridge that the home screen's graph
     * builds, on this activity, for the inbox, the activity and the story dialog.
     */
    @Override
    public app.injection.TalviraComponent plus(app.injection.TalviraActivityHolder holder) {
        // A new home-screen component per call, built on the Talvira activity. Its navigator and
        // delegate providers feed all three inject methods.
        DaggerAppComponent.AuthenticatedDesktopComponentImpl desktop = new DaggerAppComponent.AuthenticatedDesktopComponentImpl(this,
                new app.desktop.di.ActivityModule(holder.activity));
        return new app.injection.TalviraComponent() {
            @Override
            public void injectInbox(fr.lordatix.feature.talvira.inbox.TalviraInboxFragment fragment) {
                fragment.viewModel = new app.talvira.inbox.TalviraInboxPage(new jsbridge.JsBridgeResponder(desktop.talviraDelegateProvider.get()));
                fragment.setTalviraDelegate(desktop.talviraDelegateProvider.get());
                fragment.setTalviraNavigator(desktop.talviraNavigatorProvider.get());
            }

            @Override
            public void injectActivity(fr.lordatix.feature.talvira.view.TalviraActivity activity) {
                activity.setTalviraNavigator(desktop.talviraNavigatorProvider.get());
            }

            @Override
            public void inject(app.talvira.listener.TalviraStoryDialogFragment fragment) {
                // The story dialog is injected by the home component itself.
                desktop.inject(fragment);
            }
        };
    }

    /**
     * The clean-architecture screens' base fields, from the graph: the app's configuration, the
     * session navigation from the screen's activity, and the session checks.
     */
    @Override
    public void injectBaseFragment(fr.lordatix.cleanarch.utils.BaseFragment<?, ?, ?, ?> fragment) {
        // One validity checker serves as the fragment's session repository and as an input of the
        // session validator.
        app.session2.SessionValidityChecker userFlag = new app.session2.SessionValidityChecker(provideUserSessionManager());
        fragment.setAppConfiguration(apiServiceProviderProvider.get());
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // injection must run after the fragment is attached to its activity.
        fragment.setNavigationRepository(new app.session3.SessionNavigatorImpl(fragment.requireActivity(), navigationHelperProvider.get()));
        fragment.setSessionRepository(userFlag);
        // The validator also gets a new logout handler over a freshly run user session manager and
        // the cached session manager.
        fragment.setCheckSessionUseCase(new app.ui.SessionValidator(userFlag, sessionManagerProvider.get(),
                new app.session2.SessionLogoutHandler(provideUserSessionManager(), sessionManagerProvider.get()),
                new fr.lordatix.core.utils.TimestampProvider()));
    }

    /**
     * What the device can take (a high-end device gets full-quality images), made by the graph's
     * service provider.
     */
    @Override
    public app.device.DeviceCapabilities deviceCapabilities() {
        // Runs MiscServiceProvider index 3 on every call and casts the result.
        // rootDetectorProvider and backgroundSessionManagerProvider use the same class with other
        // indexes but are cached.
        return (app.device.DeviceCapabilities) new MiscServiceProvider(appDependencies, 3).get();
    }

    /**
     * The push message service's collaborators, from the graph's providers.
     */
    @Override
    public void inject(fr.lordatix.core.notification.FCMService service) {
        // The notification helper and the settings manager come from fresh CoreServiceProvider
        // runs, indexes 8 and 9, cast to their types.
        service.notificationHelper = (fr.lordatix.core.fcm.NotificationHelper) new CoreServiceProvider(appDependencies, 8).get();
        // The bundle parser wraps the cached 3-D Secure manager.
        service.notificationDataFactory = new fr.lordatix.core.notification.NotificationBundleParser(threeDSecureManagerProvider.get());
        service.settingsManager = (fr.lordatix.activities.properties.SettingsManager) new CoreServiceProvider(appDependencies, 9).get();
        service.notificationManager = provideNotificationManager();
    }

    /**
     * The loans screens: one loans manager and one navigator on the activity for the dashboard,
     * the offers, the disbursements, the repayment speed and the early repayment.
     */
    @Override
    public loans.di.LoansComponent plus(loans.di.LoansActivityModule module) {
        // Shared by every loans screen of this component: the navigator, the loans manager, the
        // redirect command handler, the facade and the event bus, all made once here per call.
        Retrofit retrofit = retrofitProvider.get();
        app.additionalinfo.LoansNavigator navigator = new app.additionalinfo.LoansNavigator(new navigation2.FragmentNavigator(module.activity),
                new bpm.redirect.BpmDataFactory(CoreServiceProvider.createDictionariesManager(appDependencies)));
        app.loans5.LoansViewModel manager = new app.loans5.LoansViewModel(commandExecutorProvider.get(),
                retrofit.create(loans.LoansService.class), retrofit.create(accounts.AccountListService.class));
        bpm.redirect.CommandHandler bpmManager = new bpm.redirect.CommandHandler(commandExecutorProvider.get(), retrofit.create(session.SessionApi.class));
        fr.lordatix.core.servicelocator.AndroidFacade facade = androidFacadeProvider.get();
        fr.lordatix.core.event.NmbEventBus eventBus = provideEventBus();
        return new loans.di.LoansComponent() {
            @Override
            public void injectLoansRefundFragment(app.loans.refund.LoansRefundFragment fragment) {
                // A new ComparatorUtils is built for each refund and disbursement view model.
                fragment.viewModel = new app.loans.refund.RefundAmountViewModel(manager, navigator, eventBus, facade, new app.imageloader.ComparatorUtils());
            }

            @Override
            public void injectLoanRefundSummaryFragment(app.loans.confirmation.LoanRefundSummaryFragment fragment) {
                fragment.viewModel = new app.loans.confirmation.RefundConfirmationPresenter(eventBus, facade, manager, navigator);
            }

            @Override
            public void injectSpecialDisbursementFragment(app.loans.disbursement.SpecialDisbursementFragment fragment) {
                fragment.viewModel = new app.loans.disbursement.SpecialDisbursementViewModel(manager, navigator, eventBus, facade,
                        new app.imageloader.ComparatorUtils());
            }

            @Override
            public void injectAdditionalInfoDialogFragment(app.additionalinfo.AdditionalInfoDialogFragment fragment) {
                // The additional-info dialog gets a navigation state over the shared navigator.
                fragment.model = new loans.gateway.NavigationState(navigator);
            }

            @Override
            public void injectLoansClassicDisbursmentFragment(app.loans2.LoansClassicDisbursmentFragment fragment) {
                fragment.viewModel = new fr.lordatix.feature.loans.loansclassicdisbursment.LoansClassicDisbursementViewModel(eventBus, facade, manager, navigator);
            }

            @Override
            public void injectLoanDetailsFragment(app.loans.LoanDetailsFragment fragment) {
                fragment.viewModel = new app.loans.LoanInsuranceViewModel(facade);
            }

            @Override
            public void injectSelveRoFragment(app.selvero.SelveRoFragment fragment) {
                fragment.viewModel = new app.selvero.SelveRoViewModel(navigator, facade);
            }

            @Override
            public void injectLoansFragment(fr.lordatix.feature.loans.main.LoansFragment fragment) {
                fragment.viewModel = new loans.gateway.LoansDashboardViewModel(eventBus, facade, manager, navigator);
                // The FAQ navigator runs on the loans navigator's own screen manager.
                fragment.faqNavigator = new faq.navigation.FaqNavigator(navigator.screenManager);
            }

            @Override
            public void injectLoansVelocityFragment(app.loans.ui.LoansVelocityFragment fragment) {
                fragment.viewModel = new app.loans.ui.LoansVelocityViewModel(eventBus, facade, manager, navigator);
            }

            @Override
            public void injectLoansDisbursementSummaryFragment(loans.LoansDisbursementSummaryFragment fragment) {
                fragment.viewModel = new loans.LoansSummaryViewModel(eventBus, facade, manager, navigator);
            }

            @Override
            public void injectLoansGatewayFragment(loans.gateway.LoansGatewayFragment fragment) {
                fragment.viewModel = new loans.gateway.LoansEventHandler(eventBus, navigator, manager, bpmManager);
            }

            @Override
            public void injectLoansVelocitySummaryFragment(app.loans4.LoansVelocitySummaryFragment fragment) {
                fragment.viewModel = new app.loans4.SelveRoPresenter(eventBus, facade, manager, navigator);
            }

            @Override
            public void injectLoansInformationScreen(fr.lordatix.feature.loans.loansinformationscreen.LoansInformationFragment fragment) {
                // The event bus goes into the view model's field after construction instead of
                // through its constructor.
                fragment.viewModel = new app.loans3.LoansInfoPresenter(facade, navigator, bpmManager);
                fragment.viewModel.eventBus = eventBus;
            }

            @Override
            public void injectLoansActivity(fr.lordatix.feature.loans.view.LoansActivity activity) {
                // The activity gets the same navigator as its fragments.
                activity.navigator = navigator;
            }
        };
    }

    /**
     * The top-up screens: the card top-up with its limits, its policy page and the saved cards, on
     * the accounts API.
     */
    @Override
    public app.topup.navigation.TopUpNavigator plus(app.topup.navigation.TopUpParams params) {
        // The string provider, the repository and the payment-page opener are shared by the three
        // top-up pages.
        resources.StringProvider strings = new resources.ResourceStringProvider(contextProvider.get());
        topup.TopUpRepository repository = new fr.lordatix.network.repositories.topup.TopUpRepositoryImpl(
                retrofitProvider.get().create(accountsapi.AccountsApi.class), networkHandler());
        // The card payment page of a top-up or of a card to save, posted its form data.
        topup.TopUpPolicyNavigator paymentPage = (activity, url, postData) -> activity.startActivity(
                fr.lordatix.activities.BpmWebViewActivity.IntentFactory.createIntent(activity, url, postData, false));
        return new app.topup.navigation.TopUpNavigator() {
            @Override
            public void navigateToTopUp(fr.lordatix.cleanarch.features.topup.TopUpFragment to) {
                // The top-up page and the saved-cards page share the payment-page opener.
                to.topUpNavigationRepository = paymentPage;
                to.eventTracker = consentController();
                // The top-up view model gets the limits, creation and saved-token use cases, all
                // over the shared repository.
                to.viewModel = new fr.lordatix.cleanarch.features.topup.TopUpViewModel(
                        new fr.lordatix.domain.usecases.topup.GetTopUpMinMaxForTransactionUseCase(repository),
                        new fr.lordatix.domain.usecases.topup.CreateTopUpUseCase(repository),
                        new fr.lordatix.domain.usecases.topup.GetTokensForManagementUseCase(repository), strings);
            }

            @Override
            public void navigateToTopUpPolicy(fr.lordatix.cleanarch.features.topup.TopUpPolicyFragment to) {
                to.viewModel = new topup.TopUpPolicyViewModel();
            }

            @Override
            public void navigateToMeldeFen(fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment to) {
                to.topUpNavigationRepository = paymentPage;
                // The saved-cards page lists, adds and deletes tokens through three use cases over
                // the same repository.
                to.viewModel = new fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenViewModel(strings,
                        new fr.lordatix.domain.usecases.topup.GetTokensForManagementUseCase(repository),
                        new fr.lordatix.domain.usecases.topup.AddTopUpTokenUseCase(repository),
                        new fr.lordatix.domain.usecases.topup.DeleteTopUpTokenUseCase(repository));
            }
        };
    }

    @Override
    public OffersComponentImpl plus(app.offers.di.OffersActivityModule offersActivityModule) {
        // A new offers component per call over the module's activity.
        return new OffersComponentImpl(this, offersActivityModule.activity);
    }

    /**
     * The offers tab's subcomponent: the offer list and details, the insurance, cashback and
     * voucher screens, on the offers, cashback and vouchers repositories and the activity's
     * navigator, and the review prompt that the voucher purchase may open.
     */
    public static final class OffersComponentImpl implements app.offers.di.OffersComponent {
        public final AppComponent2 appComponent;
        public final androidx.appcompat.app.AppCompatActivity activity;
        public final FragmentNavigator navigator;
        public final fr.lordatix.network.repositories.offers.OffersRepositoryImpl offersRepository;
        public final fr.lordatix.network.repositories.cashback.CashbackRepositoryImpl cashbackRepository;
        public final fr.lordatix.network.repositories.vouchers.VouchersRepositoryImpl vouchersRepository;
        public final fr.lordatix.network.repositories.webview.WebViewRepositoryImpl webViewRepository;

        /**
         * Every repository is made once here, over one Retrofit and one NetworkHandler, and shared
         * by all the screens of this component. The offers and web view repositories share one
         * OfferApi.
         */
        public OffersComponentImpl(AppComponent2 appComponent, androidx.appcompat.app.AppCompatActivity activity) {
            this.appComponent = appComponent;
            this.activity = activity;
            this.navigator = new FragmentNavigator(activity);
            Retrofit retrofit = appComponent.retrofitProvider.get();
            NetworkHandler networkHandler = appComponent.networkHandler();
            app.offers2.OfferApi offerApi = retrofit.create(app.offers2.OfferApi.class);
            this.offersRepository = new fr.lordatix.network.repositories.offers.OffersRepositoryImpl(offerApi,
                    retrofit.create(offers2.OfferEligibilityService.class), networkHandler);
            this.cashbackRepository = new fr.lordatix.network.repositories.cashback.CashbackRepositoryImpl(
                    retrofit.create(app.cashback3.CashbackApi.class), networkHandler);
            this.vouchersRepository = new fr.lordatix.network.repositories.vouchers.VouchersRepositoryImpl(
                    retrofit.create(app.vouchers.api.VoucherService.class), networkHandler);
            this.webViewRepository = new fr.lordatix.network.repositories.webview.WebViewRepositoryImpl(offerApi, networkHandler);
        }

        /**
         * Two string provider types; each call makes a new one over the cached context.
         */
        private resources.StringProvider strings() {
            return new resources.ResourceStringProvider(appComponent.contextProvider.get());
        }

        private app.ui.StringProvider uiStrings() {
            return new resources.ContextStringProvider(appComponent.contextProvider.get());
        }

        /**
         * A new use case per call over the shared web view repository.
         */
        private fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase webViewPostData() {
            return new fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase(webViewRepository);
        }

        /**
         * Two insurance link use cases, each new per call over the shared offers repository.
         */
        private fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase insuranceFromTalvira() {
            return new fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase(offersRepository);
        }

        private fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkUseCase insuranceLink() {
            return new fr.lordatix.domain.usecases.offers.insurances.GetInsuranceUpdatedRedirectionLinkUseCase(offersRepository);
        }

        /**
         * A new preferences wrapper per call over the cached shared preferences.
         */
        private app.offers3.OfferProductHandler offerPreferences() {
            return new app.offers.prefs.OfferPreferences(appComponent.sharedPreferencesProvider.get());
        }

        /** The user's offer, as the login gave it. */
        private app.factory.StorageUseCases userInfo() {
            // The lambda reads the login info at each call, not at injection, and maps the offer
            // type by its name. If UserOfferType has no constant of that name, valueOf throws
            // IllegalArgumentException.
            return new app.factory.StorageUseCases((app.session3.UserInfoProvider) () -> new app.session3.UserInfo(
                    fr.lordatix.domain.model.login.UserOfferType.valueOf(
                            appComponent.appStateProvider.get().loginInfo.getOfferType().name())));
        }

        /**
         * Called after each offer screen's view model is set; it gives the screen the component's
         * navigator and a new offers navigation repository.
         */
        private void injectOfferScreen(app.offerdetails.OffersBaseFragment<?, ?, ?> fragment) {
            fragment.setScreenManager(navigator);
            fragment.setOffersNavigationRepository(new app.offerdetails.OfferNavigatorImpl());
        }

        @Override
        public void inject(fr.lordatix.cleanarch.features.inappreview.InAppReviewPromptFragment fragment) {
            // RefreshUseCase and ClearCacheUseCase each get their own inAppReview() object.
            fragment.viewModel = new app.inappreview2.InAppReviewViewModel(appComponent.createDictionariesManager(),
                    new app.usecase.RefreshUseCase(appComponent.inAppReview()), new app.usecase.ClearCacheUseCase(appComponent.inAppReview()));
            fragment.navigator = new inappreview.InAppReviewNavigatorImpl();
        }

        @Override
        public void injectActiveVouchers(fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers.ActiveVouchersFragment fragment) {
            fragment.viewModel = new vouchers.VouchersViewModel(strings());
        }

        @Override
        public void injectSyroVanDetails(fr.lordatix.cleanarch.features.offers.blockedofferdetails.SyroVanDetailsFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.blockedofferdetails.SyroVanDetailsViewModel();
            fragment.screenManager = navigator;
            fragment.offersNavigationRepository = new app.offerdetails.OfferNavigatorImpl();
        }

        @Override
        public void injectCashback(fr.lordatix.cleanarch.features.offers.cashback.CashbackFragment fragment) {
            // Cashback screens use the shared cashback repository and the consent controller as
            // tracker.
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.cashback.CashbackViewModel(
                    new fr.lordatix.domain.usecases.cashback.GetCashbackOffersByTypeUseCase(cashbackRepository), uiStrings());
            fragment.screenManager = navigator;
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectTeltaVio(fr.lordatix.cleanarch.features.offers.cashback.faq.TeltaVioFragment fragment) {
            fragment.viewModel = new app.teltavio.TeltaVioViewModel(appComponent.createDictionariesManager());
        }

        @Override
        public void injectLorbeVioDetails(fr.lordatix.cleanarch.features.offers.cashback.details.LorbeVioDetailsFragment fragment) {
            fragment.viewModel = new lorbevio.LorbeVioDetailsViewModel(
                    new fr.lordatix.domain.usecases.cashback.GetLorbeVioDetailsUseCase(cashbackRepository), uiStrings());
        }

        @Override
        public void injectCashbackPayout(fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutViewModel(uiStrings(),
                    new fr.lordatix.domain.usecases.cashback.GetMainAccountUseCase(cashbackRepository),
                    new app.cashback.CashbackFetchAction(cashbackRepository));
        }

        @Override
        public void injectCashbackPayoutConfirmation(fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutConfirmationFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutConfirmationViewModel(uiStrings());
        }

        @Override
        public void injectCashbackPayoutError(fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutErrorFragment fragment) {
            fragment.viewModel = new app.cashback2.CashbackPayoutViewModel2();
        }

        @Override
        public void injectBelveRen(fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren.BelveRenFragment fragment) {
            fragment.viewModel = new belveren.BelveRenViewModel(strings());
        }

        @Override
        public void injectGains(fr.lordatix.cleanarch.features.offers.cashback.gains.GainsFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.cashback.gains.GainsViewModel(
                    new fr.lordatix.domain.usecases.cashback.GetCashbacksUseCase(cashbackRepository),
                    new fr.lordatix.core.utils.TimestampProvider(), uiStrings());
        }

        @Override
        public void injectInsuranceDetails(fr.lordatix.cleanarch.features.offers.insurances.InsuranceDetailsFragment fragment) {
            // The insurance details get both insurance link use cases and the web view post data
            // use case, then the offer screen members.
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.insurances.InsuranceDetailsViewModel(
                    insuranceFromTalvira(), insuranceLink(), webViewPostData());
            injectOfferScreen(fragment);
        }

        @Override
        public void injectOfferDetails(fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsViewModel(
                    new app.offers.SaveOfferProductUseCase(offerPreferences()), insuranceFromTalvira(), insuranceLink(), webViewPostData());
            injectOfferScreen(fragment);
        }

        @Override
        public void injectOfferList(fr.lordatix.cleanarch.features.offers.offerlist.OfferListFragment fragment) {
            // Builds its own upsell repository over the graph's Retrofit and a new network
            // handler, not one kept by this component.
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.offerlist.OfferListViewModel(
                    new fr.lordatix.domain.usecases.offers.GetGroupsWithOffersUseCase(offersRepository),
                    new fr.lordatix.domain.usecases.offers.GetOfferDetailsUseCase(offersRepository),
                    new fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase(offersRepository),
                    new app.offers.IsOfferProductTypeUnsaved(offerPreferences()), userInfo(),
                    new fr.lordatix.domain.usecases.upsell.GetUpsellBannerUseCase(new fr.lordatix.network.repositories.upsell.UpsellRepositoryImpl(
                            appComponent.retrofitProvider.get().create(app.network.upsell.UpsellCampaignService.class), appComponent.networkHandler())),
                    webViewPostData(), appComponent.consentController());
            fragment.eventTracker = appComponent.consentController();
            injectOfferScreen(fragment);
        }

        @Override
        public void injectUserVoucherDetails(fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsViewModel(
                    new fr.lordatix.domain.usecases.vouchers.GetUserVoucherDetailsUseCase(vouchersRepository),
                    new fr.lordatix.domain.usecases.vouchers.GetVoucherPdfUseCase(vouchersRepository), strings());
        }

        @Override
        public void injectUserVouchers(fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersViewModel(
                    new fr.lordatix.domain.usecases.vouchers.GetUserVouchersUseCase(vouchersRepository));
        }

        @Override
        public void injectVoucherConfirmationError(fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherConfirmationErrorFragment fragment) {
            fragment.viewModel = new app.voucher2.EvdaZoViewModel2();
        }

        @Override
        public void injectVoucherConfirmationSuccess(fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherConfirmationSuccessFragment fragment) {
            // The success page can open the review prompt: it checks the review state and fetches
            // its texts through a new campaign texts repository.
            fragment.viewModel = new app.voucher2.VoucherConfirmationSuccessViewModel(navigator, new inappreview.InAppReviewNavigatorImpl(),
                    new app.usecase.CheckStateUseCase(appComponent.inAppReview()),
                    new fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase(new fr.lordatix.network.repositories.inappreview.InAppReviewRepositoryImpl(
                            appComponent.retrofitProvider.get().create(app.campaign.api.CampaignTextsApi.class), appComponent.networkHandler())));
        }

        @Override
        public void injectVoucherLimitExceededError(fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherLimitExceededErrorFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherLimitExceededErrorViewModel();
        }

        @Override
        public void injectVoucherList(fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherListFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherListViewModel(
                    new fr.lordatix.domain.usecases.vouchers.GetVouchersListUseCase(vouchersRepository),
                    new fr.lordatix.domain.usecases.vouchers.CheckIfUserHaveVouchersUseCase(vouchersRepository), strings());
            fragment.screenManager = navigator;
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectEvdaZo(fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoFragment fragment) {
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoViewModel(
                    new fr.lordatix.domain.usecases.vouchers.GetPurchaseVoucherDetailsUseCase(vouchersRepository), strings());
        }

        @Override
        public void injectVoucherPurchase(fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase.VoucherPurchaseFragment fragment) {
            // The purchase runs as prepare, purchase and a commit signed with a new request
            // handler, all over the shared vouchers repository.
            fragment.viewModel = new fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase.VoucherPurchaseViewModel(
                    new fr.lordatix.domain.usecases.vouchers.PreparePurchaseVoucherUseCase(vouchersRepository),
                    new app.voucher.VoucherPurchaseUseCase(vouchersRepository),
                    new fr.lordatix.domain.usecases.vouchers.CommitPurchaseVoucherUseCase(vouchersRepository,
                            new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())),
                    strings());
            // The pin pad shows on this component's activity.
            fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(activity.getSupportFragmentManager());
            fragment.offersNavigationRepository = new app.offerdetails.OfferNavigatorImpl();
        }

        @Override
        public void injectVouchersFaq(fr.lordatix.cleanarch.features.offers.vouchers.vouchersfaq.VouchersFaqFragment fragment) {
            fragment.viewModel = new app.vouchers.faq.VouchersFaqViewModel(appComponent.createDictionariesManager());
        }
    }

    @Override
    public app.fenrera.di.FenreRaComponent plus(app.fenrera.di.ActivityModule module) {
        // A new history analysis component per call over the module's activity.
        return new FenreRaComponentImpl(this, module.activity);
    }

    /**
     * The history analysis screens of one activity, which is their view: they share its navigator
     * and one analysis presenter that caches the answers of the history API.
     */
    public static final class FenreRaComponentImpl implements app.fenrera.di.FenreRaComponent {
        private final AppComponent2 appComponent;
        private final fr.lordatix.feature.fenrera.view.activity.FenreRaActivity activity;
        private final ui.fenrera.ScreenManagerModule navigator;
        private final app.history.HistoryViewModel presenter;

        /**
         * The navigator and the history presenter are made once per component and shared.
         * getPresenter returns the same presenter the details dialog uses.
         */
        public FenreRaComponentImpl(AppComponent2 appComponent, fr.lordatix.feature.fenrera.view.activity.FenreRaActivity activity) {
            this.appComponent = appComponent;
            this.activity = activity;
            this.navigator = new ui.fenrera.ScreenManagerModule(new navigation2.FragmentNavigator(activity));
            this.presenter = new app.history.HistoryViewModel(appComponent.commandExecutorProvider.get(),
                    appComponent.retrofitProvider.get().create(historyapi.HistoryApi.class), appComponent.provideUserSessionManager());
        }

        private app.welleren.MonthlyBalanceCalculator calculator() {
            // A new calculator per call, each over a new clock from getSecureStorage().
            return new app.welleren.MonthlyBalanceCalculator(appComponent.getSecureStorage());
        }

        @Override
        public void injectActivity(fr.lordatix.feature.fenrera.view.activity.FenreRaActivity activity) {
            activity.fenreRaNavigator = navigator;
            activity.sharedPreferences = appComponent.sharedPreferencesProvider.get();
        }

        @Override
        public void injectAdapter(app.fenrera.FenreRaBalanceFragment fragment) {
            // The balance, savings, expenses and incomes view models take the activity, the event
            // bus, a calculator and the cached app state.
            fragment.viewModel = new app.welleren.MonthlyBalanceViewModel(navigator.screenManager, activity, appComponent.provideEventBus(),
                    calculator(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectBinder(app.fenrera.FenreRaBalanceTransactionsFragment fragment) {
            fragment.viewModel = new app.welleren.MonthSelectorViewModel(activity);
            // The fragment's event bus field is set next to its view model; the transaction
            // fragments below do the same.
            fragment.mEventBus = appComponent.provideEventBus();
        }

        @Override
        public void injectCard(app.fenrera.FenreRaExpensesHistoryFragment fragment) {
            fragment.viewModel = new app.welleren.ExpensesViewModel(navigator.screenManager, activity, appComponent.provideEventBus(),
                    appComponent.getSecureStorage(), calculator(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectChart(app.fenrera.SavingsInvestmentsFragment fragment) {
            fragment.viewModel = new app.welleren.SavingsAnalysisViewModel(navigator.screenManager, activity, appComponent.provideEventBus(),
                    calculator(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectDialog(app.fenrera.FenreRaExpensesFragment fragment) {
            fragment.viewModel = new app.welleren.CategoriesPresenter(activity, appComponent.provideEventBus(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectFilter(app.fenrera.FenreRaTutorialFragment fragment) {
            fragment.viewModel = new app.welleren.PreferencesPresenter(appComponent.sharedPreferencesProvider.get(), navigator.screenManager);
        }

        @Override
        public void injectFooter(app.fenrera.FenreRaIncomesFragment fragment) {
            fragment.viewModel = new app.welleren.SubcategoryIncomesPresenter(activity, appComponent.provideEventBus(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectHeader(app.fenrera.FenreRaDetailsDialogFragment fragment) {
            // The details dialog uses the component's shared history presenter and navigator.
            fragment.viewModel = new app.welleren.FenreRaDetailsPresenter(presenter, navigator, appComponent.androidFacadeProvider.get());
        }

        @Override
        public void injectItem(app.fenrera.FenreRaExpensesTransactionsFragment fragment) {
            fragment.viewModel = new app.welleren.CategoryMonthPresenter(activity);
            fragment.mEventBus = appComponent.provideEventBus();
        }

        @Override
        public void injectList(app.fenrera.FenreRaIncomesHistoryFragment fragment) {
            fragment.viewModel = new app.welleren.IncomesPresenter(navigator.screenManager, activity, appComponent.provideEventBus(),
                    appComponent.getSecureStorage(), calculator(), appComponent.appStateProvider.get());
        }

        @Override
        public void injectRow(app.fenrera.FenreRaExpensesSubcategoryFragment fragment) {
            fragment.viewModel = new app.welleren.SubcategoryExpensesPresenter(activity, appComponent.provideEventBus());
        }

        @Override
        public void injectSummary(app.fenrera.SavingsInvestmentsTransactionsFragment fragment) {
            fragment.viewModel = new app.welleren.FenreRaViewModel(activity);
            fragment.mEventBus = appComponent.provideEventBus();
        }

        @Override
        public void injectTab(app.fenrera.IncomesTransactionsFragment fragment) {
            fragment.viewModel = new app.welleren.MonthNavigationPresenter(activity);
            fragment.mEventBus = appComponent.provideEventBus();
        }

        @Override
        public app.history.HistoryViewModel getPresenter() {
            return presenter;
        }
    }

    @Override
    public CardsComponentImpl plus(app.di4.ActivityModule module) {
        // A new cards component per call over the module.
        return new CardsComponentImpl(this, module);
    }

    /**
     * The cards tab's subcomponent: one card manager for the tab's screens, over the cards API and
     * its operation poller, with the tab's navigators.
     */
    public static final class CardsComponentImpl implements app.di4.FragmentInjector {
        public final AppComponent2 appComponent;
        public final app.di4.ActivityModule module;
        public final Single<app.card.CardViewModel> cardManagerProvider;
        public final Single<FragmentNavigator> screenManagerProvider;

        /**
         * Both Singles are lazy. The screen manager comes from the module's switching factory
         * (index 1) on first use. The card manager, with its operation poller over the cached
         * cards API, is built for the first screen that needs it, and every screen then shares
         * both.
         */
        public CardsComponentImpl(AppComponent2 appComponent, app.di4.ActivityModule module) {
            this.appComponent = appComponent;
            this.module = module;
            this.screenManagerProvider = new Single<>(new app.di4.SwitchProviderFactory(module, 1));
            this.cardManagerProvider = new Single<>((Provider<app.card.CardViewModel>) () -> new app.card.CardViewModel(
                    appComponent.commandExecutorProvider.get(), appComponent.cardsApiProvider.get(),
                    new auth.di.AuthRepositoryProvider(appComponent.retrofitProvider).get(),
                    new card.polling.CardOperationPoller(appComponent.androidFacadeProvider.get(), appComponent.cardsApiProvider.get()),
                    appComponent.appStateProvider.get(), new app.ralveza.PinDeliveryServiceImpl(appComponent.contextProvider.get())));
        }

        private app.card.CardViewModel manager() {
            return cardManagerProvider.get();
        }

        private fr.lordatix.core.event.NmbEventBus eventBus() {
            return appComponent.provideEventBus();
        }

        private resources.StringProvider strings() {
            return new resources.ResourceStringProvider(appComponent.contextProvider.get());
        }

        private fr.lordatix.core.auth.AuthSession authSession() {
            // Not cached: SwitchProviderFactory index 0 runs on every call and its result is cast,
            // so each view model gets its own auth session.
            return (fr.lordatix.core.auth.AuthSession) new app.di4.SwitchProviderFactory(module, 0).get();
        }

        private cards.limits.CardLimitNavigator cardNavigator() {
            // A new navigator per call over the cached screen manager.
            return new cards.limits.CardLimitNavigator(screenManagerProvider.get(), appComponent.androidFacadeProvider.get(),
                    appComponent.navigationHelperProvider.get());
        }

        private faq.navigation.FaqNavigator faqNavigator() {
            // A new FAQ navigator per call over the same cached screen manager.
            return new faq.navigation.FaqNavigator(screenManagerProvider.get());
        }

        @Override
        public void injectCardCarousel(fr.lordatix.feature.card.carousel.CardCarouselFragment fragment) {
            // The carousel gets the shared card manager, and the consent controller both as a view
            // model argument and as the fragment's tracker.
            fragment.viewModel = new fr.lordatix.feature.card.carousel.CardCarouselViewModel(manager(), eventBus(), strings(),
                    appComponent.consentController(), appComponent.appStateProvider.get());
            fragment.eventTracker = appComponent.consentController();
            fragment.faqNavigator = faqNavigator();
        }

        @Override
        public void injectCardCarouselDialog(fr.lordatix.feature.card.carousel.CardMenuFragment fragment) {
            // The card menu's view model combines the card navigator, a predefined-recipient
            // navigator, the card manager, a Samsung device check, an auth session and a PIN
            // delivery service.
            fragment.viewModel = new fr.lordatix.feature.card.carousel.CardCarouselItemViewModel(cardNavigator(),
                    new feature.vellenor.VellenorNavigator(screenManagerProvider.get(),
                            new appstate.ApplicationStateWrapper(appComponent.appStateProvider.get()), appComponent.androidFacadeProvider.get()),
                    manager(), eventBus(), strings(), new app.device.SamsungDeviceDetector(), authSession(),
                    new app.ralveza.PinDeliveryServiceImpl(appComponent.contextProvider.get()), appComponent.consentController());
        }

        @Override
        public void injectCardHistory(fr.lordatix.feature.card.history.CardHistoryFragment fragment) {
            fragment.viewModel = new cards.history.CardHistoryViewModel(manager(), eventBus());
        }

        @Override
        public void injectCardHistoryDetails(fr.lordatix.feature.card.details.CardHistoryDetailsFragment fragment) {
            fragment.viewModel = new carddetails.CardHistoryDetailsViewModel(manager(), eventBus());
        }

        @Override
        public void injectDrataDor(fr.lordatix.feature.card.insurance.DrataDorFragment fragment) {
            fragment.viewModel = new app.dratador.DrataDorViewModel();
        }

        @Override
        public void injectDrataDorClaim(fr.lordatix.feature.card.insuranceclaim.DrataDorClaimFragment fragment) {
            fragment.viewModel = new dratador.DrataDorClaimViewModel();
        }

        @Override
        public void injectCardLimit(fr.lordatix.feature.card.view.fragment.CardLimitFragment fragment) {
            fragment.viewModel = new fr.lordatix.feature.card.viewmodel.CardLimitViewModel(manager(), cardNavigator(), eventBus(),
                    appComponent.consentController());
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectCardPinRetrieve(fr.lordatix.feature.card.retrievepin.CardPinRetrieveFragment fragment) {
            fragment.viewModel = new app.card2.CardPinRetrieveViewModel();
            fragment.eventTracker = appComponent.consentController();
        }

        @Override
        public void injectCardPinRetrieveError(fr.lordatix.feature.card.retrievepinerror.CardPinRetrieveErrorFragment fragment) {
            fragment.viewModel = new card.pin.error.CardPinRetrieveErrorViewModel();
        }

        @Override
        public void injectCardReplacementCarousel(fr.lordatix.feature.card.replacement.CardReplacementCarouselFragment fragment) {
            fragment.viewModel = new fr.lordatix.feature.card.replacement.CardReplacementCarouselViewModel(manager(), eventBus());
        }

        @Override
        public void injectCardReplacementInformation(fr.lordatix.feature.card.replacement.CardReplacementInformationFragment fragment) {
            fragment.viewModel = new fr.lordatix.feature.card.replacement.CardReplacementInformationViewModel(authSession(), eventBus(),
                    manager(), cardNavigator());
        }

        @Override
        public void injectCardReplacementSuccess(fr.lordatix.feature.card.replacement.CardReplacementSuccessFragment fragment) {
            fragment.viewModel = new pj.CardReplacementConfirmationViewModel();
        }

        @Override
        public void injectCardSuspend(fr.lordatix.feature.card.view.fragment.CardSuspendFragment fragment) {
            fragment.viewModel = new fr.lordatix.feature.card.viewmodel.CardSuspendViewModel(
                    CoreServiceProvider.createDictionariesManager(appComponent.appDependencies), eventBus(), cardNavigator(), manager());
            fragment.faqNavigator = faqNavigator();
        }

        @Override
        public void injectCardActivation(fr.lordatix.feature.card.view.fragment.CardActivationFragment fragment) {
            fragment.viewModel = new app.cardactivation.CardActivationViewModel(authSession(), eventBus(), manager(), cardNavigator());
        }

        @Override
        public void injectCardActivationSuccess(fr.lordatix.feature.card.view.fragment.CardActivationSuccessFragment fragment) {
            fragment.viewModel = new app.cardactivation.CardActivationStateHolder();
            // The activation success page navigates the session from the module's activity.
            fragment.navigationRepository = new app.session3.SessionNavigatorImpl(module.activity, appComponent.navigationHelperProvider.get());
        }
    }

    /**
     * The passwords screens' subcomponent, on the password service of the graph's Retrofit.
     */
    @Override
    public injection.FragmentInjector plus(injection.ActivityHolder module) {
        // One repository per component, shared by the recovery page's two use cases.
        passwords.PasswordsRepository repository = new fr.lordatix.network.repositories.passwords.PasswordsRepositoryImpl(
                retrofitProvider.get().create(app.settings.password.SetPasswordApi.class), networkHandler());
        return new injection.FragmentInjector() {
            @Override
            public void injectPasswordsFragment(fr.lordatix.cleanarch.features.passwords.PasswordsFragment fragment) {
                // The passwords page gets only a session navigator on the module's activity.
                fragment.viewModel = new app.passwords.PasswordsViewModel(
                        new app.session3.SessionNavigatorImpl(module.activity, navigationHelperProvider.get()));
            }

            @Override
            public void injectIbPasswordRecoveryFragment(fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryViewModel(
                        new fr.lordatix.domain.usecases.passwords.ModifyIbPasswordIntermediateUseCase(repository),
                        new fr.lordatix.domain.usecases.passwords.ModifyIbPasswordFinalUseCase(repository,
                                new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())),
                        new resources.ResourceStringProvider(contextProvider.get()));
                // The pin pad shows on the module's activity.
                fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(module.activity.getSupportFragmentManager());
            }

            @Override
            public void injectIbPasswordRecoverySuccessFragment(fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoverySuccessFragment fragment) {
                fragment.viewModel = new app.landevik.IbPasswordRecoveryViewModel();
            }
        };
    }

    /**
     * The RIB screen's subcomponent: the IBAN and the holder's name from the application state, the
     * BIC and the RIB document from the accounts API.
     */
    @Override
    public app.jalnetra.JalneTraInjector plus(app.jalnetra.JalneTraViewModel module) {
        // The repository is built once per call and captured by the lambda.
        fr.lordatix.network.repositories.rib.RibRepositoryImpl repository = new fr.lordatix.network.repositories.rib.RibRepositoryImpl(
                retrofitProvider.get().create(accounts.AccountApi.class), networkHandler());
        // The holder's IBAN and name come from a storage over the cached app state, while the RIB
        // document and BIC use cases share the repository.
        return fragment -> fragment.viewModel = new fr.lordatix.cleanarch.features.rib.JalneTraViewModel(
                new app.factory.StorageUseCases(new app.session3.ApplicationStateRepository(appStateProvider.get())),
                new fr.lordatix.domain.usecases.rib.DownloadRibPdfUseCase(repository),
                new fr.lordatix.domain.usecases.rib.GetBicUseCase(repository));
    }

    /**
     * The transfer screen: one transfer state and one navigator on the activity for the first
     * page, the form, the summary, the confirmation and the standing orders.
     */
    @Override
    public mn.TransferComponent plus(app.transfer.routing.ActivityHolder holder) {
        // Everything built here is shared by the activity and all the transfer screens injected
        // through this component: the transfer state manager, the navigator over it, the
        // standing-order repository and one auth session on the activity's fragment manager.
        fr.lordatix.feature.transfer.view.TransferActivity activity = holder.activity;
        Retrofit retrofit = retrofitProvider.get();
        fr.lordatix.core.event.NmbEventBus eventBus = provideEventBus();
        AndroidFacade facade = androidFacadeProvider.get();
        resources.StringProvider strings = new resources.ResourceStringProvider(contextProvider.get());
        NowDateProvider clock = getSecureStorage();
        navigation2.FragmentNavigator screenManager = new navigation2.FragmentNavigator(activity);
        // The manager takes a strategy factory, a recipient router over the beneficiaries service,
        // the transfer state service and a review check.
        app.transfer.state.TransferPresenter manager = new app.transfer.state.TransferPresenter(commandExecutorProvider.get(),
                new app.transfer.strategy.StrategyFactory(), eventBus,
                new app.recipients.RecipientDetailsRouter(retrofit.create(fr.lordatix.services.transfer.BeneficiariesService.class)),
                retrofit.create(transferstate.TransferStateApi.class), new app.usecase.CheckStateUseCase(inAppReview()), strings);
        app.intents.TransferNavigator navigator = new app.intents.TransferNavigator(screenManager, manager, facade,
                new inappreview.InAppReviewNavigatorImpl());
        standingorder2.StandingOrderRepository standingOrders = new standingorder2.StandingOrderRepository(commandExecutorProvider.get(),
                retrofit.create(standingorder.StandingOrderApi.class), strings, eventBus);
        fr.lordatix.core.auth.AuthSession authSession = new fr.lordatix.core.auth.AuthSessionImpl(activity.getSupportFragmentManager());
        return new mn.TransferComponent() {
            @Override
            public void injectActivity(fr.lordatix.feature.transfer.view.TransferActivity to) {
                // The navigator must be set before the intent router, which is built from
                // to.navigator; in the other order the router would receive null.
                to.navigator = new oo.Navigator(navigator);
                to.intentHandler = new fr.lordatix.feature.transfer.view.TransferActivity.TransferIntentRouter(to.navigator);
                // The lifecycle handler gets the activity, the bus and the shared manager.
                to.lifecycleHandler = new bo.LifecycleHandler(to, eventBus, manager);
            }

            @Override
            public void inject(app.transfer.ui.PersonalUiState fragment) {
                fragment.viewModel = new app.transfer.ui.TransferViewModel(manager, navigator, eventBus);
            }

            @Override
            public void inject(app.standingorder.StandingOrderListFragment fragment) {
                fragment.viewModel = new app.standingorder.StandingOrderListViewModel(navigator, standingOrders, eventBus);
            }

            @Override
            public void showDetailsScreen(transfersummary.TransferSummaryFragment fragment) {
                fragment.viewModel = new transfersummary.TransferSummaryPresenter(manager, navigator, screenManager, eventBus);
            }

            @Override
            public void showStandingOrderConfirmation(ui.standingorder.StandingOrderConfirmationFragment fragment) {
                fragment.viewModel = new ui.standingorder.StandingOrderConfirmationViewModel(navigator, facade);
            }

            @Override
            public void showSelectionScreen(app.standingorder.ui.StandingOrderModificationFragment fragment) {
                // The modification presenter and the summary presenter share the standing-order
                // repository and the auth session.
                fragment.viewModel = new app.standingorder.ui.StandingOrderModificationPresenter(standingOrders, authSession, navigator,
                        eventBus, clock, strings);
            }

            @Override
            public void showAmountInput(app.standingorder.form.TransferStandardFragment fragment) {
                fragment.viewModel = new app.standingorder.form.StandingOrderFormViewModel(manager, standingOrders, navigator, eventBus,
                        clock, strings, appStateProvider.get());
            }

            @Override
            public void showSecondaryScreen(app.standingorder2.StandingOrderSummaryFragment fragment) {
                fragment.viewModel = new app.standingorder2.StandingOrderSummaryPresenter(standingOrders, authSession, navigator, eventBus);
            }

            @Override
            public void showErrorScreen(fr.lordatix.feature.transfer.errorscreen.HighTransferErrorScreenFragment fragment) {
                fragment.viewModel = new status.StatusData(navigator);
            }

            @Override
            public void showP2pForm(fr.lordatix.feature.transfer.form.p2p.TransferP2PFragment fragment) {
                fragment.viewModel = new app.beneficiaries.viewmodel.NewBeneficiaryViewModel(manager, navigator, eventBus, clock);
                fragment.eventTracker = consentController();
            }

            @Override
            public void showTransferConfirmation(fr.lordatix.feature.transfer.confirmation.TransferConfirmationFragment fragment) {
                // Passes the manager's state field as it is at injection time.
                fragment.viewModel = new transfer.confirmation.TransferConfirmationPresenter(manager.state, navigator);
                fragment.tracker = consentController();
            }

            @Override
            public void showBeneficiaryList(ownaccount.TransferOwnAccountFragment fragment) {
                fragment.viewModel = new ownaccount.TransferOwnAccountViewModel(manager, navigator, eventBus, clock);
            }
        };
    }

    /**
     * The account closure screens: one repository keeps the closure request between the IBAN check,
     * the intermediate step and the final step signed with the PIN.
     */
    @Override
    public app.provider2.AccountClosureVisitor plus(app.provider2.ActivityHolder holder) {
        // The repository, the navigator and the session storage are made once per call and shared
        // by the closure pages.
        fr.lordatix.network.repositories.accountclosure.AccountClosureRepositoryImpl repository =
                new fr.lordatix.network.repositories.accountclosure.AccountClosureRepositoryImpl(
                        retrofitProvider.get().create(accounts.closure.AccountClosureApi.class), networkHandler());
        app.accountclosure4.AccountClosureView navigator = new accountclosure.ui.AccountClosureNavigator(
                new navigation2.FragmentNavigator(holder.activity));
        app.session3.SessionStorage session = new app.session3.ApplicationStateRepository(appStateProvider.get());
        return new app.provider2.AccountClosureVisitor() {
            @Override
            public void visitIban(fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanViewModel(
                        new fr.lordatix.domain.usecases.accountclosure.GetVerifyIbanUseCase(repository));
                fragment.navigator = navigator;
            }

            @Override
            public void visitWarning(fr.lordatix.cleanarch.features.accountclosure.warning.AccountClosureWarningFragment fragment) {
                fragment.viewModel = new closurewarning.AccountClosureWarningViewModel(
                        new fr.lordatix.domain.usecases.accountclosure.GetAccountClosureEligibilityUseCase(repository));
                fragment.accountClosureNavigator = navigator;
            }

            @Override
            public void visitFinal(fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalViewModel();
                fragment.navigator = navigator;
            }

            @Override
            public void visitAccountClosure(fr.lordatix.cleanarch.features.accountclosure.AccountClosureFragment fragment) {
                // The closure page's view model reads only the session storage.
                fragment.viewModel = new fr.lordatix.cleanarch.features.accountclosure.AccountClosureViewModel(session);
                fragment.accountClosureNavigator = navigator;
            }

            @Override
            public void visitValidation(fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment fragment) {
                // The validation page gets the customer email use case and the two-step closure,
                // the final step signed with a new request handler, on a pin pad of the holder's
                // activity.
                fragment.viewModel = new fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationViewModel(session,
                        new fr.lordatix.domain.usecases.accountclosure.GetCustomerEmailUseCase(repository),
                        new fr.lordatix.domain.usecases.accountclosure.CloseAccountIntermediateUseCase(repository),
                        new fr.lordatix.domain.usecases.accountclosure.CloseAccountFinalUseCase(repository,
                                new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())));
                fragment.accountClosureView = navigator;
                fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(holder.activity.getSupportFragmentManager());
            }
        };
    }

    /**
     * The charity transfer screens: one repository keeps the prepared transfer between the amount,
     * the summary and the final step signed with the PIN.
     */
    @Override
    public pritavio.CharityTransferNavigator plus(pritavio.CharityTransferHost host) {
        // The repository and the string provider are shared by the charity transfer pages.
        androidx.appcompat.app.AppCompatActivity activity = host.activity;
        fr.lordatix.network.repositories.charitytransfers.CharityTransfersRepositoryImpl repository =
                new fr.lordatix.network.repositories.charitytransfers.CharityTransfersRepositoryImpl(
                        retrofitProvider.get().create(charity.api.CharityTransferApi.class), networkHandler());
        app.ui.StringProvider strings = new resources.ContextStringProvider(contextProvider.get());
        return new pritavio.CharityTransferNavigator() {
            @Override
            public void showCharityTransfer(fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferViewModel(
                        new fr.lordatix.domain.usecases.charity.PrepareCharityTransferUseCase(repository), strings);
            }

            @Override
            public void showConfirmation(fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferConfirmationFragment fragment) {
                // The confirmation gets a new navigator on the activity and can open the review
                // prompt through a new campaign texts repository.
                fragment.viewModel = new fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferConfirmationViewModel(
                        new navigation2.FragmentNavigator(activity), strings, new inappreview.InAppReviewNavigatorImpl(),
                        new app.usecase.CheckStateUseCase(inAppReview()),
                        new fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase(new fr.lordatix.network.repositories.inappreview.InAppReviewRepositoryImpl(
                                retrofitProvider.get().create(app.campaign.api.CampaignTextsApi.class), networkHandler())));
            }

            @Override
            public void showLowBalance(fr.lordatix.cleanarch.features.mypiggytransfers.main.CharityLowBalanceFragment fragment) {
                fragment.viewModel = new app.charity2.CharityLowBalanceViewModel();
            }

            @Override
            public void showMyPiggyTransfers(fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersFragment fragment) {
                fragment.viewModel = new fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersViewModel(
                        new fr.lordatix.domain.usecases.charity.CharityTransferOptionsUseCase(repository));
                fragment.charityNavigationRepository = new app.tabs.CharityNavigationRepositoryImpl();
            }

            @Override
            public void showSummary(fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferSummaryFragment fragment) {
                // The final step also gets a charity transfer store over the cached preferences
                // and a new signer.
                fragment.viewModel = new fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferSummaryViewModel(
                        new app.charity3.CharityTransferUseCase(repository),
                        new fr.lordatix.domain.usecases.charity.FinalizeCharityTransferUseCase(repository,
                                new in.CharityTransferStore(sharedPreferencesProvider.get()),
                                new card.pin.signing.AccountClosureRequestHandler(new fr.lordatix.core.authenticator.AccountCredentials())));
                fragment.pinPadUi = new fr.lordatix.core.auth.PinpadController(activity.getSupportFragmentManager());
            }

            @Override
            public void inject(fr.lordatix.cleanarch.features.inappreview.InAppReviewPromptFragment fragment) {
                // The review prompt here is built the same way as in the offers component.
                fragment.viewModel = new app.inappreview2.InAppReviewViewModel(createDictionariesManager(),
                        new app.usecase.RefreshUseCase(inAppReview()), new app.usecase.ClearCacheUseCase(inAppReview()));
                fragment.navigator = new inappreview.InAppReviewNavigatorImpl();
            }
        };
    }

    /**
     * The beneficiary screens of one activity: one list presenter (the beneficiaries service and its
     * recipient caches) and one navigator on the activity, shared by the list, the forms and the
     * confirmation.
     */
    @Override
    public beneficiaries.di.BeneficiariesComponent createSubcomponent(beneficiaries.di.ActivityHolder holder) {
        // One beneficiaries service feeds both the list presenter and its recipient repositories.
        // The presenter is shared by the activity, the screens and getRouter.
        fr.lordatix.services.transfer.BeneficiariesService service =
                retrofitProvider.get().create(fr.lordatix.services.transfer.BeneficiariesService.class);
        app.beneficiaries2.BeneficiariesListPresenter presenter = new app.beneficiaries2.BeneficiariesListPresenter(
                commandExecutorProvider.get(), service, new app.recipients.RecipientRepositories(service));
        fr.lordatix.core.event.NmbEventBus eventBus = provideEventBus();
        resources.StringProvider strings = new resources.ResourceStringProvider(contextProvider.get());
        NowDateProvider clock = getSecureStorage();
        // The module's provider index 1 is cast to FragmentNavigator and made once per component,
        // while index 0 in injectAdapter runs at each injection.
        FragmentNavigator screenManager = (FragmentNavigator) new beneficiaries.di.ModuleProvider(holder, 1).get();
        feature.transfer.navigation.TransferNavigator navigator = new feature.transfer.navigation.TransferNavigator(screenManager);
        return new beneficiaries.di.BeneficiariesComponent() {
            @Override
            public void injectInteractor(app.beneficiaries3.BeneficiariesAddFragment fragment) {
                fragment.viewModel = new app.beneficiaries3.BeneficiaryEditViewModel(navigator, strings);
            }

            @Override
            public void injectRepository(app.beneficiaries.BeneficiaryAddedFragment fragment) {
                fragment.viewModel = new fr.lordatix.feature.transfer.beneficiaries.done.BeneficiaryAddedViewModel(navigator,
                        screenManager, strings, presenter, eventBus);
            }

            @Override
            public void injectNavigator(recipients.BeneficiaryNavigator fragment) {
                // The selection view model gets the shared presenter, a sectioner and the
                // component's clock, which is also set on the fragment.
                fragment.viewModel = new app.transfer.beneficiaries.BeneficiarySelectionViewModel(screenManager, navigator, eventBus,
                        presenter, new fr.lordatix.feature.transfer.beneficiaries.model.BeneficiarySectioner(strings), clock, strings);
                fragment.nowDateProvider = clock;
                fragment.adapter = new app.beneficiaries2.BeneficiariesListAdapter(androidFacadeProvider.get(), strings);
            }

            @Override
            public void injectEditor(app.beneficiary.view.ConfirmDeleteBeneficiaryFragment fragment) {
                fragment.viewModel = new app.beneficiary.view.ConfirmDeleteBeneficiaryViewModel(eventBus);
            }

            @Override
            public void injectActivity(fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity activity) {
                activity.navigator = navigator;
                activity.beneficiariesManager = presenter;
            }

            @Override
            public app.beneficiaries2.BeneficiariesListPresenter getRouter() {
                return presenter;
            }

            @Override
            public void injectAdapter(beneficiaries.edit.BeneficiariesEditFragment fragment) {
                // The edit fragment and its view model share the presenter.
                fragment.viewModel = new fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel(eventBus, presenter,
                        (fr.lordatix.core.auth.AuthSession) new beneficiaries.di.ModuleProvider(holder, 0).get(), navigator, strings);
                fragment.presenter = presenter;
            }
        };
    }

    /**
     * The history filters screen: one loader of the user's filters, and the screen's state over it.
     */
    @Override
    public app.navigation4.FiltersNavigator createFiltersNavigator(cleanarch.CleanArchModule module) {
        // One loader per component, returned by getFiltersState, so the filters screen and the
        // caller share it.
        commands.CommandPresenter loader = new commands.CommandPresenter(commandExecutorProvider.get(),
                retrofitProvider.get().create(app.lorvetec.TransactionFilterService.class), getSecureStorage());
        return new app.navigation4.FiltersNavigator() {
            @Override
            public commands.CommandPresenter getFiltersState() {
                return loader;
            }

            @Override
            public void applyState(history.filters.FiltersFragment fragment) {
                // The fragment's activity must implement HistoryScreen, and requireActivity() also
                // needs the fragment attached.
                fragment.viewModel = new history.filters.ManagementViewState(provideEventBus(),
                        (app.history.contract.HistoryScreen) fragment.requireActivity(), appStateProvider.get());
            }

            @Override
            public void openFilters(fr.lordatix.feature.filters.view.FiltersActivity activity) {
                activity.navigationHelper = navigationHelperProvider.get();
                activity.eventBus = provideEventBus();
                // The activity gets a holder over a new navigator on itself.
                activity.serviceLocator = new holder.ActivityHolder(new navigation2.FragmentNavigator(activity));
            }
        };
    }

    @Override
    public fr.lordatix.core.authenticator.NmbAuthenticator nmbAuthenticator() {
        // A new authenticator per call. The dependencies' context must be the NeoApplication, or
        // the cast throws ClassCastException.
        return new fr.lordatix.core.authenticator.NmbAuthenticator((NeoApplication) appDependencies.context);
    }
}
