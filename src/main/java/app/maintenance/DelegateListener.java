/*
 * A contract for registering a dialog-dismissed callback on an implementer.
 */
package app.maintenance;

import app.dialog.ConfirmDialogFragment;

public interface DelegateListener {
    void registerCallback(ConfirmDialogFragment.DialogDismissedEvent callback);
}
