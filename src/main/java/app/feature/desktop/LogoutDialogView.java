package app.feature.desktop;

/**
 * A home screen that asks the user to confirm the logout in its own dialog.
 */
public interface LogoutDialogView {
    void showLogoutDialog();
}
