/*
 * Builds the older signed-in home's objects from the app-wide component and the module holding
 * that activity. screenComponent creates the activity's component on its first call and returns
 * that same instance afterwards. inject is separate: each call makes a new presenter, Vellenor
 * navigator and menu actions, and passes them with the app's event bus to the activity's members
 * injector.
 */
package desktopdi;

import app.desktop.di.ActivityModule;
import app.desktop.di.AuthenticatedDesktopComponent;
import app.di3.AppComponent;

import appstate.ApplicationStateWrapper;

import feature.vellenor.VellenorNavigator;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopActivity_MembersInjector;
import fr.lordatix.feature.desktop.authenticated.view.DesktopPresenter;

import menu.MenuActions;

import navigation2.FragmentNavigator;

/**
 * The older signed-in home's component: the home screens' own component for its activity (made
 * once), and the home's presenter, Vellenor navigator, menu actions and event bus.
 */
public final class DesktopComponent {
    private final AppComponent appComponent;
    private final DesktopModule module;
    /**
     * Null until screenComponent first runs; after that it is kept for the life of this object.
     */
    private AuthenticatedDesktopComponent screenComponent;

    public DesktopComponent(AppComponent appComponent, DesktopModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build a
     * component and overwrite the other's.
     */
    public synchronized AuthenticatedDesktopComponent screenComponent() {
        if (screenComponent == null) {
            // Uses the activity held by the module given at construction, not the activity later
            // passed to inject.
            screenComponent = appComponent.plus(new ActivityModule(module.activity));
        }
        return screenComponent;
    }

    public void inject(AuthenticatedDesktopActivity activity) {
        AuthenticatedDesktopActivity_MembersInjector.inject(activity,
                new DesktopPresenter(activity),
                new VellenorNavigator(new FragmentNavigator(activity),
                        new ApplicationStateWrapper(ServiceLocator.get(AppState.class)), appComponent.provideAndroidFacade()),
                new MenuActions(activity),
                appComponent.provideEventBus());
    }
}
