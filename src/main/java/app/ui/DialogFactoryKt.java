/*
 * Builds MessageDialogFragment instances whose content is carried only in the arguments Bundle, so
 * it is kept when the fragment is recreated.
 */
package app.ui;

import android.os.Bundle;

import fr.lordatix.R;

public final class DialogFactoryKt {

    /**
     * Bits 2, 4 and 8 of flags drop title, cancelText and okText; with flags 6 only okText
     * survives. Dropped values are still written to the Bundle, as null.
     */
    public static MessageDialogFragment newInfoDialog(String message, String title, String cancelText, String okText, int flags) {
        if ((flags & 2) != 0) {
            title = null;
        }

        if ((flags & 4) != 0) {
            cancelText = null;
        }

        if ((flags & 8) != 0) {
            okText = null;
        }

        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("tag", "info_dialog");
        args.putString("message", message);
        args.putString("cancel", cancelText);
        args.putString("ok", okText);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    public static MessageDialogFragment newErrorDialog(String message) {
        zu.h_2.f(message, "message");
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("tag", "error_dialog");
        args.putString("message", message);
        // No button labels are stored here; the title is given as a string resource rather than as
        // text.
        args.putInt("title_res", R.string.error);
        dialog.setArguments(args);
        return dialog;
    }
}
