/*
 * Checks the map point adapter's text filter and the shared distance comparator on three fixed
 * points, two in Paris and one in Lyon. Filtering runs through Android's Filter, so a helper pumps
 * the main looper until the result is published. The comparator reads the static current location,
 * which is cleared after each test.
 */
package fr.lordatix.activities.locations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.clicklisteners.CurrentLocation;
import app.clicklisteners.MapUtils;

import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.PointType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules that the map's search box and point list rest on: matching a typed text against the
 * points, and ordering the points by distance from the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapPointSearchTest {
    private final MapPoint bastille = point(1, "DAB Lordatix Bastille", "Paris", "2 place de la Bastille", 48.8532, 2.3692);
    private final MapPoint opera = point(2, "DAB Lordatix Opéra", "Paris", "10 boulevard des Capucines", 48.8707, 2.3317);
    private final MapPoint bellecour = point(7, "DAB Lordatix Bellecour", "Lyon", "1 place Bellecour", 45.7578, 4.8320);

    /**
     * currentLocation is static, so clearing it stops a location set in one test from ordering the
     * points of the next.
     */
    @After
    public void forgetLocation() {
        MapUtils.currentLocation = null;
    }

    @Test
    public void searchMatchesTitleCityOrAddressWithoutAccentsAndReportsTheCount() {
        List<Integer> counts = new ArrayList<>();
        // The callback receives each filter's result count, so the four filters below produce the
        // four counts asserted at the end.
        MapPointAdapter adapter = new MapPointAdapter(counts::add);
        adapter.allPoints = Arrays.asList(bastille, opera, bellecour);

        // "opera" matches "Opéra" in a title, "LYON" matches the city and "capucines" matches an
        // address, so both accents and case are ignored.
        filter(adapter, "opera");
        assertEquals(Arrays.asList(opera), adapter.filteredPoints);
        filter(adapter, "LYON");
        assertEquals(Arrays.asList(bellecour), adapter.filteredPoints);
        filter(adapter, "capucines");
        assertEquals(Arrays.asList(opera), adapter.filteredPoints);
        filter(adapter, "rivoli");
        assertEquals(0, adapter.getCount());
        assertEquals(Arrays.asList(1, 1, 1, 0), counts);
    }

    @Test
    public void listOrdersPointsByDistanceOnlyOnceALocationIsKnown() {
        List<MapPoint> points = new ArrayList<>(Arrays.asList(bellecour, opera, bastille));
        points.sort(MapUtils.distanceComparator);
        // With no location known, the points keep the order they were given in.
        assertEquals(Arrays.asList(bellecour, opera, bastille), points);

        Location nation = new Location("gps");
        nation.setLatitude(48.8483);
        nation.setLongitude(2.3959);
        // From Nation, at 48.8483, 2.3959, Bastille lies about 2 km away, Opéra about 5.3 km and
        // Bellecour about 390 km, which gives this order.
        MapUtils.currentLocation = new CurrentLocation(nation);
        points.sort(MapUtils.distanceComparator);
        assertEquals(Arrays.asList(bastille, opera, bellecour), points);
    }

    private static void filter(MapPointAdapter adapter, String text) {
        boolean[] done = {false};
        // Filter works off the main thread and reports through the main looper, so the loop idles
        // that looper and yields until the listener flags completion or the uptime clock passes
        // five seconds.
        adapter.getFilter().filter(text, count -> done[0] = true);
        long end = SystemClock.uptimeMillis() + 5000;
        while (!done[0] && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static MapPoint point(int id, String title, String city, String address, double latitude, double longitude) {
        MapPoint point = new MapPoint.MapPointBuilder().latitude(latitude).longitude(longitude).title(title)
                .address(address).type(PointType.Atm).build();
        point.setId(id);
        point.setCity(city);
        return point;
    }
}
