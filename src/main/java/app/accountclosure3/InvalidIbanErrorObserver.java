/*
 * Observer that builds a MessageDialogFragment from the account-closure error title and the
 * invalid-IBAN text, then shows it through the fragment's child fragment manager.
 */
package app.accountclosure3;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.MessageDialogFragment;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Shows the invalid-IBAN dialog each time the event fires. The Unit payload is ignored.
 */
public final class InvalidIbanErrorObserver<T> implements Observer<Unit> {
    public final AccountClosureIbanFragment fragment;

    public InvalidIbanErrorObserver(AccountClosureIbanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Unit it) {
        // Both strings are resolved through the fragment's resources at event time. Only message
        // is null-checked before use.
        String title = this.fragment.getString(R.string.account_closure_error_title_text);
        String message = this.fragment.getString(R.string.account_closure_invalid_iban_error_text);
        Intrinsics.checkNotNull(message);
        MessageDialogFragment dialog = new MessageDialogFragment();
        // The arguments bundle carries the tag, message and title keys and is attached before
        // show, so the dialog has them when it is created. Using the child fragment manager ties
        // the dialog to this fragment.
        Bundle argumentContent1 = new Bundle();
        argumentContent1.putString("tag", "info_dialog");
        argumentContent1.putString("message", message);
        argumentContent1.putString("title", title);
        dialog.setArguments(argumentContent1);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        dialog.show(childFragmentManager);
    }
}
