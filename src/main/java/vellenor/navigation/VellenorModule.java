/*
 * Keeps the AppCompatActivity given at construction in a public final field for the Vellenor
 * feature.
 */
package vellenor.navigation;

import zu.h_2;

public final class VellenorModule {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public VellenorModule(androidx.appcompat.app.AppCompatActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
