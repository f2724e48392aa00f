/*
 * When a confirm dialog is dismissed with the lowest result bit set, opens the store page for the
 * app's own package name and then closes the desktop fragment's activity.
 */
package app.feature.desktop;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.dialog.ConfirmDialogFragment;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import ui.PlayStoreKt;

public final class ExitAppObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public ExitAppObserver(AuthenticatedDesktopFragment authenticatedDesktopFragment) {
        this.fragment = authenticatedDesktopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConfirmDialogFragment.DialogDismissedEvent dialogDismissedEvent = (ConfirmDialogFragment.DialogDismissedEvent) obj;
        // Only bit 0 counts: resultCode 3 gives 3 & 1 = 1 and exits, while 2 gives 0 and nothing
        // happens.
        if ((dialogDismissedEvent.resultCode & 1) > 0) {
            Context requireContext = this.fragment.requireContext();
            String packageName = requireContext.getPackageName();
            PlayStoreKt.openPlayStore(requireContext, packageName);
            this.fragment.requireActivity().finish();
        }
    }
}
