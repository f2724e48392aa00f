/*
 * Classifies the device as high-end once, when it is constructed, from the low-RAM flag, the
 * processor count and the per-app heap class.
 */
package app.device

import android.app.ActivityManager
import android.content.Context

class DeviceCapabilities(context: Context) : DeviceCapability {
    override val isHighEnd: Boolean = with(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager) {
        // All three checks must pass: 8 cores with memoryClass 256 on a device that is not low-RAM
        // gives true, while memoryClass 96 gives false.
        !isLowRamDevice && Runtime.getRuntime().availableProcessors() >= 4 && memoryClass >= 124
    }
}
