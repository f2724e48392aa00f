/*
 * Each time the observed value changes, shows an info dialog with the blocking_device_confirm
 * message, ignoring the value itself. Its OK button is handled by DialogClickListener. Any
 * dismissal, including the one that follows pressing OK, runs MyDevicesDismissListener, which
 * moves on to the landing screen.
 */
package app.settings;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import app.ui.DialogClickListener;

import fr.lordatix.R;
import fr.lordatix.feature.settings.main.MyDevicesFragment;

public final class BlockDeviceConfirmObserver<T> implements Observer {

    public final MyDevicesFragment fragment;

    public BlockDeviceConfirmObserver(MyDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        MyDevicesFragment fragment = this.fragment;

        new AlertDialog.Builder(fragment.getContext())
                .setTitle(R.string.Info)
                .setMessage(R.string.blocking_device_confirm)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(2, fragment))
                .setOnDismissListener(new MyDevicesDismissListener(fragment))
                .show();
    }
}
