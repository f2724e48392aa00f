package fr.lordatix.feature.desktop.authenticated.view;

import android.app.Activity;

/**
 * The older signed-in home as its presenter sees it.
 */
public interface AuthenticatedDesktopView {
    Activity getActivity();

    void onDataLoaded();
}
