/*
 * Holds the TelreDorActivity it was built with in a final field; the argument is not null-checked.
 */
package telredor;

import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;

public final class TelreDorActivityModule {
    public final TelreDorActivity activity;

    public TelreDorActivityModule(TelreDorActivity telreDorActivity) {
        this.activity = telreDorActivity;
    }
}
