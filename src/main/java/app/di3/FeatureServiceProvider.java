/*
 * Builds one of three session-related objects, with switchingField choosing which, each from two
 * dependencies fetched through firstProvider and secondProvider. What each provider must yield
 * changes from case to case. The two providers given to the constructor must therefore match the
 * chosen case, or the casts in get() throw ClassCastException.
 */
package app.di3;

import bpm.redirect.CommandHandler;

import config.AppConfiguration;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.UserSessionManager;

import app.session2.SessionLogoutHandler;

import app.session3.SessionManager;
import app.session3.SessionProvider;

import session.SessionApi;

import app.time.TimeSource;

public final class FeatureServiceProvider implements lu.a_2 {
    public final int switchingField;
    public final lu.a_2 firstProvider;
    public final AppDependencies module;
    public final lu.a_2 secondProvider;

    public FeatureServiceProvider(AppDependencies module, lu.a_2 firstProvider, lu.a_2 secondProvider, int i) {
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
        // Both dependencies are fetched before the module's null check, so with a null module they
        // are still created before NullPointerException is thrown. Any value other than 0 and 1
        // builds a SessionManager.
        switch (i) {
            case 0:
                CommandExecutor commandExecutor = (CommandExecutor) provider2.get();
                SessionApi sessionApi = (SessionApi) provider.get();
                appDependencies.getClass();
                return new CommandHandler(commandExecutor, sessionApi);
            case 1:
                UserSessionManager userSessionManager = (UserSessionManager) provider2.get();
                // SessionProvider here is app.session3.SessionProvider through its import, not the
                // app.di3 class of the same name.
                SessionProvider sessionProvider = (SessionProvider) provider.get();
                appDependencies.getClass();
                return new SessionLogoutHandler(userSessionManager, sessionProvider);
            default:
                AppConfiguration appConfiguration = (AppConfiguration) provider2.get();
                TimeSource timeSource = (TimeSource) provider.get();
                appDependencies.getClass();
                return new SessionManager(appConfiguration, timeSource);
        }
    }
}
