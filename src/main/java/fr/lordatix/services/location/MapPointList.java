/*
 * Serializable holder for a list of MapPoint objects; the getter returns the stored list itself
 * and the setter keeps the caller's reference.
 */
package fr.lordatix.services.location;

import java.io.Serializable;
import java.util.List;

public class MapPointList implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<MapPoint> mapPoints;
    /**
     * @return The mapPoints
     */
    public final List<MapPoint> getMapPoints() {
        return mapPoints;
    }
    /**
     * @param mapPoints The mapPoints
     */
    public void setMapPoints(List<MapPoint> mapPoints) {
        this.mapPoints = mapPoints;
    }
}
