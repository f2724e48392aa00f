package fr.lordatix.services.location;

import android.content.ContentValues;

import fr.lordatix.services.db.ContentValuesSource;

import java.io.Serializable;

/**
 * Base map point fields and their column mapping. The column names must stay in step with
 * MapPoint.readPoint.
 */
public class MapPointBase implements Serializable, ContentValuesSource {
    private static final long serialVersionUID = 1L;
    protected String address;
    protected String city;
    protected int id;
    protected Double latitude;
    protected Double longitude;
    protected boolean showOnMap;
    protected String title;
    protected PointType type;

    @Override
    public ContentValues toContentValues() {
        final ContentValues cv = new ContentValues();
        cv.put("_id", this.id);
        cv.put("_latitude", this.latitude);
        cv.put("_longitude", this.longitude);
        cv.put("_name", this.title);
        cv.put("_address", this.address);
        // type must be set before this is called, because a null type throws NullPointerException.
        // The stored number is PointType.value, so Atm is written as 0.
        cv.put("_drawing_type", this.type.value);
        cv.put("_city", this.city);
        // The boolean is written through ContentValues and read back by readPoint as an int, where
        // only 1 means true.
        cv.put("_show_on_map", this.showOnMap);

        return cv;
    }

    /**
     * @return the address
     */
    public final String getAddress() {
        return address;
    }

    /**
     * @return the city
     */
    public final String getCity() {
        return city;
    }

    /**
     * @return the id
     */
    public final int getId() {
        return id;
    }

    /**
     * @return the latitude
     */
    public final Double getLatitude() {
        return latitude;
    }

    /**
     * @return the longitude
     */
    public final Double getLongitude() {
        return longitude;
    }

    /**
     * @return the title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @return the type
     */
    public final PointType getType() {
        return type;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * @param showOnMap the showOnMap to set
     */
    public void setShowOnMap(boolean showOnMap) {
        this.showOnMap = showOnMap;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param type the type to set
     */
    public void setType(PointType type) {
        this.type = type;
    }
}
