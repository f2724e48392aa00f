/*
 * Holds the parameters of a map point fetch: a center, a search radius, the point types to
 * request, and card and category id lists. The main constructor turns a map of filter flags into
 * PointType values, and the Location constructor only unpacks coordinates and delegates. Latitude,
 * longitude and point types can be changed through setters, while the radius and the id lists are
 * fixed at construction.
 */
package app.clicklisteners;

import android.location.Location;

import fr.lordatix.services.location.MapFilterType;
import fr.lordatix.services.location.PointType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final  class MapFetchCriteria {
    public double latitude;
    public double longitude;
    public final int radius;
    public List<PointType> pointTypes;
    public final List<Integer> cardIds;
    public final List<Integer> categoryIds;

    public MapFetchCriteria(
            final Location location,
            final int radius,
            final Map<MapFilterType, Boolean> points,
            final List<Integer> cardIds,
            final List<Integer> categoryIds
    ) {
        // A null Location throws NullPointerException here, before delegating.
        this(location.getLatitude(), location.getLongitude(), radius, points, cardIds, categoryIds);
    }

    public MapFetchCriteria(
            final double latitude,
            final double longitude,
            final int radius,
            final Map<MapFilterType, Boolean> points,
            final List<Integer> cardIds,
            final List<Integer> categoryIds
    ) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;

        final List<PointType> availablePoints = new ArrayList<>();

        // A null filter map gives an empty type list rather than an error.
        if (points != null) {
            for (Map.Entry<MapFilterType, Boolean> entry : points.entrySet()) {
                // Only filters mapped to true count. A null value would throw NullPointerException
                // when unboxed.
                if (!entry.getValue()) {
                    continue;
                }

                // Each enabled filter adds one type, in the map's iteration order, and keys not
                // listed are ignored. For example, {cdm: true, freeAtm: false, mRabat: true} gives
                // [Cdm, MRabat].
                switch (entry.getKey()) {
                    case cdm: availablePoints.add(PointType.Cdm); break;
                    case outpost: availablePoints.add(PointType.MKiosk); break;
                    case freeAtm: availablePoints.add(PointType.Atm); break;
                    case mOkazja: availablePoints.add(PointType.MOkazja); break;
                    case mRabat: availablePoints.add(PointType.MRabat); break;
                }
            }
        }

        this.pointTypes = availablePoints;
        // Both id lists are kept by reference, so later changes by the caller show up here.
        this.cardIds = cardIds;
        this.categoryIds = categoryIds;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public void setPointTypes(final List<PointType> pointTypes) {
        this.pointTypes = pointTypes;
    }

    @Override
    public final String toString() {
        // %f prints six decimals, so a latitude of 52.2297 shows as 52.229700. Point types and ids
        // are left out.
        return String.format("Fetching points for criteria: lat: %f, lng: %f, radius: %d", latitude, longitude, radius);
    }
}
