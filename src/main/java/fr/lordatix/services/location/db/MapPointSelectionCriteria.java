/*
 * Holds the parameters of a map point search: centre latitude and longitude, a radius, a point
 * count, drawing and POI type lists, and an optional show-on-map flag. Instances come either from
 * the empty constructor plus setters or from a Builder whose fields the Builder constructor copies
 * one by one. The Builder's setters return nothing, so its calls cannot be chained.
 */
package fr.lordatix.services.location.db;

import fr.lordatix.services.location.PointType;

import java.util.List;

public class MapPointSelectionCriteria {

    private double latitude;
    private double longitude;
    /**
     * Integer radius; the adapter turns it into the half-size of a box in degrees.
     */
    private int radius;
    /**
     * Read back only by toString, where it is labelled limit.
     */
    private int mapPointNo;
    private List<PointType> drawingTypes;
    private List<String> poiTypes;
    /**
     * Boxed so that null can mean no show-on-map filter; true or false filters on 1 or 0.
     */
    private Boolean showOnMap;

    public MapPointSelectionCriteria() {
        super();
    }

    /**
     * Copies references only, so the drawing and POI type lists are shared with the Builder rather
     * than duplicated.
     */
    public MapPointSelectionCriteria(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
        this.mapPointNo = builder.mapPointNo;
        this.drawingTypes = builder.drawingTypes;
        this.showOnMap = builder.showOnMap;
        this.poiTypes = builder.poiTypes;
    }

    public final List<PointType> getDrawingTypes() {
        return this.drawingTypes;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final Boolean getShowOnMap() {
        return this.showOnMap;
    }

    public void setDrawingTypes(List<PointType> drawingTypes) {
        this.drawingTypes = drawingTypes;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapPointNo(int mapPointNo) {
        this.mapPointNo = mapPointNo;
    }

    public void setPoiTypes(List<String> poiTypes) {
        this.poiTypes = poiTypes;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setShowOnMap(Boolean showOnMap) {
        this.showOnMap = showOnMap;
    }


    @Override
    public final String toString() {
        // %f uses the default locale, so the decimal separator follows the device setting.
        return String.format("Fetching points for criteria: lat: %f, lng: %f, radius: %d, limit: %d, showOnMap: %s, drawingTypes: %s",
                this.latitude, this.longitude, this.radius, this.mapPointNo, this.showOnMap, this.drawingTypes);
    }

    /**
     * Collects the same fields as the outer class; pass it to the Builder constructor to obtain a
     * criteria object.
     */
    public static class Builder {
        private double latitude;
        private double longitude;
        private int radius;
        private int mapPointNo;
        private List drawingTypes;
        private Boolean showOnMap;
        private List poiTypes;

        public final void drawingTypes(List drawingTypes) {
            this.drawingTypes = drawingTypes;
        }

        public final void latitude(double latitude) {
            this.latitude = latitude;
        }

        public final void longitude(double longitude) {
            this.longitude = longitude;
        }

        public final void mapPointNo(int mapPointNo) {
            this.mapPointNo = mapPointNo;
        }

        public final void radius(int radius) {
            this.radius = radius;
        }

        public final void showOnMap(Boolean showOnMap) {
            this.showOnMap = showOnMap;
        }
    }
}
