package mappoints;

import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.db.MapPointSelectionCriteria;

import java.util.ArrayList;

/**
 * The local map point table: the map reads its points from here and the POI sync writes to it.
 */
public interface MapPointStore {
    ArrayList<MapPoint> queryMapPoints(MapPointSelectionCriteria criteria);
}
