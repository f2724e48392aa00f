package fr.lordatix.services.location;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.Date;

/**
 * Java bean representing a point displayed on map. Each map point can be
 * used as a geofence.
 */
public class MapPointGeo extends MapPointBase implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String addInfo;
    protected Date expDate;
    protected boolean isUsedInGeofencing;
    protected String poiType;
    protected int radius;
    protected String working;

    @Override
    public ContentValues toContentValues() {
        final ContentValues cv = super.toContentValues();

        cv.put("_is_used_in_geofencing", this.isUsedInGeofencing);
        // This column name must match the one MapPoint.readPoint reads.
        cv.put("_addiitons_info", this.addInfo);
        cv.put("_radius", this.radius);
        cv.put("_poi_type", this.poiType);
        cv.put("_working_hours", this.working);

        // Stored as epoch milliseconds. An explicit NULL is written when there is no date, so an
        // update clears any previous value.
        final Date exp = this.expDate == null ? null : new Date(this.expDate.getTime());
        if (exp != null) {
            cv.put("_expiration_date", exp.getTime());
        } else {
            cv.putNull("_expiration_date");
        }

        return cv;
    }

    /**
     * @return the working
     */
    public final String getWorking() {
        return working;
    }

    /**
     * @param type the addInfo to set
     */
    public void setAddInfo(String type) {
        this.addInfo = type;
    }

    /**
     * @param expDate the expDate to set
     */
    public void setExpDate(Date expDate) {
        // Copies the date so that later changes to the caller's Date do not alter this point.
        this.expDate = expDate == null ? null : new Date(expDate.getTime());
    }

    /**
     * @param isUsedInGeofencing the isUsedInGeofencing to set
     */
    public void setUsedInGeofencing(boolean isUsedInGeofencing) {
        this.isUsedInGeofencing = isUsedInGeofencing;
    }

    /**
     * @param poiType the poiType to set
     */
    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    /**
     * @param radius the radius to set
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * @param working the working to set
     */
    public void setWorking(String working) {
        this.working = working;
    }
}
