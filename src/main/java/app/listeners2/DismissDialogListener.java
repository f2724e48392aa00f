/*
 * Dismisses the dialog whose button was clicked and ignores which button it was. Type 0 first
 * passes the dialog to h_2.f, while every other type dismisses at once.
 */
package app.listeners2;

import android.content.DialogInterface;

import fr.lordatix.activities.cards.CardLimitDetailsActivity;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment;

import zu.h_2;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        if (type == 0) {
            h_2.f(dialogInterface, "dialog");
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }
}
