/*
 * Keeps the AppCompatActivity given at construction in a public final field for the Vellenor
 * airtime feature.
 */
package vellenor.navigation;

import zu.h_2;

public final class VellenorAirtimeModule {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public VellenorAirtimeModule(androidx.appcompat.app.AppCompatActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
