/*
 * Keeps the EnableBiometricsActivity it was given. ServiceProviderFactory's type 0 casts its
 * module to this class.
 */
package biometrics.di;

import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;

import zu.h_2;

public final class BiometricsActivityModule {
    public final EnableBiometricsActivity activity;

    public BiometricsActivityModule(EnableBiometricsActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
