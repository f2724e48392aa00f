/*
 * A dialog button listener whose action depends on the type code given at construction. Type 0
 * passes the stored object to CardLimitDetailsActivity.onDialogButtonClick. Any other type treats
 * it as a MapActivity.SettingsPrompt and sets its enabled flag to false. The stored object must
 * match its type, or the cast in onClick throws ClassCastException.
 */
package app.listeners2;

import android.content.DialogInterface;

import fr.lordatix.activities.cards.CardLimitDetailsActivity;
import fr.lordatix.activities.locations.MapActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object listener;

    public DialogClickListener(int type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object listener = this.listener;
        switch (type) {
            case 0:
                CardLimitDetailsActivity.onDialogButtonClick((CardLimitDetailsActivity) listener);
                return;
            // Every non-zero type takes this branch, not just 1.
            default:
                MapActivity.SettingsPrompt settingsPrompt = (MapActivity.SettingsPrompt) listener;
                settingsPrompt.enabled = false;
                return;
        }
    }
}
