/*
 * Declares the navigation surface a screen uses: opening screens by class, optionally with a
 * Bundle of arguments, adding fragments, exposing the NavController, starting intents, showing
 * dialogs, messages and confirmations, and opening URLs.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import fr.lordatix.cleanarch.utils.BaseFragment;

public interface AppNavigator {
    void openScreen(Class<?> screenClass);
    void openScreenWithArgs(Class<?> screenClass, Bundle args);

    void addFragment(BaseFragment fragment);

    NavController getNavController();

    void startIntent(Intent intent);

    void showDialog(androidx.fragment.app.DialogFragment dialog, String tag);

    void showMessage(String message);

    void showConfirmation(String title, String message, boolean cancelable);

    void openUrl(String url);
}
