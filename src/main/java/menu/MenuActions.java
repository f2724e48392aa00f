package menu;

import android.app.Activity;
import android.content.Intent;

import fr.lordatix.R;
import fr.lordatix.common.activities.DialogHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.contact.view.ContactActivity;
import fr.lordatix.feature.settings.view.SettingsActivity;
import fr.lordatix.services.login.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in home's drop-down menu: its entries (the rows of the menu's layout), its title
 * (the customer's name) and subtitle (the user's login), and what its entries do. Between pause
 * and resume its entries do nothing, so a late tap starts no screen from a screen that has left.
 */
public final class MenuActions {
    private final Activity activity;
    private boolean active;

    public MenuActions(Activity activity) {
        this.activity = activity;
    }

    private AppState getAppState() {
        return ServiceLocator.get(AppState.class);
    }

    /**
     * Settings, help, the Vellenor services when the user has them, logout and alerts.
     */
    public List<Integer> getItems() {
        List<Integer> items = new ArrayList<>();
        items.add(R.id.dropdown_settings);
        items.add(R.id.dropdown_help);
        if (getAppState().vellenorAvailable) {
            items.add(R.id.dropdown_vellenor);
        }
        items.add(R.id.dropdown_logout);
        items.add(R.id.dropdown_alerts);
        return items;
    }

    public String getTitle() {
        LoginInfo loginInfo = getAppState().loginInfo;
        return loginInfo != null ? loginInfo.getCustomerName() : "";
    }

    public String getSubtitle() {
        return getAppState().userName;
    }

    public void resume() {
        active = true;
    }

    public void pause() {
        active = false;
    }

    public void openSettings() {
        if (active) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }

    public void openHelp() {
        if (active) {
            activity.startActivity(new Intent(activity, ContactActivity.class));
        }
    }

    /**
     * Asks whether to log out; yes logs out.
     */
    public void signOut() {
        if (active) {
            ServiceLocator.get(DialogHelper.class).showLogoutDialog(activity);
        }
    }
}
