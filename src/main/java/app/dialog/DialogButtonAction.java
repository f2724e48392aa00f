/*
 * Ties a ConfirmDialogFragment to one button's flag bit (1, 2 or 4) as a menu action.
 */
package app.dialog;

import fr.lordatix.common.activities.MenuEntry;

public final class DialogButtonAction implements MenuEntry.MenuAction {
    public final ConfirmDialogFragment dialog;
    public final int buttonId;

    public DialogButtonAction(ConfirmDialogFragment owner, int id) {
        this.dialog = owner;
        this.buttonId = id;
    }
}
