/*
 * Builds a JailbreakReporter from the module's context and seven typed providers, with no case
 * selection and no casts. get() calls the providers in constructor-parameter order and passes
 * their results in that same order, after the context. This class differs from the
 * app.session3.SessionProvider that FeatureServiceProvider and UseCaseProvider import.
 */
package app.di3;

import dispatchers.Reloadable;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.BackgroundSessionManager;

import jailbreak.JailbreakReporter;

import app.jailbreak.JailbreakApi;

import app.security.RootDetector;

public final class SessionProvider implements lu.a_2 {
    public final lu.a_2<AppState> applicationStateProvider;
    public final lu.a_2<CommandExecutor> commandExecutorProvider;
    public final AppDependencies module;
    public final lu.a_2<Reloadable> offlineProvider;
    public final lu.a_2<RootDetector> rootDetectorProvider;
    public final lu.a_2<JailbreakApi> jailbreakApiProvider;
    public final lu.a_2<BackgroundSessionManager> sessionManagerProvider;
    public final lu.a_2<AccountHelper> accountHelperProvider;

    /**
     * Parameter order differs from field declaration order, and get() follows the parameter order.
     */
    public SessionProvider(AppDependencies module, lu.a_2<AppState> applicationStateProvider, lu.a_2<JailbreakApi> jailbreakApiProvider,
            lu.a_2<BackgroundSessionManager> sessionManagerProvider, lu.a_2<CommandExecutor> commandExecutorProvider,
            lu.a_2<AccountHelper> accountHelperProvider, lu.a_2<RootDetector> rootDetectorProvider, lu.a_2<Reloadable> offlineProvider) {
        this.module = module;
        this.applicationStateProvider = applicationStateProvider;
        this.jailbreakApiProvider = jailbreakApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.commandExecutorProvider = commandExecutorProvider;
        this.accountHelperProvider = accountHelperProvider;
        this.rootDetectorProvider = rootDetectorProvider;
        this.offlineProvider = offlineProvider;
    }

    @Override
    public final Object get() {
        AppState appState = this.applicationStateProvider.get();
        JailbreakApi jailbreakApi = this.jailbreakApiProvider.get();
        BackgroundSessionManager backgroundSessionManager = this.sessionManagerProvider.get();
        CommandExecutor commandExecutor = this.commandExecutorProvider.get();
        AccountHelper accountHelper = this.accountHelperProvider.get();
        // MiscServiceProvider's cases 1 and 5 supply the BackgroundSessionManager and RootDetector
        // types taken here.
        RootDetector rootDetector = this.rootDetectorProvider.get();
        Reloadable reloadable = this.offlineProvider.get();
        // All seven providers are called before module.context is read, so a null module throws
        // NullPointerException only after they have been created. A new reporter is made on each
        // get().
        return new JailbreakReporter(this.module.context, appState, jailbreakApi, backgroundSessionManager, commandExecutor, accountHelper, rootDetector, reloadable);
    }
}
