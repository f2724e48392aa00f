package app.device

import android.os.Build

/**
 * Tells whether the app runs on a Samsung device, where Samsung Pay can be offered.
 */
class SamsungDeviceDetector {
    fun isSamsungDevice(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
}
