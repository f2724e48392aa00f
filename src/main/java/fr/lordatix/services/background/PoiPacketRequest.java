/*
 * Request body that Gson serializes with capitalized keys, carrying a geo-only flag and the last
 * added and deleted record ids.
 */
package fr.lordatix.services.background;

import com.google.gson.annotations.SerializedName;

public class PoiPacketRequest {
    /**
     * Fields not set serialize as false and 0.
     */
    @SerializedName("GeoOnly")
    private boolean geoOnly;
    @SerializedName("LastAddedRecId")
    private int lastAddedRecId;
    @SerializedName("LastDeletedRecId")
    private int lastDeletedRecId;

    public void setGeoOnly(boolean geoOnly) {
        this.geoOnly = geoOnly;
    }

    public void setLastAddedRecId(int lastAddedRecId) {
        this.lastAddedRecId = lastAddedRecId;
    }

    public void setLastDeletedRecId(int lastDeletedRecId) {
        this.lastDeletedRecId = lastDeletedRecId;
    }
}
