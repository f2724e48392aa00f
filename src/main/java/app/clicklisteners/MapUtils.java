/*
 * Static helpers for the map screens: distance and duration text, filter maps, travel-mode
 * resources and address joining. currentLocation is shared mutable state that distanceComparator
 * reads on every comparison.
 */
package app.clicklisteners;

import android.content.Context;

import fr.lordatix.R;
import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.services.location.MapFilterType;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapUtils {
    /**
     * While this is null, distanceComparator treats every pair of points as equal.
     */
    public static CurrentLocation currentLocation = null;
    public static final PointSortComparator distanceComparator = new PointSortComparator(0);

    /* Great-circle distance in metres, truncated to an int. */
    public static int distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double a1 = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.cos(Math.toRadians(lon1 - lon2));
        // The spherical law of cosines gives the central angle in degrees, and the constant scales
        // it to metres. For identical points, rounding can push a1 just above 1, so acos returns
        // NaN and the int cast gives 0.
        double d = Math.toDegrees(Math.acos(a1)) * 111189.57696;
        return (int) d;
    }

    public static String formatDistance(int meters) {
        if (meters > 1000) {
            double m1000 = 1000;
            // 1234 becomes 12.34, which rounds to 12, giving "1.2 km"; 2000 gives "2.0 km", and
            // exactly 1000 stays "1000 m".
            return Math.round(meters / m1000 * 10.0) / 10.0 + " km";
        }
        return meters + " m";
    }

    public static String formatDuration(int durationS, Context context) {
        int hours = durationS / 3600;
        // Leftover seconds are dropped: 3725 s gives "1.02" plus the hour text, and 600 s gives
        // "10" plus the minutes text.
        int minutes = (durationS - (hours * 3600)) / 60;
        String text = "" + minutes;
        if (hours == 0) {
            return minutes + " " + context.getText(R.string.minutes);
        } else {
            if (minutes < 10) {
                text = "0" + minutes;
            }
            return hours + "." + text + " " + context.getText(R.string.hour);
        }
    }

    public static HashMap filtersAsMap(ArrayList mapFilters) {
        HashMap<MapFilterType, Boolean> filters = new HashMap<>();
        // A null list gives an empty map; otherwise every filter type is a key, and its value is
        // true only if the type is listed.
        if (mapFilters != null) {
            for (MapFilterType type : MapFilterType.values()) {
                filters.put(type, mapFilters.contains(type));
            }
        }
        return filters;
    }

    public static int travelModeIcon(TravelMode mode){
        if(mode == null) {
            return R.drawable.ic_navigation_walk;
        }
        switch(mode) {
            case driving:
                return R.drawable.ic_navigation_car;
            case bicycling:
                return R.drawable.ic_navigation_bike;
            default:
                return R.drawable.ic_navigation_walk;
        }
    }

    /** The word of the mode that travelModeIcon draws. */
    public static int travelModeName(TravelMode mode){
        if(mode == null) {
            return R.string.walking;
        }
        switch(mode) {
            case driving:
                return R.string.driving;
            case bicycling:
                return R.string.bicycling;
            default:
                return R.string.walking;
        }
    }

    public static String joinAddress(String street, String city) {
        StringBuilder builder = new StringBuilder();
        // A null street with "Paris" gives "Paris", and two nulls give "".
        if (street != null && city != null && !street.isEmpty() && !city.isEmpty()) {
            builder.append(street);
            builder.append(", ");
            builder.append(city);
        } else {
            if (street != null) {
                builder.append(street);
            }
            if (city != null) {
                builder.append(city);
            }
        }
        return builder.toString();
    }
}
