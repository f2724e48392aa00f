package appstate;

import fr.lordatix.core.app.AppState;

import zu.h_2;

/**
 * A simple wrapper class that encapsulates an instance of [ApplicationState].
 */
public final class ApplicationStateWrapper {

    /**
     * The [ApplicationState] instance that this class wraps.
     */
    public final AppState applicationState;

    /**
     * Constructs a new instance of this class with the given [ApplicationState] instance.
     *
     * @param applicationState The [ApplicationState] instance to wrap.
     */
    public ApplicationStateWrapper(AppState applicationState) {
        // The wrapped state is fixed at construction; the field is final and cannot be reassigned.
        h_2.f(applicationState, "applicationState");
        this.applicationState = applicationState;
    }

}
