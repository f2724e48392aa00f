package injection;

import fr.lordatix.core.pinpad.PinPadActivity;

/**
 * The pin pad screen's module: the activity its subcomponent is built for.
 */
public final class PinPadActivityModule {
    public final PinPadActivity activity;

    public PinPadActivityModule(PinPadActivity activity) {
        this.activity = activity;
    }
}
