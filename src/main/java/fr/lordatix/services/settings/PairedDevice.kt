/*
 * One device entry from JSON with a readable name and a private operating system. The operating
 * system has no accessor but still takes part in equals, hashCode and toString.
 */
package fr.lordatix.services.settings

import com.google.gson.annotations.SerializedName as JsonFieldName

class PairedDevice {
    @JsonFieldName("deviceName")
    var deviceName: String? = null
        private set

    @JsonFieldName("operatingSystem")
    private var operatingSystem: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedDevice) return false

        if (deviceName != other.deviceName) return false
        // Two devices with the same name but different operating systems are not equal.
        if (operatingSystem != other.operatingSystem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceName?.hashCode() ?: 0
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PairedDevice(deviceName=$deviceName, operatingSystem=$operatingSystem)"
}
