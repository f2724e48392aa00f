/*
 * On init, stores false under the "first launch of notifications in setting" key of the shared
 * preferences. Nothing else is read or changed.
 */
package app.notifications;

import analytics.providers.ScreenManagerHolder;

import app.state2.StoreBase;

import fr.lordatix.core.settings.NmbSharedPreferences;

import zu.h_2;

public final class FirstLaunchInitializer implements StoreBase, StoreBase.Initializable {

    public final ScreenManagerHolder navigator;
    public final NmbSharedPreferences sharedPreferences;

    public FirstLaunchInitializer(ScreenManagerHolder navigator, NmbSharedPreferences sharedPreferences) {
        h_2.f(navigator, "navigator");
        h_2.f(sharedPreferences, "sharedPreferences");
        this.navigator = navigator;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void init() {
        NmbSharedPreferences.Editor editor = this.sharedPreferences.edit();
        // The value is written through the editor's delegate and only takes effect once apply is
        // called on the next line.
        editor.delegate.putBoolean("first launch of notifications in setting", false);
        editor.apply();
    }
}
