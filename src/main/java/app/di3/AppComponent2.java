package app.di3;

import android.app.Application;
import android.content.Context;

import app.device.GlideWrapperHolder;
import app.di2.ActivityHolder;
import app.di2.DependencyModule;
import app.glide.GlideHolder;
import app.glide.GlideLibraryWrapper;
import app.jailbreak.JailbreakApi;
import app.navigation.contactus.ApiServiceProvider;
import app.pairing.cache.PairingCache;
import app.security.RootDetector;
import app.wallet.ContextHolder;

import bundle.BundleBuilder;

import dictionary2.DictionaryRepositoryImpl;

import dispatchers.Reloadable;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.pairing.PairingRepositoryImpl;
import fr.lordatix.services.background.DataManager;

import app.helpers.FlavorConfig;

import devicepairing.api.DevicePairingApi;

import navigation2.FragmentNavigator;

import okhttp3.OkHttpClient;

import pg.AppContextHolder;

import reporting.ErrorReporter;

import retrofit2.Retrofit;

/**
 * The object graph, written by hand in the form Dagger gives it: each binding is one of the
 * switching providers of this package, and the shared ones are made once and kept.
 */
public final class AppComponent2 implements AppComponent {
    public final AppDependencies appDependencies;
    public final ContextHolder contextHolder;
    public final BundleBuilder bundleBuilder;
    public final AppContextHolder appContextHolder;

    public final Single<Context> contextProvider;
    public final Single<AppState> appStateProvider;
    public final Single<AccountHelper> accountHelperProvider;
    public final Single<ApiServiceProvider> apiServiceProviderProvider;
    public final Single<CommandExecutor> commandExecutorProvider;
    public final Single<DataManager> dataManagerProvider;
    public final Single<Object> gsonProvider;
    public final Single<BackgroundSessionManager> backgroundSessionManagerProvider;
    public final Single<RootDetector> rootDetectorProvider;
    public final Single<Reloadable> flavorConfigProvider;
    public final Single<OkHttpClient> httpClientProvider;
    public final Single<Retrofit> retrofitProvider;
    public final Single<JailbreakApi> jailbreakApiProvider;
    public final Single<DevicePairingApi> devicePairingApiProvider;
    public final Single<PairingCache> pairingApiProvider;
    public final Single<GlideWrapperHolder> sidestoreProvider;
    public final Single<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;
    public final ErrorReporter errorReporter = new ErrorReporter();

    public AppComponent2(AppDependencies appDependencies, ContextHolder contextHolder, BundleBuilder bundleBuilder, AppContextHolder appContextHolder) {
        this.appDependencies = appDependencies;
        this.contextHolder = contextHolder;
        this.bundleBuilder = bundleBuilder;
        this.appContextHolder = appContextHolder;
        contextProvider = new Single<>(new CoreServiceProvider(appDependencies, 2));
        appStateProvider = new Single<>(new CoreProviderFactory(appDependencies, 2));
        accountHelperProvider = new Single<>(new CoreProviderFactory(appDependencies, 1));
        apiServiceProviderProvider = new Single<>(new CoreProviderFactory(appDependencies, 6));
        commandExecutorProvider = new Single<>(new CoreServiceProvider(appDependencies, 4));
        dataManagerProvider = new Single<>(new CoreServiceProvider(appDependencies, 3));
        gsonProvider = new Single<>(new CoreServiceProvider(appDependencies, 5));
        backgroundSessionManagerProvider = new Single<>(new MiscServiceProvider(appDependencies, 1));
        rootDetectorProvider = new Single<>(new MiscServiceProvider(appDependencies, 5));
        flavorConfigProvider = new Single<>((Provider<Reloadable>) FlavorConfig::new);
        httpClientProvider = new Single<>(new HttpClientFactory(appDependencies, contextProvider,
                new Single<>(new CoreServiceProvider(appDependencies, 11)), getSessionManagerProvider(),
                appStateProvider, getCookieInterceptorProvider(), 1));
        retrofitProvider = new Single<>(new NetworkProvider(appDependencies, httpClientProvider, appStateProvider, gsonProvider, apiServiceProviderProvider, 1));
        jailbreakApiProvider = new Single<>(new AccountServiceFactory(appDependencies, retrofitProvider, 8));
        devicePairingApiProvider = new Single<>(new ApiServiceFactory(appDependencies, retrofitProvider, 11));
        pairingApiProvider = new Single<>((Provider<PairingCache>) () -> new PairingRepositoryImpl(devicePairingApiProvider.get(),
                new NetworkHandler(null, null, flavorConfigProvider.get())));
        sidestoreProvider = new Single<>(new ApiServiceFactory(appDependencies,
                new Single<>(new RetrofitServiceFactory(appDependencies, new Single<>(new CoreProviderFactory(appDependencies, 5)), 11)), 18));
        activityLifecycleCallbacksProvider = new Single<>(new InterceptorListProvider(appDependencies, appStateProvider));
    }

    private Single<Object> getSessionManagerProvider() {
        return new Single<>((Provider<Object>) this::getSessionManager);
    }

    private Single<Object> getCookieInterceptorProvider() {
        return new Single<>(new app.di.ServiceProvider(new Single<>(new app.ralveza.ServiceProviderFactory(
                new Single<>(new app.ralveza.ServiceProviderFactory(contextProvider, 0)), 1)), 0));
    }

    @Override
    public void injectApplication(NeoApplication neoApplication) {
        neoApplication.jailbreakManager = (jailbreak.JailbreakReporter) new SessionProvider(appDependencies, appStateProvider,
                jailbreakApiProvider, backgroundSessionManagerProvider, commandExecutorProvider,
                accountHelperProvider, rootDetectorProvider, flavorConfigProvider).get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacksProvider.get();
    }

    @Override
    public DataManager getSyncService() {
        return dataManagerProvider.get();
    }

    @Override
    public OkHttpClient getHttpClient() {
        return httpClientProvider.get();
    }

    @Override
    public GlideWrapperHolder getSidestore() {
        return sidestoreProvider.get();
    }

    @Override
    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    @Override
    public BiometricsSubcomponent plus(ActivityHolder activityHolder) {
        return new BiometricsSubcomponent(this, activityHolder);
    }

    public DictionaryRepositoryImpl createDictionariesManager() {
        return new DictionaryRepositoryImpl(CoreServiceProvider.createDictionariesManager(appDependencies));
    }

    /**
     * The subcomponent of a screen built on DependencyInjectedActivity: the onboarding screen's
     * context holder for its connectivity checks, and its navigator.
     */
    public static final class BiometricsSubcomponent implements DependencyModule {
        public final AppComponent2 appComponent;
        public final ActivityHolder activityHolder;
        public final Single<ContextHolder> storageProvider;
        public final Single<FragmentNavigator> viewModelProvider;

        public BiometricsSubcomponent(AppComponent2 appComponent, ActivityHolder activityHolder) {
            this.appComponent = appComponent;
            this.activityHolder = activityHolder;
            this.storageProvider = new Single<>(new MiscServiceProvider(appComponent.appDependencies, 2));
            this.viewModelProvider = new Single<>((Provider<FragmentNavigator>) () -> new FragmentNavigator(activityHolder.activity));
        }
    }

    /**
     * A binding made on the first get() and kept, as Dagger does for the graph's shared objects.
     */
    public static final class Single<T> implements Provider<T>, lu.a_2<T> {
        private final Object source;
        private T instance;

        public Single(Object source) {
            this.source = source;
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T get() {
            if (instance == null) {
                instance = (T) (source instanceof Provider ? ((Provider<?>) source).get() : ((lu.a_2<?>) source).get());
            }
            return instance;
        }
    }
}
