/*
 * Keeps the FenreRaActivity given at construction in a final public field.
 */
package app.fenrera.di;

import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;

public final class ActivityModule {
    public final FenreRaActivity activity;

    public ActivityModule(FenreRaActivity activity) {
        this.activity = activity;
    }
}
