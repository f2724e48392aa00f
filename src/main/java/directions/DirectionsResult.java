/*
 * Parses a Google Directions JSON response into one immutable result. For each route, it decodes
 * every step's encoded polyline into latitude and longitude points and stores them as maps of
 * strings. It also keeps summary values read from the legs. All work happens in the constructor:
 * values go into locals first and are copied to the final fields after the try block, so every
 * field is set even when parsing stops early. Any exception, from a missing key to an unknown
 * travel mode, is logged and ends parsing, leaving whatever was read up to that point.
 */
package directions;

import com.google.android.gms.maps.model.LatLng;

import fr.lordatix.activities.locations.google.adapter.TravelMode;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.AppLogger;

public final class DirectionsResult {

    /**
     * Gets the current route's node list once per leg read, so a route with two legs adds two
     * entries that refer to the same list of point maps.
     */
    public final ArrayList routes;
    /**
     * Each leg overwrites duration and distance from its "value" fields, so they describe the last
     * leg of the last route read, not a sum.
     */
    public final int duration;
    public final int distance;
    /**
     * The start coordinates are likewise overwritten per leg, so the last leg read wins.
     */
    public final double startLat;
    public final double startLng;
    /**
     * The addresses come from the first leg of each route, so the last route read wins.
     */
    public final String startAddress;
    public final String endAddress;
    /**
     * Stays null when no leg has any steps.
     */
    public final TravelMode travelMode;

    /**
     * Parses a provided JSONObject to a DirectionsResult.
     *
     * @param directionsData JSONObject.
     */
    public DirectionsResult(final JSONObject directionsData) {

        // An empty "routes" array leaves these defaults: zeros, nulls and an empty routes list.
        int duration = 0, distance = 0;
        double startLat = 0.0, startLng = 0.0;
        TravelMode travelMode = null;
        String startAddress = null;
        String endAddress = null;

        final ArrayList routes = new ArrayList();
        final ArrayList instructions = new ArrayList();

        try {

            // Reading routes array
            final JSONArray routesArray = directionsData.getJSONArray("routes");

            for (int routeIndex = 0; routeIndex < routesArray.length(); routeIndex++) {

                final JSONObject route = (JSONObject) routesArray.get(routeIndex);

                // reading legs array
                final JSONArray legsArray = route.getJSONArray("legs");
                final ArrayList nodes = new ArrayList();

                if (legsArray.length() > 0) {
                    final JSONObject leg = (JSONObject) legsArray.get(0);
                    startAddress = leg.getString("start_address");
                    endAddress = leg.getString("end_address");
                }

                //  Looping 'legs' of routes
                for (int i = 0; i < legsArray.length(); i++) {
                    distance = ((JSONObject) legsArray.get(i)).getJSONObject("distance").getInt("value");
                    duration = ((JSONObject) legsArray.get(i)).getJSONObject("duration").getInt("value");

                    startLat = ((JSONObject) legsArray.get(i)).getJSONObject("start_location").getDouble("lat");
                    startLng = ((JSONObject) legsArray.get(i)).getJSONObject("start_location").getDouble("lng");

                    final double endLat = ((JSONObject) legsArray.get(i)).getJSONObject("end_location").getDouble("lat");
                    final double endLng = ((JSONObject) legsArray.get(i)).getJSONObject("end_location").getDouble("lng");

                    // reading steps array
                    final JSONArray stepsArray = ((JSONObject) legsArray.get(i)).getJSONArray("steps");
                    if (stepsArray.length() > 0) {
                        // The mode name is lowercased before valueOf, so "DRIVING" must match a
                        // constant named "driving" exactly. A name with no match throws
                        // IllegalArgumentException, which ends parsing.
                        travelMode = TravelMode.valueOf(((JSONObject) stepsArray.get(0)).getString("travel_mode").toLowerCase());
                    }

                    // Looping 'steps' of legs
                    for (int j = 0; j < stepsArray.length(); j++) {
                        final JSONObject polyline = (JSONObject) ((JSONObject) stepsArray.get(j)).get("polyline");
                        final String polylineText = (String) polyline.get("points");

                        final ArrayList<LatLng> points = new ArrayList();
                        //  Decoding polyline string
                        int index = 0, len = polylineText.length();
                        // These are declared inside the step loop, so each step's polyline
                        // accumulates its deltas from zero.
                        int lat = 0, lng = 0;

                        while (index < len) {
                            int b, shift = 0, result = 0;
                            // Each character minus 63 gives 5 data bits plus a continuation bit
                            // (0x20). Chunks are stacked low bits first until a chunk below 0x20
                            // ends the number. If a string ends mid-number, charAt throws and the
                            // outer catch stops parsing.
                            do {
                                b = polylineText.charAt(index++) - 63;
                                result |= (b & 0x1f) << shift;
                                shift += 5;
                            } while (b >= 0x20);

                            // A set low bit marks a negative delta. For example, result 3 gives
                            // ~1, which is -2, and result 4 gives 2.
                            final int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

                            lat += dlat;

                            shift = 0;
                            result = 0;
                            do {
                                b = polylineText.charAt(index++) - 63;
                                result |= (b & 0x1f) << shift;
                                shift += 5;
                            } while (b >= 0x20);

                            final int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

                            lng += dlng;

                            // Coordinates are carried in units of 1e-5 degrees, so an accumulated
                            // 3850000 becomes 38.5.
                            final LatLng p = new LatLng((lat / 100000.0), (lng / 100000.0));
                            points.add(p);
                        }

                        instructions.add((String) ((JSONObject) stepsArray.get(j)).get("html_instructions"));

                        for (int pointIndex = 0; pointIndex < points.size(); pointIndex++) {
                            // Each coordinate is stored as its Double.toString text under the keys
                            // "lat" and "lng".
                            final HashMap point = new HashMap();
                            point.put("lat", Double.toString(points.get(pointIndex).latitude));
                            point.put("lng", Double.toString(points.get(pointIndex).longitude));
                            nodes.add(point);
                        }
                    }


                    routes.add(nodes);
                }
            }
        } catch (final Exception e) {
            AppLogger.logError(e);
        }

        // Assigned outside the try block so the final fields get values even after a caught
        // exception.
        this.routes = routes;
        this.duration = duration;
        this.distance = distance;
        this.startLat = startLat;
        this.startLng = startLng;
        this.travelMode = travelMode;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
    }

}
