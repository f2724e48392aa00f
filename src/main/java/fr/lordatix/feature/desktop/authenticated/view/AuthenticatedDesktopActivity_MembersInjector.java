package fr.lordatix.feature.desktop.authenticated.view;

import feature.vellenor.VellenorNavigator;

import fr.lordatix.core.event.NmbEventBus;

import menu.MenuActions;

/**
 * Sets the older signed-in home's fields from its component, as Dagger's generated injector does,
 * in the screen's package.
 */
public final class AuthenticatedDesktopActivity_MembersInjector {
    private AuthenticatedDesktopActivity_MembersInjector() {
    }

    public static void inject(AuthenticatedDesktopActivity instance, DesktopPresenter presenter, VellenorNavigator vellenorPresenter,
                              MenuActions menuActions, NmbEventBus eventBus) {
        instance.presenter = presenter;
        instance.vellenorPresenter = vellenorPresenter;
        instance.menuActions = menuActions;
        instance.eventBus = eventBus;
    }
}
