package fr.lordatix.feature.settings;

import app.databinding2.AuthenticatedDesktopBinding2;

import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.settings.model.SettingsSectionItem;
import fr.lordatix.feature.settings.view.SettingsActivity;

/** Test helper: the settings hub as the customer reaches it from the dashboard, and its rows. */
public final class SettingsHub {
    private SettingsHub() {
    }

    /** The dashboard's title opens the settings hub. */
    public static SettingsActivity open(AuthenticatedDesktopActivity home) {
        AuthenticatedDesktopFragment dashboard = Screens.fragment(home.getSupportFragmentManager(), AuthenticatedDesktopFragment.class);
        Screens.touch(((AuthenticatedDesktopBinding2) dashboard.binding).title);
        return Screens.next(SettingsActivity.class);
    }

    /** Taps the hub's row of an item. */
    public static void tap(SettingsActivity settings, SettingsSectionItem item) {
        Screens.tap(settings.getWindow().getDecorView(), settings.getString(item.getItemLabel()));
    }
}
