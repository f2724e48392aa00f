package fr.lordatix.feature.desktop.authenticated.view;

/**
 * A screen that the user leaves the signed-in area from.
 */
public interface LogoutHandler {
    void logout();
}
