/*
 * Extends the location package's MapPoint with an in-monitoring flag set through setInMonitoring.
 */
package fr.lordatix.services.location.db;

import fr.lordatix.services.location.MapPoint;

@Deprecated
public class MapPointDbData extends MapPoint {

    private boolean isInMonitoring;

    public MapPointDbData() {
        super();
    }

    public void setInMonitoring(boolean inMonitoring) {
        isInMonitoring = inMonitoring;
    }
}
