/*
 * Builds one dependency per instance from two inner providers, with the integer id choosing what
 * get() returns. Id 0 asks the ScreenFactory for an account closure router around a screen
 * manager. Id 2 builds a repository from a service and a network handler, and id 3 builds a
 * notifications data source. Id 1 and every id other than 0, 2 and 3 go through createTalvira().
 * Only the Talvira path reads module, which there supplies the activity.
 */
package app.provider2;

import android.content.Context;

import androidx.activity.s_2;

import accountclosure.ui.AccountClosureNavigator;
import app.desktop.di.ActivityModule;
import app.di3.Provider;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.mivotec.MivoTecRepositoryImpl;
import app.injection.TalviraActivityHolder;
import solvetor.SolveTorService;
import notificationsdata.NotificationsDataSource;
import notifications.settings.NotificationsSettingsApi;
import app.elbelia.TalviraBridge;
import talvira.navigation.TalviraStoryListener;
import app.ui.AppNavigator;
import app.ui.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider {
    public final int id;
    public final Object module;
    /**
     * Passed to the Talvira bridge as a provider in its own right, but called with get() in ids 0,
     * 2 and 3.
     */
    public final Provider firstProvider;
    /**
     * Called exactly once on every path through get().
     */
    public final Provider secondProvider;

    public ServiceProvider(Object module, Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Both branches build the same bridge and differ only in the module type. Id 1 expects a
     * TalviraActivityHolder, and any other id expects an ActivityModule.
     */
    public final TalviraBridge createTalvira() {
        // The first provider is passed on without being called, so createTalvira builds no manager
        // object itself; only the navigator is resolved here.
        Provider talviraManagerProvider = firstProvider;
        switch (id) {
            case 1: {
                TalviraActivityHolder holder = (TalviraActivityHolder) module;
                TalviraStoryListener navigator = (TalviraStoryListener) secondProvider.get();
                Intrinsics.checkNotNullParameter(talviraManagerProvider, "talviraManagerProvider");
                Intrinsics.checkNotNullParameter(navigator, "talviraNavigator");
                // The bridge receives the application context taken from the activity, not the
                // activity itself.
                Context applicationContext = holder.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new TalviraBridge(applicationContext, talviraManagerProvider, navigator);
            }
            default: {
                ActivityModule activityModule = (ActivityModule) module;
                TalviraStoryListener navigator = (TalviraStoryListener) secondProvider.get();
                Intrinsics.checkNotNullParameter(talviraManagerProvider, "talviraManagerProvider");
                Intrinsics.checkNotNullParameter(navigator, "talviraNavigator");
                Context applicationContext = activityModule.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new TalviraBridge(applicationContext, talviraManagerProvider, navigator);
            }
        }
    }

    @Override
    public final Object get() {
        // Id 1 and every id above 3 build the Talvira bridge. Each call builds a new instance,
        // because nothing is cached in this class.
        switch (id) {
            case 0: {
                // Both providers are called before either null check, so the screen manager is
                // still resolved even when the factory comes back null.
                ScreenFactory screenFactory = (ScreenFactory) firstProvider.get();
                AppNavigator screenManager = (AppNavigator) secondProvider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                Intrinsics.checkNotNullParameter(screenManager, "screenManager");
                AccountClosureNavigator navigator = screenFactory.createTrackingRouter(screenManager);
                s_2.s(navigator);
                return navigator;
            }
            case 1:
                return createTalvira();
            case 2: {
                SolveTorService service = (SolveTorService) firstProvider.get();
                NetworkHandler networkHandler = (NetworkHandler) secondProvider.get();
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(networkHandler, "networkHandler");
                // The service and the network handler are passed in that order, and only after
                // both have passed their null checks.
                return new MivoTecRepositoryImpl(service, networkHandler);
            }
            case 3: {
                CommandExecutor commandExecutor = (CommandExecutor) firstProvider.get();
                NotificationsSettingsApi notificationService = (NotificationsSettingsApi) secondProvider.get();
                Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
                Intrinsics.checkNotNullParameter(notificationService, "notificationService");
                return new NotificationsDataSource(commandExecutor, notificationService);
            }
            // Every id other than 0 to 3, negative ids included, reaches this branch, and
            // createTalvira then expects module to be an ActivityModule.
            default:
                return createTalvira();
        }
    }
}
