package app.settings;

import android.content.pm.PackageManager;

import androidx.lifecycle.Observer;

import fr.lordatix.feature.settings.main.SettingsFragment;

import androidx.core.content.ContextCompat;

/**
 * On each change, requests both location permissions if either one is missing. Only when both are
 * granted does it open the map through the presenter's navigator.
 */
public final class LocationPermissionObserver<T> implements Observer {

    public final SettingsFragment fragment;

    public LocationPermissionObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

        SettingsFragment fragment = this.fragment;

        boolean doesntHavePermissions = false;
        // Stops at the first missing permission. The bound 2 matches the array length.
        for (int i = 0; i < 2; i++) if (ContextCompat.checkSelfPermission(fragment.requireContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
            doesntHavePermissions = true;
            break;
        }

        if (doesntHavePermissions) {
            // Both permissions are requested together, even if one is already granted.
            fragment.getPermissionLauncher().launch(permissions);
        } else {
            SettingsPresenter presenter = fragment.viewModel;
            presenter.settingsNavigator.goToMap();
        }


    }
}
