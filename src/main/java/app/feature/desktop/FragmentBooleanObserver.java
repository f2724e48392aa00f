/*
 * Each time the observed value is true, asks for the notification permission through the
 * fragment's result launcher; false is ignored.
 */
package app.feature.desktop;

import androidx.lifecycle.Observer;

import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import ui.FragmentExtensionsKt;

public final class FragmentBooleanObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public FragmentBooleanObserver(AuthenticatedDesktopFragment authenticatedDesktopFragment) {
        this.fragment = authenticatedDesktopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Boolean fails the cast, and a null value throws when unboxed.
        Boolean it = (Boolean) obj;
        if (it.booleanValue()) {
            FragmentExtensionsKt.requestNotificationPermission(this.fragment, this.fragment.activityResultLauncher);
        }
    }
}
