/*
 * Builds either a session keep-alive object or the app's Retrofit instance, chosen by
 * switchingField, from four injected providers. The four provider fields change type between the
 * two cases, so they must be wired for the case in use or the casts throw ClassCastException.
 * Every get() builds a new object, and nothing is cached here.
 */
package app.di3;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.UserSessionManager;

import app.navigation.contactus.ApiServiceProvider;

import app.network.calladapter.NetworkResultCallAdapterFactory;

import app.helpers.NowDateProvider;

import app.session.keepalive.SessionKeepAlive;

import app.network.CallAdapterFactory;

import session.KeepSessionAliveService;

public final class NetworkProvider implements lu.a_2 {
    /** Name of the setting that replaces the facade's base URL. */
    public static final String API_BASE_URL_SETTING = "fr.lordatix.api.baseUrl";

    public final int switchingField;
    public final lu.a_2 authProvider;
    public final lu.a_2 clientProvider;
    public final lu.a_2 configProvider;
    public final lu.a_2 executorProvider;
    public final AppDependencies module;

    public NetworkProvider(AppDependencies module, lu.a_2 clientProvider, lu.a_2 executorProvider, lu.a_2 authProvider, lu.a_2 configProvider, int i) {
        this.switchingField = i;
        this.module = module;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.authProvider = authProvider;
        this.configProvider = configProvider;
    }

    // Creates the binding selected by switchingField.
    @Override
    public final Object get() {
        int i = this.switchingField;
        AppDependencies appDependencies = this.module;
        lu.a_2 provider = this.configProvider;
        lu.a_2 provider2 = this.authProvider;
        lu.a_2 provider3 = this.executorProvider;
        lu.a_2 provider4 = this.clientProvider;
        // Case 0 reads, in order, UserSessionManager, CommandExecutor, KeepSessionAliveService and
        // NowDateProvider from clientProvider, executorProvider, authProvider and configProvider.
        // Any other value reads OkHttpClient, AppState, Gson and ApiServiceProvider from the same
        // four.
        switch (i) {
            case 0:
                UserSessionManager userSessionManager = (UserSessionManager) provider4.get();
                CommandExecutor commandExecutor = (CommandExecutor) provider3.get();
                KeepSessionAliveService keepSessionAliveService = (KeepSessionAliveService) provider2.get();
                NowDateProvider nowDateProvider = (NowDateProvider) provider.get();
                appDependencies.getClass();
                return new SessionKeepAlive(userSessionManager, commandExecutor, keepSessionAliveService, nowDateProvider);
            default:
                OkHttpClient okHttpClient = (OkHttpClient) provider4.get();
                AppState appState = (AppState) provider3.get();
                Gson gson = (Gson) provider2.get();
                ApiServiceProvider apiServiceProvider = (ApiServiceProvider) provider.get();
                // The module's context and the fetched AppState go into this factory, which is
                // built anew per get() and added as the second call adapter factory.
                CallAdapterFactory callAdapterFactory = new CallAdapterFactory(appDependencies.context, appState);
                Retrofit.Builder client = new Retrofit.Builder().client(okHttpClient);
                // initialize() runs on every default-case get(), before the base URL is read and
                // the Retrofit instance is built.
                apiServiceProvider.initialize();
                // Retrofit rejects a base URL whose path does not end in '/'. Call adapter
                // factories are tried in the order added, so NetworkResultCallAdapterFactory is
                // asked before callAdapterFactory. The system property API_BASE_URL_SETTING points
                // the app at another facade (the bank server stand-in of a local run).
                String baseUrl = System.getProperty(API_BASE_URL_SETTING, "https://mobile.finance.example/mobileFacade/");
                // The Gson from authProvider backs the converter, so JSON mapping follows that
                // Gson's configuration.
                Retrofit build = client.baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(new NetworkResultCallAdapterFactory()).addCallAdapterFactory(callAdapterFactory).build();
                androidx.activity.s_2.s(build);
                return build;
        }
    }
}
