package fr.lordatix.feature.desktop.authenticated.view;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopHostFragment;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;

import java.io.Serializable;

/**
 * Runs the older signed-in home: start lays out the home (its drawer, the menu's anchor and its
 * container) and shows the dashboard in it; the home is loaded once the dashboard is in place.
 * openAlerts opens the alert centre.
 */
public final class DesktopPresenter {
    private final AuthenticatedDesktopView view;

    public DesktopPresenter(AuthenticatedDesktopView view) {
        this.view = view;
    }

    public void start() {
        AppCompatActivity activity = (AppCompatActivity) view.getActivity();
        activity.setContentView(R.layout.desktop_auth_legacy_activity);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AuthenticatedDesktopHostFragment())
                .runOnCommit(view::onDataLoaded)
                .commit();
    }

    /**
     * alert: the alert to open, or null for the list.
     */
    public void openAlerts(Serializable alert) {
        ServiceLocator.get(NavigationHelper.class).startSafeActivityClearTop(view.getActivity(), SellaLorActivity.class, alert);
    }
}
