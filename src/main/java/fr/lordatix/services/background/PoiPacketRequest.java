package fr.lordatix.services.background;

import y8.b_2;

/**
 * Fields left unset keep Java defaults: false for geoOnly and 0 for both record ids.
 */
public class PoiPacketRequest {
    @b_2("GeoOnly")
    private boolean geoOnly;
    @b_2("LastAddedRecId")
    private int lastAddedRecId;
    @b_2("LastDeletedRecId")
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
