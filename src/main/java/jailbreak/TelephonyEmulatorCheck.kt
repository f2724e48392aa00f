/*
 * Check that reads the line number and voicemail number when the phone-state permission result is
 * granted. It returns a label naming the first value that equals a fixed string, or null.
 */
package jailbreak

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import c0.a_2
import fr.lordatix.services.jailbreak.JailbreakControlType
import jailbreak.checks.JailbreakCheck

class TelephonyEmulatorCheck(controlType: JailbreakControlType, val context: Context) : JailbreakCheck(controlType) {
    override fun check(): String? {
        val resultDescription: String? = null

        // If the result of a_2.a is not PERMISSION_GRANTED, neither number is read and null is
        // returned, so nothing is flagged.
        if (a_2.a(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The line number is compared first, and a match returns without reading voicemail. A
            // null value never matches.
            val phoneNumber = telephonyManager.line1Number
            if (phoneNumber != null && phoneNumber == "15555215554") {
                return "LookTelephonyManagerForEmulatorValues: LINE_1_NUMBER"
            }

            val voiceMailNumber = telephonyManager.voiceMailNumber
            if (voiceMailNumber != null && voiceMailNumber == "+15552175049") {
                return "LookTelephonyManagerForEmulatorValues: VOICE_MAIL_NUMBER"
            }
            // Reached when neither value matches; resultDescription is never reassigned, so this
            // returns null.
            return resultDescription
        }

        return null
    }
}
