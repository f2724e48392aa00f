/*
 * When the dialog it is attached to is dismissed, starts the landing activity and then finishes
 * the fragment's activity, removing it from the back stack. The fragment's navigationHelper must
 * be set before the dialog closes. Otherwise an UninitializedPropertyAccessException is thrown and
 * nothing is launched.
 */
package app.settings;

import android.content.DialogInterface;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.feature.settings.main.MyDevicesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyDevicesDismissListener implements DialogInterface.OnDismissListener {

    public final MyDevicesFragment fragment;

    public MyDevicesDismissListener(MyDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MyDevicesFragment fragment = this.fragment;

        NavigationHelper navigationHelper = fragment.navigationHelper;
        if (navigationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
            throw null;
        }

        navigationHelper.startLandingActivity();
        fragment.requireActivity().finish();
    }
}
