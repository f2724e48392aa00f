/*
 * Implements ScreenFactory by constructing a fresh navigation or session helper on each call from
 * the arguments given, keeping no state between calls. The three services handed to the
 * constructor are exposed as public final fields. The routers wrap the supplied app.ui
 * AppNavigator, the login navigator wraps the activity, and the PIN pad controller is built from
 * the activity's support fragment manager.
 */
package app.di3;

import accounts.AccountListService;
import accounts.AccountRestService;

import app.ui.AppNavigator;
import app.ui.ScreenFactory;

import accountclosure.ui.AccountClosureNavigator;
import app.navigation7.NavigationHandler;
import fr.lordatix.core.auth.LogoutAction;
import fr.lordatix.core.auth.PinpadController;
import navigation2.FragmentNavigator;
import payments.FirstPaymentApi;
import tordelia.RedirectionStorage;

public final class ModuleProvider implements ScreenFactory {

    public final AccountListService accountListService;
    public final AccountRestService accountRestService;
    public final FirstPaymentApi firstPaymentApi;

    public ModuleProvider(AccountListService accountListService, AccountRestService accountRestService, FirstPaymentApi firstPaymentApi) {
        this.accountListService = accountListService;
        this.accountRestService = accountRestService;
        this.firstPaymentApi = firstPaymentApi;
    }

    @Override
    public final NavigationHandler createNavigationRouter(AppNavigator appNavigator) {
        return new NavigationHandler(appNavigator);
    }

    @Override
    public final AccountClosureNavigator createTrackingRouter(AppNavigator appNavigator) {
        return new AccountClosureNavigator(appNavigator);
    }

    @Override
    public final app.navigation2.AppNavigator createDeepLinkRouter(AppNavigator appNavigator, RedirectionStorage redirectionStorage) {
        return new app.navigation2.AppNavigator(appNavigator, redirectionStorage);
    }

    @Override
    public final LogoutAction createAuthRepository() {
        // Each call builds a separate LogoutAction, so two calls yield independent instances.
        return new LogoutAction();
    }

    @Override
    public final FragmentNavigator createLoginNavigator(androidx.appcompat.app.AppCompatActivity activity) {
        return new FragmentNavigator(activity);
    }

    @Override
    public final PinpadController createSessionNavigator(androidx.appcompat.app.AppCompatActivity activity) {
        // Only the activity's support fragment manager is passed on, so the controller is not
        // given the activity itself.
        return new PinpadController(activity.getSupportFragmentManager());
    }
}
