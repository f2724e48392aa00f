/*
 * MapUtils.distanceComparator uses kind 0, and each comparison rereads the static current
 * location. Sorting before that location is set leaves every pair of points equal.
 */
package app.clicklisteners;

import fr.lordatix.services.location.MapPoint;

import java.io.File;
import java.util.Comparator;

/* kind 0 orders map points by distance from the current location, otherwise files by modification time. */
public final class PointSortComparator implements Comparator {
    public final int kind;

    public PointSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                MapPoint one = (MapPoint) a;
                MapPoint two = (MapPoint) b;
                if (MapUtils.currentLocation == null) {
                    return 0;
                }
                // Nearer points sort first. Distances are truncated to whole metres, so two points
                // at the same whole-metre distance compare equal.
                return Integer.signum(
                                MapUtils.distanceMeters(MapUtils.currentLocation.location.getLatitude(),
                                        MapUtils.currentLocation.location.getLongitude(),
                                        one.getLatitude(),
                                        one.getLongitude())
                                - MapUtils.distanceMeters(MapUtils.currentLocation.location.getLatitude(),
                                        MapUtils.currentLocation.location.getLongitude(),
                                        two.getLatitude(),
                                        two.getLongitude()));
            }
            default: {
                File file1 = (File) a;
                File file2 = (File) b;
                // Older files sort first; File.lastModified returns 0 for a missing file, so such
                // a file sorts as the oldest.
                return Long.compare(file1.lastModified(), file2.lastModified());
            }
        }
    }
}
