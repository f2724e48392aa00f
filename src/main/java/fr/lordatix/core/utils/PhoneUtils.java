/*
 * Opens the phone dialer or places a call for a number, using the Context from the ServiceLocator.
 * It also reports whether the device has any phone radio.
 */
package fr.lordatix.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import fr.lordatix.core.servicelocator.ServiceLocator;

public class PhoneUtils {
    public void call(int resId) {
        String phoneNumber = getContext().getString(resId);
        call(phoneNumber);
    }

    public void call(String phoneNumber) {
        // ACTION_DIAL only fills in the dialer, so the user must confirm the call.
        call(phoneNumber, Intent.ACTION_DIAL);
    }

    private void call(String phoneNumber, String dial) {
        // Trims outer spaces and removes dashes: " 22-555-01 " becomes "tel:2255501".
        String newPhoneNumber = "tel:" + phoneNumber.trim().replace("-", "");

        Intent intent = new Intent(dial, Uri.parse(newPhoneNumber));
        // NEW_TASK lets startActivity run from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    private Context getContext() {
        return ServiceLocator.get(Context.class);
    }

    public void callDirectly(String phoneNumber) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission to be granted.
        call(phoneNumber, Intent.ACTION_CALL);
    }

    public boolean isAvailable() {
        TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

        return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }
}
