package stategateway;

import fr.lordatix.core.app.AppState;

/**
 * The graph's view of the app state for the screens that read it through the graph.
 */
public final class AppStateGateway {
    public final AppState appState;

    public AppStateGateway(AppState appState) {
        this.appState = appState;
    }
}
