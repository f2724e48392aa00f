/*
 * Carries device and app details for analytics requests, each field written by Gson under the name
 * in its annotation. Instances start with nulls, zeros and false and are filled through one setter
 * per field. equals and hashCode cover all ten fields, so a setter call with a new value changes
 * equality and usually the hash. The companion constants give named codes for deviceType and
 * securityFlag.
 */
package fr.lordatix.services.analytics.request

import com.google.gson.annotations.SerializedName as c_2

class AnalyticsMetadata(
    @field:c_2("AppName")
    private var appName: String? = null,
    @field:c_2("OSVersion")
    private var osVersion: String? = null,
    @field:c_2("MobileDeviceModel")
    private var deviceModel: String? = null,
    @field:c_2("ScreenSize")
    private var screenSize: String? = null,
    @field:c_2("ScreenResolutionWidth")
    private var screenWidth: Int = 0,
    @field:c_2("ScreenResolutionHeight")
    private var screenHeight: Int = 0,
    @field:c_2("Language")
    private var language: String? = null,
    @field:c_2("NfcAvailable")
    private var nfcAvailable: Boolean = false,
    @field:c_2("DeviceType")
    private var deviceType: Int = 0,
    @field:c_2("SecurityFlag")
    private var securityFlag: Int = 0,
) {
    fun setAppName(appName: String?) {
        this.appName = appName
    }

    fun setDeviceModel(deviceModel: String?) {
        this.deviceModel = deviceModel
    }

    /**
     * Accepts any Int, since nothing limits it to the DEVICETYPE_ constants; the default 0 matches
     * DEVICETYPE_PHONE.
     */
    fun setDeviceType(deviceType: Int) {
        this.deviceType = deviceType
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    fun setNfcAvailable(nfcAvailable: Boolean) {
        this.nfcAvailable = nfcAvailable
    }

    /**
     * Compares every serialized field, so two instances are equal only when all ten values match,
     * with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsMetadata) return false
        if (appName != other.appName) return false
        if (osVersion != other.osVersion) return false
        if (deviceModel != other.deviceModel) return false
        if (screenSize != other.screenSize) return false
        if (screenWidth != other.screenWidth) return false
        if (screenHeight != other.screenHeight) return false
        if (language != other.language) return false
        if (nfcAvailable != other.nfcAvailable) return false
        if (deviceType != other.deviceType) return false
        if (securityFlag != other.securityFlag) return false

        return true
    }

    fun setOsVersion(osVersion: String?) {
        this.osVersion = osVersion
    }

    fun setScreenHeight(screenHeight: Int) {
        this.screenHeight = screenHeight
    }

    fun setScreenSize(screenSize: String?) {
        this.screenSize = screenSize
    }

    override fun hashCode(): Int {
        var result = appName?.hashCode() ?: 0
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (screenSize?.hashCode() ?: 0)
        result = 31 * result + screenWidth.hashCode()
        result = 31 * result + screenHeight.hashCode()
        result = 31 * result + (language?.hashCode() ?: 0)
        // A Boolean adds 1 or 0. A default instance hashes to 0; with only nfcAvailable true, the
        // last three steps give 1, then 31, then 961.
        result = 31 * result + (if (nfcAvailable) 1 else 0)
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + securityFlag.hashCode()
        return result
    }

    fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    /**
     * Like setDeviceType, this takes any Int; the default 0 equals SECURITY_FLAG_SAFE.
     */
    fun setSecurityFlag(securityFlag: Int) {
        this.securityFlag = securityFlag
    }

    override fun toString(): String =
        "AnalyticsMetadata(appName=$appName, osVersion=$osVersion, deviceModel=$deviceModel, screenSize=$screenSize, screenWidth=$screenWidth, screenHeight=$screenHeight, language=$language, nfcAvailable=$nfcAvailable, deviceType=$deviceType, securityFlag=$securityFlag)"

    /**
     * These are plain Int codes rather than an enum, so the fields and setters take raw numbers
     * and Gson writes them as numbers.
     */
    companion object {
        const val DEVICETYPE_PHONE = 0
        const val DEVICETYPE_TABLET = 1
        const val DEVICETYPE_LAPTOP = 2
        const val DEVICETYPE_GENERIC = 3

        const val SECURITY_FLAG_SAFE = 0
        const val SECURITY_FLAG_UNKNOWNSOURCESALLOWED = 1
        const val SECURITY_FLAG_ROOT = 2
    }
}
