/*
 * Holds a current device and a list of paired devices read from JSON. Both are exposed read-only,
 * with value equality over both.
 */
package fr.lordatix.services.settings

import com.google.gson.annotations.SerializedName as JsonFieldName

class MyDevicesResponse {
    @JsonFieldName("currentDevice")
    var currentDevice: PairedDevice? = null
        private set

    @JsonFieldName("pairedDevices")
    var pairedDevices: List<PairedDevice>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDevicesResponse) return false

        if (currentDevice != other.currentDevice) return false
        // Compared element by element, in order, through PairedDevice.equals. Each device's name
        // and operating system both have to match.
        if (pairedDevices != other.pairedDevices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentDevice?.hashCode() ?: 0
        result = 31 * result + (pairedDevices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MyDevicesResponse(currentDevice=$currentDevice, pairedDevices=$pairedDevices)"
}
