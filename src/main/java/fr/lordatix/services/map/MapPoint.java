/*
 * Describes a map point, such as a cash machine or kiosk, with integer coordinates in millionths
 * of a degree, address details, a status and a PointType. The type is normally derived from the
 * provider string in setProvider, and a later setType call overrides it.
 */
package fr.lordatix.services.map;

import fr.lordatix.services.location.PointType;

import java.io.Serializable;
import java.math.BigDecimal;

@Deprecated
public class MapPoint implements Serializable {

    private static final long serialVersionUID = -3770882465981980848L;

    /**
     * Millionths of a degree when set through the FromDecimal setters; the int setters store
     * whatever they are given.
     */
    private int latitude;
    private int longitude;
    private String provider;
    private String info;
    private String working;
    private String city;
    private String location;
    private String address;
    private AtmStatus status;
    private int bid;
    private PointType type;

    public MapPoint() {
        super();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeFromDecimal(BigDecimal latitude) {
        // Shifts six decimal places, then truncates: 48.8566139 becomes 48856613.9, then 48856613.
        this.latitude = latitude.movePointRight(6).intValue();
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeFromDecimal(BigDecimal longitude) {
        this.longitude = longitude.movePointRight(6).intValue();
    }

    public void setProvider(String provider) {
        // Names ending in atomat become Cdm and the exact name mkiosk becomes MKiosk, and neither
        // stores the name; anything else, including null, is stored and typed Atm.
        if (provider != null && provider.endsWith("atomat")) {
            this.type = PointType.Cdm;
        } else if ("mkiosk".equals(provider)) {
            this.type = PointType.MKiosk;
        } else {
            this.provider = provider;
            this.type = PointType.Atm;
        }
    }

    public void setStatus(AtmStatus status) {
        this.status = status;
    }

    public void setType(PointType type) {
        this.type = type;
    }

    public void setWorking(String working) {
        this.working = working;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Prints longitude first, as [longitude, latitude].
        sb.append(this.longitude);
        sb.append(", ").append(this.latitude).append("]");
        return sb.toString();
    }
}
