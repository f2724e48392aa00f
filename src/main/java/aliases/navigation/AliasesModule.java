/*
 * Keeps the AppCompatActivity given at construction in a public final field for the aliases
 * feature.
 */
package aliases.navigation;

import androidx.appcompat.app.AppCompatActivity;

import zu.h_2;

public final class AliasesModule {
    public final AppCompatActivity activity;

    public AliasesModule(AppCompatActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
