/*
 * Builds one of two network-layer objects: index 0 assembles a ThreeDSecureManager, and any other
 * index assembles a fully configured OkHttpClient. The five generic providers are read by
 * position, so each one's type depends on index and does not follow its field name. The client
 * branch first lets DefaultAppComponent configure the builder, then adds certificate pins,
 * timeouts and four interceptors before building. Around those steps it calls prepare, logPinUsage
 * and finish on the app configuration in a fixed order.
 */
package app.di3;

import android.content.Context;

import app.navigation.contactus.ApiServiceProvider;
import durations.Durations;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.network.CookieInterceptor;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;
import app.di.AppHeadersInterceptor;
import app.di.DefaultAppComponent;
import app.di.SessionIdInterceptor;
import logging.LoggingInterceptor;
import app.session3.SessionProvider;
import app.zalrerel.PreferenceWriter;
import app.zalrerel.ThreeDSecureManager;
import threedsecure.ThreeDSecureApi;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Provider {
    public final int index;
    public final AppDependencies module;
    /**
     * In case 0 this yields an ApiServiceProvider, and in the default case a Context. The other
     * four providers also change type with index, so the wiring code must pass them in the
     * positions each branch casts.
     */
    public final Provider appProvider;
    public final Provider sessionProvider;
    public final Provider busProvider;
    public final Provider eventBusProvider;
    public final Provider preferencesProvider;

    public HttpClientFactory(AppDependencies appDependencies, Provider appProvider, Provider sessionProvider, Provider busProvider, Provider eventBusProvider, Provider preferencesProvider, int index) {
        this.index = index;
        this.module = appDependencies;
        this.appProvider = appProvider;
        this.sessionProvider = sessionProvider;
        this.busProvider = busProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                ApiServiceProvider apiServiceProvider = (ApiServiceProvider) this.appProvider.get();
                ThreeDSecureApi threeDSecureApi = (ThreeDSecureApi) this.sessionProvider.get();
                UserSessionManager userSessionManager = (UserSessionManager) this.busProvider.get();
                NmbEventBus eventBus = (NmbEventBus) this.eventBusProvider.get();
                NmbSharedPreferences nmbSharedPreferences = (NmbSharedPreferences) this.preferencesProvider.get();
                Context context = this.module.context;
                // The 3-D Secure wrapper comes from the ApiServiceProvider rather than from a
                // provider of its own, so it reflects whatever that object holds when get runs.
                ThreeDSecureWrapperInterface threeDSecureWrapper = apiServiceProvider.getThreeDSecureWrapper();
                // The manager receives this PreferenceWriter, not the raw NmbSharedPreferences.
                PreferenceWriter preferenceWriter = new PreferenceWriter(nmbSharedPreferences);
                ThreeDSecureManager threeDSecureManager = new ThreeDSecureManager(context, threeDSecureWrapper, threeDSecureApi, userSessionManager, eventBus, preferenceWriter);
                return threeDSecureManager;

            default:
                Context appContext = (Context) this.appProvider.get();
                UserSessionManager clientSessionManager = (UserSessionManager) this.sessionProvider.get();
                SessionProvider userSessionRepository = (SessionProvider) this.busProvider.get();
                AppState appState = (AppState) this.eventBusProvider.get();
                CookieInterceptor cookieInterceptor = (CookieInterceptor) this.preferencesProvider.get();
                DefaultAppComponent component = new DefaultAppComponent(appContext, clientSessionManager, userSessionRepository, appState, cookieInterceptor);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The component configures the builder before pins, timeouts and interceptors are
                // added, so everything later in this branch is applied on top of the component's
                // settings.
                component.configure(builder);
                ApiServiceProvider preparedConfiguration = NeoApplication.AppHelper.getAppConfiguration();
                // prepare runs before the pins are read. Keep that order if these calls are moved.
                NeoApplication.AppHelper.getAppConfiguration().prepare();
                String[] pinnedKeyHashes = NeoApplication.AppHelper.getAppConfiguration().getPins();
                CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
                // Each hash is reversed and prefixed, so a stored "cba" becomes "sha256/abc", and
                // every pin is added for the same host. OkHttp accepts a connection when any one
                // pin matches a certificate in the chain. An empty array leaves the pinner with no
                // entries.
                for (String str : pinnedKeyHashes) {
                    // the configured hashes are stored reversed
                    String pin = "sha256/" + new StringBuilder(str).reverse();
                    ApiServiceProvider pinConfiguration = NeoApplication.AppHelper.getAppConfiguration();
                    // Called once per configured pin, so three pins produce three calls.
                    NeoApplication.AppHelper.getAppConfiguration().logPinUsage();
                    pinnerBuilder.add("mobile.pinnedhost.example", pin);
                }
                builder.certificatePinner(pinnerBuilder.build());
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect and read operations time out after 10 seconds, and writes after 30
                // seconds.
                builder.connectTimeout(Durations.of(10L, unit));
                builder.readTimeout(Durations.of(10L, unit));
                builder.writeTimeout(Durations.of(30L, unit));
                // OkHttp runs application interceptors in the order they are added, so each later
                // interceptor sees the request as already changed by the ones before it.
                builder.addInterceptor(new AppHeadersInterceptor());
                // The session interceptor is built from values read back from the component's
                // fields, not from the local variables cast above.
                SessionProvider sessionRepository = component.userSessionRepository;
                AppState appSettings = component.appSettings;
                UserSessionManager sessionManager = component.sessionManager;
                builder.addInterceptor(new SessionIdInterceptor(sessionManager, sessionRepository, appSettings));
                builder.addInterceptor(new LoggingInterceptor());
                // The component's networkSettings interceptor is added last, after the logging
                // interceptor.
                builder.addInterceptor(component.networkSettings);
                ApiServiceProvider finishedConfiguration = NeoApplication.AppHelper.getAppConfiguration();
                // finish is called only after every interceptor is registered and just before the
                // client is built.
                NeoApplication.AppHelper.getAppConfiguration().finish();
                return new OkHttpClient(builder);
        }
    }
}
