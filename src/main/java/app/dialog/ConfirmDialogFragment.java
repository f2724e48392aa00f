/*
 * Builds a confirmation AlertDialog from arguments written by the two factory methods, and reports
 * its dismissal on the app event bus. Bits 1, 2 and 4 of flags select the positive, negative and
 * neutral buttons. Each button gets a DialogButtonAction holding this fragment and its bit.
 * onCreateDialog stores dialogId, which onDismiss later posts together with dismissCode as a
 * DialogDismissedEvent.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.DialogClickListener;

import fr.lordatix.R;
import fr.lordatix.common.activities.MenuEntry;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Read from the "id" argument in onCreateDialog, and null until the dialog has been created.
     */
    public String dialogId;

    /**
     * Result code sent in the dismissal event. It stays 4 unless something assigns the field
     * before the dialog is dismissed.
     */
    public int dismissCode = 4;

    /**
     * appendId goes only to setCancelable and is not stored in the arguments; showTitle is always true here.
     */
    public static ConfirmDialogFragment newInstance(String dialogId, int titleId, String msg, int actionBtnLabelId, int cancelBtnLabelId, int flags, boolean appendId)
    {
        ConfirmDialogFragment frag = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", titleId);
        args.putInt("flags", flags);
        args.putString("id", dialogId);
        args.putString("msg", msg);
        args.putInt("action", actionBtnLabelId);
        args.putInt("cancel", cancelBtnLabelId);
        args.putBoolean("showTitle", true);
        frag.setArguments(args);
        frag.setCancelable(appendId);
        return frag;
    }

    /**
     * Stores no "title" key and sets showTitle false, so onCreateDialog shows only the message.
     * Cancelability keeps its default.
     */
    public static ConfirmDialogFragment newInstanceWithoutTitle(int actionBtnLabelId, int cancelBtnLabelId, int flags, String dialogId, String msg)
    {
        ConfirmDialogFragment frag = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putInt("flags", flags);
        args.putString("id", dialogId);
        args.putString("msg", msg);
        args.putInt("action", actionBtnLabelId);
        args.putInt("cancel", cancelBtnLabelId);
        args.putBoolean("showTitle", false);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        int flags = requireArguments().getInt("flags");
        int titleId = requireArguments().getInt("title");
        int actionBtnLabelId = requireArguments().getInt("action");
        int cancelBtnLabelId = requireArguments().getInt("cancel");
        // This local holds showTitle, which decides whether the title text is put before the
        // message.
        boolean appendId = requireArguments().getBoolean("showTitle");
        String msg = requireArguments().getString("msg");
        dialogId = requireArguments().getString("id");

        Integer title;
        if (appendId) {
            title = Integer.valueOf(titleId);
        } else {
            title = null;
        }

        // msg must be non-null here, since it is wrapped and its length gives the span range.
        SpannableString span = new SpannableString(msg);
        // The whole message is shown at 80% size.
        span.setSpan(new RelativeSizeSpan(0.8F), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharSequence spannedMsg;

        // With a title, the text is the title, a blank line, then the smaller message. For
        // example, title "Delete?" and msg "Sure?" give "Delete?\n\nSure?".
        if (title == null) {
            spannedMsg = TextUtils.concat(span);
        } else {
            spannedMsg = TextUtils.concat(getText(title), "\n\n", span);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setMessage(spannedMsg);
        MenuEntry entry;
        DialogClickListener positiveBtn;
        // Flags are tested bit by bit. For example, flags 5 (1|4) gives a positive button labelled
        // by actionBtnLabelId and a neutral one labelled by cancelBtnLabelId, with no negative
        // button.
        if ((flags & 1) > 0) {
            entry = buildButton(actionBtnLabelId, 1);
            positiveBtn = entry.createItem();
            builder.setPositiveButton(entry.label, positiveBtn);
        }

        DialogClickListener negativeBtn;
        if ((flags & 2) > 0) {
            // The negative label is always R.string.No; cancelBtnLabelId goes to the neutral
            // button instead.
            entry = buildButton(R.string.No, 2);
            negativeBtn = entry.createItem();
            builder.setNegativeButton(entry.label, negativeBtn);
        }

        DialogClickListener neutralBtn;
        if ((flags & 4) > 0) {
            entry = buildButton(cancelBtnLabelId, 4);
            neutralBtn = entry.createItem();
            builder.setNeutralButton(entry.label, neutralBtn);
        }

        return builder.create();
    }

    /**
     * btnTypeId is the button's flag bit, passed to DialogButtonAction so each listener carries
     * the bit of its own button.
     */
    public final MenuEntry buildButton(int labelId, int btnTypeId) {
        return new MenuEntry(requireActivity().getText(labelId), new DialogButtonAction(this, btnTypeId));
    }

    @Override
    public final void onDestroyView() {
        // For a retained fragment, clearing the dismiss message stops view teardown from
        // dismissing the dialog. This way onDismiss and its event don't fire just because the view
        // is recreated.
        if (getDialog() != null) {
            if (getRetainInstance()) {
                getDialog().setDismissMessage(null);
            }
        }

        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The event carries the dialog's id, so listeners can match it to the dialog they showed.
        ServiceLocator.get(NmbEventBus.class).post(new DialogDismissedEvent(dialogId, dismissCode));
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs after super.onStart, which shows the dialog; getButton returns buttons only
            // once the dialog is shown. It is null when flag bit 1 left out the positive button.
            // The cast holds because onCreateDialog returns an AlertDialog.
            TextView button = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    /**
     * Immutable pair of the dialog's id and its dismissCode at dismissal.
     */
    public static final class DialogDismissedEvent
    {
        public final String dialogId;

        public final int resultCode;

        public DialogDismissedEvent(String dialogId, int resultCode){
            this.dialogId = dialogId;
            this.resultCode = resultCode;
        }
    }
}
