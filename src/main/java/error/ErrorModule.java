package error;

import fr.lordatix.feature.error.ErrorActivity;

/**
 * The error screen's module: the activity its subcomponent is built for.
 */
public final class ErrorModule {
    public final ErrorActivity activity;

    public ErrorModule(ErrorActivity activity) {
        this.activity = activity;
    }
}
