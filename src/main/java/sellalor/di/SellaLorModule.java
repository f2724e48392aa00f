/*
 * Carries the SellaLorActivity that FragmentDependencyProvider reads to build its session and
 * navigator.
 */
package sellalor.di;

import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;

public final class SellaLorModule {

    public final SellaLorActivity activity;

    public SellaLorModule(SellaLorActivity activity) {
        this.activity = activity;
    }

}
