package tracking;

import appstate.ApplicationStateWrapper;

import fr.lordatix.core.app.AppState;

/**
 * The application state as the dashboard's start-up dialog checks read it: through its wrapper
 * and directly.
 */
public final class ActivityTracker {
    public final ApplicationStateWrapper stateWrapper;
    public final AppState appState;

    public ActivityTracker(ApplicationStateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
        this.appState = stateWrapper.applicationState;
    }
}
