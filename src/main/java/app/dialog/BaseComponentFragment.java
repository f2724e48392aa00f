/*
 * DialogFragment base whose dialog has no title bar and which resolves a COMPONENT from a
 * Provider. getComponent first tries FragmentUtilsKt.findComponentHolder on this fragment, then
 * u_2.o with Provider.class and the hosting activity, and casts the first provider's get()
 * unchecked. If both give null, it returns null.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.biometric.u_2;
import androidx.fragment.app.DialogFragment;

import app.di3.Provider;
import app.ui.FragmentUtilsKt;

public class BaseComponentFragment<COMPONENT> extends DialogFragment
{
    // Dialog without a title bar
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The value 1 is Window.FEATURE_NO_TITLE. Android accepts it only before the dialog's
        // content is set, so it goes right after super builds the dialog.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    public final COMPONENT getComponent() {
        Provider componentProvider = FragmentUtilsKt.findComponentHolder(this);

        if (componentProvider != null) {
            return (COMPONENT) componentProvider.get();
        }

        componentProvider = u_2.o(Provider.class, requireActivity());

        if (componentProvider != null) {
            return (COMPONENT) componentProvider.get();
        }

        return null;
    }
}
