package mivotec;

import fr.lordatix.feature.mivotec.view.MivoTecActivity;
import navigation2.FragmentNavigator;

import zu.h_2;

/**
 * Carries the KYC activity and the navigator that shows its screens, for the module's lifetime.
 */
public final class MivoTecPresenter {
    public final MivoTecActivity activity;
    public final FragmentNavigator navigator;

    public MivoTecPresenter(MivoTecActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
        this.navigator = new FragmentNavigator(activity);
    }
}
