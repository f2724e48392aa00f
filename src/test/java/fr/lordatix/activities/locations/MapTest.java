package fr.lordatix.activities.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicklisteners.MapPreferences;
import app.screen.SearchActivity;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.android.gms.maps.model.LatLng;

import directions.DirectionsTask;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.settings.SettingsHub;
import fr.lordatix.feature.settings.model.SettingsSectionItem;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.PointType;
import fr.lordatix.services.location.db.MapPointDbAdapter;
import fr.lordatix.services.location.db.MapPointSelectionCriteria;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The map of the bank's points as the customer opens it from the settings hub, on the host
 * stand-in for Play services and the map renderer, whose device stands at place de la Nation.
 */
@Config(shadows = {PlayServicesStandIn.Availability.class, PlayServicesStandIn.MapFragment.class,
        PlayServicesStandIn.Map.class, PlayServicesStandIn.MapMarker.class, PlayServicesStandIn.MapLine.class,
        PlayServicesStandIn.MapUiSettings.class, PlayServicesStandIn.Camera.class, PlayServicesStandIn.Icons.class,
        PlayServicesStandIn.ClientBuilder.class, PlayServicesStandIn.FusedLocation.class})
public class MapTest extends SignedInTest {
    /** The route screen's directions service: the bank stand-in's. */
    @Before
    public void directionsOnTheStandIn() {
        System.setProperty(DirectionsTask.DIRECTIONS_URL_SETTING, BankServer.baseUrl() + "directions/json?");
    }

    @Test
    public void theMapShowsTheNearbyPointsOfTheLocalStore() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapActivity map = openMap(false);
        PlayServicesStandIn.Map shown = Shadow.extract(map.googleMap);

        // The device's GPS is off: the map offers its settings.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(map.getString(R.string.LocationSuggestTurnOnGps), shadowOf(prompt).getMessage());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());

        // The camera follows the fix; the bank's points around it come from the app's store, which
        // holds no partners; the partners' categories (2 and 3) from the bank.
        assertEquals(PlayServicesStandIn.LATITUDE, shown.camera.target.latitude, 1e-6);
        assertEquals(Set.of("Dépôt Lordatix Nation", "DAB Lordatix Picpus"), titles(map.mapPoints));
        assertEquals(2, shown.markers.size());
        assertEquals(List.of(2, 3), new ArrayList<Integer>(MapPreferences.loadRabatCategories()).subList(1, 3));

        shown.tap(shown.markerAt(48.8483, 2.3959));
        settle(() -> card(map, "Dépôt Lordatix Nation") != null);
        assertEquals(View.VISIBLE, map.findViewById(R.id.viewPager).getVisibility());

        // The search finds a point by its address and moves the map to it.
        shadowOf(map).clickMenuItem(R.id.action_search);
        chooseFirstSuggestion(map, "picpus");
        assertEquals(8, map.selectedPointId);
        assertEquals(48.8465, shown.camera.target.latitude, 1e-6);
        assertEquals(View.GONE, map.searchBox.getVisibility());
    }

    @Test
    public void aPartnersCardTheListAndARouteDrawnOnTheMap() {
        MapActivity map = openMap(true);
        PlayServicesStandIn.Map shown = Shadow.extract(map.googleMap);
        // The store's last sync is older than its period: the map takes the points from the bank, partners with them.
        assertEquals(Set.of("Dépôt Lordatix Nation", "Sport Plus Nation", "DAB Lordatix Picpus"), titles(map.mapPoints));

        shown.tap(shown.markerAt(48.8483, 2.3959));
        settle(() -> card(map, "Dépôt Lordatix Nation") != null);
        shown.tap(shown.markerAt(48.8481, 2.3979));
        settle(() -> card(map, "Sport Plus Nation") != null && card(map, "Sport Plus Nation").discountView.isShown());
        PageFragment partner = card(map, "Sport Plus Nation");
        assertEquals("15%", partner.discountView.getText().toString());
        partner.getView().performClick();
        MapPointDetailsActivity details = Robolectric.buildActivity(MapPointDetailsActivity.class, nextStarted()).setup().get();
        assertEquals("Sport Plus Nation", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.details)).getText().toString()
                .contains("15 % de remise dès 50 € d'achat, sur présentation de votre carte."));

        // The list: the points around the fix, nearest first, each with its distance.
        shadowOf(map).clickMenuItem(R.id.action_list);
        Intent listing = nextStarted();
        MapPointListActivity list = Robolectric.buildActivity(MapPointListActivity.class, listing).setup().get();
        settle(() -> list.listView.getChildCount() == 3);
        assertEquals("Dépôt Lordatix Nation", row(list, 0, R.id.text1));
        assertEquals("Sport Plus Nation", row(list, 1, R.id.text1));
        assertEquals("171 m", row(list, 1, R.id.distance));

        // A partner's distance opens the ways there; walking draws the route on the map.
        list.listView.getChildAt(1).findViewById(R.id.distance).performClick();
        ShowRouteActivity ways = Robolectric.buildActivity(ShowRouteActivity.class, nextStarted()).setup().get();
        settle(() -> ((RouteData) ways.routeData.get(0)).steps != null);
        // 171 m at a walker's pace, as the directions service gives it.
        assertEquals("2 " + ways.getString(R.string.minutes), ((TextView) ways.routeListView.getChildAt(0).findViewById(R.id.text1)).getText().toString());
        ways.routeListView.performItemClick(ways.routeListView.getChildAt(0), 0, 0);
        MapActivity route = Robolectric.buildActivity(MapActivity.class, nextStarted()).setup().get();
        settle(() -> route.routeMode);
        assertEquals(route.getString(R.string.walking), ((MapShowRouteTypeFragment) route.getSupportFragmentManager().findFragmentById(R.id.route_type)).iconView.getContentDescription().toString());
        PlayServicesStandIn.Map routeShown = Shadow.extract(route.googleMap);
        assertEquals(1, routeShown.polylines.size());
        List<LatLng> line = routeShown.polylines.get(0).getPoints();
        assertEquals(48.8481, line.get(line.size() - 1).latitude, 1e-5);
        assertTrue(routeShown.markerAt(48.8481, 2.3979) != null);

        // Back on the list, the search chooses a point, which the map then shows.
        list.searchBox.requestFocus();
        chooseFirstSuggestion(list, "picpus");
        assertTrue(list.isFinishing());
        shadowOf(map).receiveResult(listing, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals(8, map.selectedPointId);
        assertEquals(48.8465, shown.camera.target.latitude, 1e-6);
    }

    @Test
    public void loginSyncsTheBanksAddedAndRemovedPointsIntoTheStore() {
        BankState bank = BankServer.state();
        bank.removeMapPoint(2);
        bank.mapPoint(9, "0", "DAB Lordatix Gare de Lyon", "20 boulevard Diderot", "Paris", 48.8443, 2.3730, 0);

        startAndLogIn(false);

        // The store holds the base points that onboarding imported, less the removed one, and the added ones.
        MapPointSelectionCriteria.Builder paris = new MapPointSelectionCriteria.Builder();
        paris.latitude(48.85);
        paris.longitude(2.35);
        paris.radius(100_000);
        paris.mapPointNo(50);
        paris.showOnMap(true);
        paris.drawingTypes(new ArrayList<>(List.of(PointType.Atm)));
        assertEquals(Set.of("DAB Lordatix Bastille", "DAB Lordatix Picpus", "DAB Lordatix Gare de Lyon"),
                titles(new MapPointDbAdapter().queryMapPoints(new MapPointSelectionCriteria(paris))));
    }

    /**
     * The app's first start, on onboarding, which imports the base points into the app's store;
     * then the login, which syncs the store with the bank's points. With lastSyncDaysAgo the
     * store's last sync is then four days old, past its period.
     */
    private AuthenticatedDesktopActivity startAndLogIn(boolean lastSyncDaysAgo) {
        Robolectric.buildActivity(NotAuthenticatedDesktopActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), NotAuthenticatedDesktopActivity.class)).setup();
        Robolectric.buildActivity(OnboardingActivity.class, nextStarted()).setup();
        DataManager store = ServiceLocator.get(DataManager.class);
        await(store::isInitialMapPointsImportFinished);
        AuthenticatedDesktopActivity home = logIn();
        await(() -> store.GetSyncPointsTimeStamp() != null);
        if (lastSyncDaysAgo) {
            store.setSyncPointsTimeStamp(System.currentTimeMillis() - Duration.ofDays(4).toMillis());
        }
        return home;
    }

    /** Logged in, from the dashboard's settings to the hub's "find a cash machine", the location allowed. */
    private MapActivity openMap(boolean lastSyncDaysAgo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SettingsHub.tap(SettingsHub.open(startAndLogIn(lastSyncDaysAgo)), SettingsSectionItem.FIND_A_DISTRIBUTOR);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, nextStarted()).setup().get();
        settle(() -> map.mapReady && !map.mapPoints.isEmpty());
        return map;
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits with the clock running, as the map's loads are delayed. */
    private static void settle(BooleanSupplier condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /**
     * Types in the search box, whose drop-down of suggestions opens as typing opens it on a phone
     * (Robolectric's windows report themselves not visible, so the window manager's part is done
     * here), and taps its first row.
     */
    private static void chooseFirstSuggestion(SearchActivity screen, String text) {
        screen.searchBox.setText(text);
        screen.searchBox.showDropDown();
        ListView suggestions = ((ListPopupWindow) ReflectionHelpers.getField(screen.searchBox, "mPopup")).getListView();
        settle(() -> suggestions.getChildCount() > 0);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        settle(() -> true);
    }

    /** The card of the pager that shows a point's title, or null. */
    private static PageFragment card(MapActivity map, String title) {
        for (Fragment fragment : map.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageFragment && ((PageFragment) fragment).titleView != null
                    && title.equals(((PageFragment) fragment).titleView.getText().toString())) {
                return (PageFragment) fragment;
            }
        }
        return null;
    }

    private static Set<String> titles(List<? extends MapPoint> points) {
        Set<String> titles = new HashSet<>();
        points.forEach(point -> titles.add(point.getTitle()));
        return titles;
    }

    private static String row(MapPointListActivity list, int position, int id) {
        return ((TextView) list.listView.getChildAt(position).findViewById(id)).getText().toString();
    }
}
