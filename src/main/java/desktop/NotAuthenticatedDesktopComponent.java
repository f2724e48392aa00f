/*
 * Injects the not-authenticated desktop activity and three of its fragments, and exposes the
 * NotAuthenticatedDesktopManager. The method names do not match the injected types, so the
 * parameter type decides which method to call.
 */
package desktop;

import app.pin.ForgottenPinFragment;
import app.maintenance.MaintenanceFragment;
import app.maintenance.NotAuthenticatedDesktopFragment;

import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

public interface NotAuthenticatedDesktopComponent {
    NotAuthenticatedDesktopManager getManager();

    void injectActivity(NotAuthenticatedDesktopActivity notAuthenticatedDesktopActivity);

    void injectFragment(NotAuthenticatedDesktopFragment notAuthenticatedDesktopFragment);

    void injectViewHolder(MaintenanceFragment maintenanceFragment);

    void injectViewModel(ForgottenPinFragment forgottenPinFragment);
}
