/*
 * Reads the "services" entry of a Bundle through the class-checked getSerializable overload, which
 * returns it only if it is a NotifySettingsDialogFragment.ServicesBundle.
 */
package fr.lordatix.feature.notifications.view.fragment;

import android.os.Bundle;

import java.io.Serializable;

public final class ServicesBundleReader {
    public static Serializable getServices(Bundle bundle) {
        return bundle.getSerializable("services", NotifySettingsDialogFragment.ServicesBundle.class);
    }
}
