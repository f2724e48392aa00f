/*
 * Stands for the Google Directions web service, which cannot be had here: the map's route screen
 * asks it for the way from the user's position to a bank point by walking, driving and cycling.
 * This small replacement answers with a straight route between the two positions: its length on
 * the earth's surface, a duration at the mode's usual speed, one step with the line's encoded
 * polyline, and the bank point's address where the destination is one of the map's points.
 */
package bankserver;

import java.util.Locale;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

public final class DirectionsHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("directions/json", call -> {
            double[] origin = position(call.query("origin"));
            double[] destination = position(call.query("destination"));
            String mode = call.query("mode") == null ? "driving" : call.query("mode");
            double metresPerSecond = "walking".equals(mode) ? 1.4 : "bicycling".equals(mode) ? 4.2 : 11.0;
            int distance = (int) LocationHandler.metres(origin[0], origin[1], destination[0], destination[1]);
            int duration = (int) Math.round(distance / metresPerSecond);
            Map<String, Object> step = obj("travel_mode", mode.toUpperCase(Locale.ROOT),
                    "html_instructions", "Head to <b>" + address(call.bank, destination) + "</b>",
                    "polyline", obj("points", encode(origin) + encodeDelta(origin, destination)));
            Map<String, Object> leg = obj("distance", obj("value", distance), "duration", obj("value", duration),
                    "start_location", obj("lat", origin[0], "lng", origin[1]),
                    "end_location", obj("lat", destination[0], "lng", destination[1]),
                    "start_address", address(call.bank, origin), "end_address", address(call.bank, destination),
                    "steps", list(step));
            return obj("status", "OK", "routes", list(obj("legs", list(leg))));
        });
    }

    private static double[] position(String latLng) {
        if (latLng == null || !latLng.contains(",")) {
            throw new BankError(400, "INVALID_REQUEST", "origin and destination are latitude,longitude");
        }
        String[] parts = latLng.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** The address of the map point within 50 m of the position, else the position itself. */
    private static String address(BankState bank, double[] position) {
        for (BankState.MapPoint point : bank.mapPoints) {
            if (LocationHandler.metres(position[0], position[1], point.latitude, point.longitude) < 50) {
                return point.address + ", " + point.city;
            }
        }
        return String.format(Locale.ROOT, "%.5f, %.5f", position[0], position[1]);
    }

    /** The encoded polyline form of the first point (its offset from 0,0). */
    private static String encode(double[] point) {
        return encodeDelta(new double[]{0, 0}, point);
    }

    /** The encoded polyline form of the step from one point to the next, in units of 1e-5 degree. */
    private static String encodeDelta(double[] from, double[] to) {
        return encodeValue(Math.round(to[0] * 1e5) - Math.round(from[0] * 1e5))
                + encodeValue(Math.round(to[1] * 1e5) - Math.round(from[1] * 1e5));
    }

    private static String encodeValue(long value) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        StringBuilder text = new StringBuilder();
        while (shifted >= 0x20) {
            text.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        text.append((char) (shifted + 63));
        return text.toString();
    }
}
