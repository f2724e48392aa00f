/*
 * Collects the options for one background call into a Serializable object. Either the no-argument
 * constructor followed by setters, or the thirteen-argument constructor, fills its private fields.
 * No method returns a field, so the values leave the class only through equals, hashCode, toString
 * and Java serialization. The AvailAmtReqs list and the CachedAmountsTimestamps value are stored
 * as given, so the caller that builds the request shares them with it.
 */
package fr.lordatix.services.background

import java.io.Serializable

class BgCallRequest : Serializable {

    /**
     * Boolean flags start as false, the two record ids as 0 and every other field as null, until a
     * constructor or setter sets them.
     */
    private var GetAvailableAmt: Boolean = false
    private var AvailAmtReqs: List<AvailAmtReq>? = null
    private var GetAvailableAmtTimestamps: Boolean = false
    private var CachedAmountsTimestamps: CachedAmountsTimestamps? = null
    private var BridaVikProfile: String? = null
    private var BridaVikContext: String? = null
    private var GetSettings: Boolean = false
    private var SettingsTimeStamp: String? = null
    private var SyncMapPoints: Boolean = false
    private var LastAddedRecId: Int = 0
    private var LastDeletedRecId: Int = 0
    private var GeoOnly: Boolean = false
    private var SyncOffers: Boolean = false

    constructor()

    /**
     * Assigns all thirteen fields in declaration order. The arguments are positional, so swapping
     * two adjacent Booleans or the two Int ids still compiles but fills the wrong fields.
     */
    constructor(GetAvailableAmt: Boolean, AvailAmtReqs: List<AvailAmtReq>?,
                GetAvailableAmtTimestamps: Boolean, CachedAmountsTimestamps: CachedAmountsTimestamps?,
                BridaVikProfile: String?, BridaVikContext: String?, GetSettings: Boolean,
                SettingsTimeStamp: String?, SyncMapPoints: Boolean, LastAddedRecId: Int,
                LastDeletedRecId: Int, GeoOnly: Boolean, SyncOffers: Boolean) {
        this.GetAvailableAmt = GetAvailableAmt
        this.AvailAmtReqs = AvailAmtReqs
        this.GetAvailableAmtTimestamps = GetAvailableAmtTimestamps
        this.CachedAmountsTimestamps = CachedAmountsTimestamps
        this.BridaVikProfile = BridaVikProfile
        this.BridaVikContext = BridaVikContext
        this.GetSettings = GetSettings
        this.SettingsTimeStamp = SettingsTimeStamp
        this.SyncMapPoints = SyncMapPoints
        this.LastAddedRecId = LastAddedRecId
        this.LastDeletedRecId = LastDeletedRecId
        this.GeoOnly = GeoOnly
        this.SyncOffers = SyncOffers
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to a mutable list show up
     * in this request and in its equals and hashCode results.
     */
    fun setAvailAmtReqs(availAmtReqs: List<AvailAmtReq>?) {
        this.AvailAmtReqs = availAmtReqs
    }

    fun setCachedAmountsTimestamps(cachedAmountsTimestamps: CachedAmountsTimestamps?) {
        this.CachedAmountsTimestamps = cachedAmountsTimestamps
    }

    fun setGeoOnly(getGeoOnly: Boolean) {
        this.GeoOnly = getGeoOnly
    }

    fun setGetAvailableAmt(getGetAvailableAmt: Boolean) {
        this.GetAvailableAmt = getGetAvailableAmt
    }

    fun setGetAvailableAmtTimestamps(getGetAvailableAmtTimestamps: Boolean) {
        this.GetAvailableAmtTimestamps = getGetAvailableAmtTimestamps
    }

    fun setGetSettings(getSettings: Boolean) {
        this.GetSettings = getSettings
    }

    /**
     * Compares the same thirteen fields that hashCode folds, so equal requests always hash alike.
     * List equality falls to each AvailAmtReq's equals, which that class does not override, so
     * list items match only when they are the same instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgCallRequest) return false
        if (GetAvailableAmt != other.GetAvailableAmt) return false
        if (AvailAmtReqs != other.AvailAmtReqs) return false
        if (GetAvailableAmtTimestamps != other.GetAvailableAmtTimestamps) return false
        if (this.CachedAmountsTimestamps != other.CachedAmountsTimestamps) return false
        if (BridaVikProfile != other.BridaVikProfile) return false
        if (BridaVikContext != other.BridaVikContext) return false
        if (GetSettings != other.GetSettings) return false
        if (SettingsTimeStamp != other.SettingsTimeStamp) return false
        if (SyncMapPoints != other.SyncMapPoints) return false
        if (LastAddedRecId != other.LastAddedRecId) return false
        if (LastDeletedRecId != other.LastDeletedRecId) return false
        if (GeoOnly != other.GeoOnly) return false
        return SyncOffers == other.SyncOffers
    }

    fun setLastAddedRecId(getLastAddedRecId: Int) {
        this.LastAddedRecId = getLastAddedRecId
    }

    fun setLastDeletedRecId(getLastDeletedRecId: Int) {
        this.LastDeletedRecId = getLastDeletedRecId
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before each add, and Int
     * overflow wraps silently. Booleans count as 1 or 0 and nulls as 0. A default request hashes
     * to 0. With only GeoOnly true the result is 1, then 1*31 = 31 after the SyncOffers step.
     */
    override fun hashCode(): Int {
        var result = if (GetAvailableAmt) 1 else 0
        result = result * 31 + (AvailAmtReqs?.hashCode() ?: 0)
        result = result * 31 + (if (GetAvailableAmtTimestamps) 1 else 0)
        result = result * 31 + (this.CachedAmountsTimestamps?.hashCode() ?: 0)
        result = result * 31 + (BridaVikProfile?.hashCode() ?: 0)
        result = result * 31 + (BridaVikContext?.hashCode() ?: 0)
        result = result * 31 + (if (GetSettings) 1 else 0)
        result = result * 31 + (SettingsTimeStamp?.hashCode() ?: 0)
        result = result * 31 + (if (SyncMapPoints) 1 else 0)
        // Int.hashCode returns the value itself, so the ids feed in unchanged.
        result = result * 31 + LastAddedRecId.hashCode()
        result = result * 31 + LastDeletedRecId.hashCode()
        result = result * 31 + (if (GeoOnly) 1 else 0)
        result = result * 31 + (if (SyncOffers) 1 else 0)
        return result
    }

    fun setBridaVikContext(getBridaVikContext: String?) {
        this.BridaVikContext = getBridaVikContext
    }

    fun setBridaVikProfile(getBridaVikProfile: String?) {
        this.BridaVikProfile = getBridaVikProfile
    }

    fun setSettingsTimeStamp(getSettingsTimeStamp: String?) {
        this.SettingsTimeStamp = getSettingsTimeStamp
    }

    fun setSyncMapPoints(syncMapPoints: Boolean) {
        this.SyncMapPoints = syncMapPoints
    }

    fun setSyncOffers(syncOffers: Boolean) {
        this.SyncOffers = syncOffers
    }

    /**
     * Prints all thirteen fields by name. Nested objects print through their own toString, so
     * AvailAmtReq items show the default class-name-and-hash form.
     */
    override fun toString(): String {
        return "BgCallRequest(GetAvailableAmt=" + GetAvailableAmt + ", AvailAmtReqs=" + AvailAmtReqs +
                ", GetAvailableAmtTimestamps=" + GetAvailableAmtTimestamps + ", CachedAmountsTimestamps=" +
                this.CachedAmountsTimestamps + ", BridaVikProfile=" + BridaVikProfile + ", BridaVikContext=" +
                BridaVikContext + ", GetSettings=" + GetSettings + ", SettingsTimeStamp=" + SettingsTimeStamp +
                ", SyncMapPoints=" + SyncMapPoints + ", LastAddedRecId=" + LastAddedRecId + ", LastDeletedRecId=" +
                LastDeletedRecId + ", GeoOnly=" + GeoOnly + ", SyncOffers=" + SyncOffers + ")"
    }

    companion object {
        private val serialVersionUID = 1L
    }

}
