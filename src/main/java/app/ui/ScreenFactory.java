/*
 * Declares factory methods for navigation collaborators: three built from an AppNavigator, one of
 * those also given a RedirectionStorage, two built from an AppCompatActivity, and a LogoutAction
 * built from no arguments.
 */
package app.ui;

import accountclosure.ui.AccountClosureNavigator;
import app.navigation7.NavigationHandler;
import fr.lordatix.core.auth.LogoutAction;
import fr.lordatix.core.auth.PinpadController;
import navigation2.FragmentNavigator;
import tordelia.RedirectionStorage;

public interface ScreenFactory {

    NavigationHandler createNavigationRouter(AppNavigator appNavigator);

    LogoutAction createAuthRepository();

    AccountClosureNavigator createTrackingRouter(AppNavigator appNavigator);

    app.navigation2.AppNavigator createDeepLinkRouter(AppNavigator appNavigator, RedirectionStorage redirectionStorage);

    FragmentNavigator createLoginNavigator(androidx.appcompat.app.AppCompatActivity activity);

    PinpadController createSessionNavigator(androidx.appcompat.app.AppCompatActivity activity);
}
