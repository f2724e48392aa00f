/*
 * Shows bank and offer points as markers on a Google map, keeps those markers in step with the
 * points loaded around the camera, and opens a swipeable detail pager for the selected point or
 * draws a route. onSetupContent builds the lists, checks Play services, offers to open location
 * and Wi-Fi settings, and requests the map. onMapReady then applies the saved filters and map type
 * and calls loadPoints. loadPoints waits one second before fetching. Once both the local and
 * remote loaded flags are set, updateMapPoints works out the difference in the background and
 * changes markers on success. markerToPoint and pointToMarker must always change together, and
 * selectedPointId ties the selection, the pager and the saved state together.
 */
package fr.lordatix.activities.locations;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import access.LoginOptional;

import tasks.BackgroundTask;

import app.clicklisteners.CurrentLocation;
import app.clicklisteners.DiscountLoadCallback;
import app.clicklisteners.DialogClickHandler;
import app.clicklisteners.LoadCategoriesTask;
import app.clicklisteners.LocationsFragmentFactory;
import app.clicklisteners.MapActivityCallback;
import app.clicklisteners.MapFetchCriteria;
import app.clicklisteners.MapPageChangeListener;
import app.clicklisteners.MapPreferences;
import app.clicklisteners.MapUtils;
import app.clicklisteners.PointIcons;

import app.listeners2.DialogClickListener;

import app.dialog2.DialogLauncher;

import loading.PointLoadRunnable;

import logging.AppLogger;

import app.segmentedbutton.DispatchingCallback;

import play.services.PlayServicesBase;

import app.screen.SearchActivity;

import app.tasks2.ProgressTask;
import app.tasks2.TaskExecutor;

import ui.ActivityUtilsKt;

import fr.lordatix.R;
import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.play_services.PlayServicesHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.core.settings.StorageManager;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.location.MapFilterType;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.MapPointBase;
import fr.lordatix.services.location.MapType;
import fr.lordatix.services.location.PointType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

@LoginOptional
public class MapActivity extends BaseMapPointActivity implements GoogleMap.OnMarkerClickListener, SearchActivity.ResultsListener, OnMapReadyCallback
{
	/**
	 * Set to 0 in the static block and never changed here.
	 */
	public static final int defaultSelection;

	public MapOptionsData					mapOptions;
	public GoogleMap						googleMap;
	public TravelMode						travelMode;
	public PolylineOptions					routePolyline;
	/**
	 * Filter type mapped to whether it is shown. Passed to every fetch and to the list screen, and
	 * replaced by the list screen's filters in onActivityResult.
	 */
	public Map<MapFilterType, Boolean>		filters;
	/**
	 * Keeps the last fetch centre, radius, refreshCount, limit and the handler that loadPoints
	 * uses to skip or delay fetches.
	 */
	public MapPointLoader					pointManager;
	public MapPointAdapter					mapPointAdapter;
	public PlayServicesHelper				playServicesHelper;
	/**
	 * Camera state used as the centre for the list action and stored on pause. It is set in
	 * onMapReady and again from the bundle on restore.
	 */
	public CameraPosition					cameraPosition;
	public List<Integer>					rabatCardIds;
	public CameraPosition					restoredCameraPosition;
	public List<Integer>					discountIds;
	public LocationClient					routeController;
	public SettingsPrompt					gpsPrompt;
	/**
	 * Snapshot of mapPoints behind the pager. It is rebuilt only when showPointInPager cannot find
	 * a point in it or has no pager, so it can lag behind mapPoints.
	 */
	public ArrayList<MapPoint>				pagedPoints;
	public SettingsPrompt					wifiPrompt;
	public ViewPager2						viewPager;
	public SettingsPrompt					locationPrompt;
	/**
	 * Together with lastMapWidth, starts at 0 and is set to searchRadius (500) the first time
	 * loadPoints sees it as 0. It acts as the refresh key compared with pointManager.refreshCount.
	 */
	public int								lastZoom;
	public int								lastMapWidth;
	public MapDataCallback					pointManagerListener;
	/**
	 * Local and remote results, merged by updateMapPoints only when both loadedLocal and
	 * loadedRemote are true. loadPoints resets both flags before each fetch.
	 */
	public ArrayList<MapPoint>				offlinePoints;
	public ArrayList<MapPoint>				onlinePoints;
	public boolean							loadedRemote;
	public boolean							loadedLocal;
	public ProgressBar						loadingIndicator;
	public RouteData						routeData;
	/**
	 * False while a load is running. handleOptionsItem ignores menu actions until it becomes true
	 * again.
	 */
	public boolean							mapReady					= false;
	/**
	 * Radius in metres passed in the first fetch from onMapReady. loadPoints also uses it as the
	 * default for lastZoom and lastMapWidth.
	 */
	public int								searchRadius				= 500;
	public final StorageManager				storage						= ServiceLocator.get(StorageManager.class);
	/**
	 * Read from the app configuration when the activity is constructed.
	 */
	public final LatLngBounds				bounds;
	public boolean							routeMode;
	public List<MapPoint>					mapPoints;
	public Marker							selectedMarker;
	/**
	 * Makes sure points saved in the bundle are restored into mapPoints at most once per instance.
	 */
	public final AtomicBoolean				restoreDone;
	/**
	 * Marker id to point. pointToMarker is the reverse index, point id to marker. Every add and
	 * remove in this class updates both, so a lookup in either one finds the other side.
	 */
	public final ConcurrentHashMap<String, MapPointBase>	markerToPoint;
	public final ConcurrentHashMap<Integer, Marker>		pointToMarker;
	/**
	 * -1 means nothing is selected. hidePager resets it to -1, and addMarker reopens the pager
	 * when a marker appears for this id.
	 */
	public int								selectedPointId;
	public final AtomicBoolean				firstLocationUpdate;
	/**
	 * Makes the Play-services setup branch in onSetupContent run at most once per instance.
	 */
	public final AtomicBoolean				setupDone;
	public float							previousZoomLevel;
	private MapPageChangeListener			pageChangeListener;

	static
	{
		defaultSelection = 0;
	}

	/**
	 * Sets the starting state. mapPoints begins as the immutable empty list, so nothing may be
	 * added to it until onSetupContent replaces it with an ArrayList, because add on the empty
	 * list throws UnsupportedOperationException.
	 */
	public MapActivity()
	{
		this.bounds = NeoApplication.AppHelper.getAppConfiguration().getMapBounds();
		this.routeMode = false;
		this.mapPoints = Collections.emptyList();
		this.selectedMarker = null;
		this.restoreDone = new AtomicBoolean(false);
		this.markerToPoint = new ConcurrentHashMap<>();
		this.pointToMarker = new ConcurrentHashMap<>();
		this.selectedPointId = -1;
		this.firstLocationUpdate = new AtomicBoolean(true);
		this.setupDone = new AtomicBoolean(false);
		this.previousZoomLevel = -1.0F;
	}

	/**
	 * Checks membership by id only, with a linear scan, so two different objects with the same id
	 * count as the same point. The diff in updateMapPoints calls it once per point, so with 400
	 * current and 400 new points each direction costs up to 160000 comparisons.
	 */
	public static boolean containsPointId(MapActivity activity, List list, MapPoint mapPoint)
	{
		for (MapPoint item : (List<MapPoint>) list) {
			if (item.getId() == mapPoint.getId()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onReleaseResources() {
		// Removes every marker and empties both indexes and mapPoints when resources are released.
		clearMarkers();
	}

	@Override
	public final boolean handleOptionsItem(MenuItem item)
	{
		// Returns true while points are still loading, so menu taps are swallowed until
		// updateMapPoints sets mapReady.
		if (!this.mapReady) {
			return true;
		}
		int i = item.getItemId();
		// Copies the current travel mode into the options before any action, so the list screen
		// gets it.
		this.mapOptions.setTravelMode(this.travelMode);
		if (i == R.id.action_search)
		{
			SearchActivity.SearchState searchState = getSearchState();
			// Inverts the current visibility: a shown search box is hidden and a hidden one is
			// shown. Focus and the forced soft keyboard follow either way.
			boolean visible = !(searchState.searchActivity.searchBox.getVisibility() == View.VISIBLE);
			SearchActivity.setSearchVisibleFrom(searchState.searchActivity, visible);
			BaseMapPointActivity.ActivityScope activityScope = getSearchState();
			BaseMapPointActivity searchActivity = activityScope.activity;
			searchActivity.searchBox.requestFocus();
			InputMethodManager imm = (InputMethodManager)searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			}
		}
		else if ((i == R.id.action_list) && (this.routeController.getLastLocation() != null))
		{
			LatLng target = this.cameraPosition.target;
			MapPointListActivity.MapPointListData listData = new MapPointListActivity.MapPointListData(this.filters, Collections.unmodifiableList(this.mapPoints), this.mapOptions, target.latitude, target.longitude);
			Intent mapPointListIntent = this.getNavigationHelper().createIntent(this, MapPointListActivity.class, listData);
			startActivityForResult(mapPointListIntent, 13331);
		}
		return super.handleOptionsItem(item);
	}

	@Override
	public final void onPauseHook()
	{
		// Stops location updates while paused. onResumeHook starts them again, or creates the
		// client on the first resume.
		this.playServicesHelper.dismissErrorDialog();
		if (this.routeController != null) {
			this.routeController.stop();
		}
		CameraPosition position = this.cameraPosition;
		if (position != null)
		{
			// coordinates are kept as their raw long bits
			long latVal = Double.doubleToRawLongBits(position.target.latitude);
			long lngVal = Double.doubleToRawLongBits(position.target.longitude);
			float zoomVal = position.zoom;
			// Readers must turn lat and long back with Double.longBitsToDouble. A plain long cast
			// would give a meaningless number.
			this.storage.set("lat", Long.valueOf(latVal));
			this.storage.set("long", Long.valueOf(lngVal));
			this.storage.set("zoom", Float.valueOf(zoomVal));
			// The time of saving is stored with the camera so it can be checked later.
			this.storage.set("timestamp", Long.valueOf(System.currentTimeMillis()));
		}
	}

	@Override
	public final void onResumeHook()
	{
		// When checkAvailability returns true, the whole resume step is skipped, including
		// starting the location client.
		if (this.playServicesHelper.checkAvailability()) {
			return;
		}
		// Route drawing only happens once onMapReady has stored RouteData from the extra info and
		// the map exists. Marker clicks are turned off so the pager cannot open over the route.
		if (this.routeMode && this.routeData != null && this.googleMap != null)
		{
			this.travelMode = this.routeData.travelMode;
			this.routeMode = true;
			this.googleMap.setOnMarkerClickListener(null);
			PolylineOptions rpo = null;
			List<List<HashMap<String, String>>> routes = this.routeData.steps;
			// Each route is a list of maps holding "lat" and "lng" as strings. A missing or
			// malformed value makes Double.parseDouble throw. With an empty steps list,
			// routePolyline stays null and no line is drawn.
			for (int j = 0; j < routes.size(); j++)
			{
				ArrayList<LatLng> path = new ArrayList<>();
				rpo = new PolylineOptions();
				List<HashMap<String, String>> pathNew = routes.get(j);
				for (int k = 0; k < pathNew.size(); k++)
				{
					HashMap<String, String> point = pathNew.get(k);
					double lat = Double.parseDouble(point.get("lat"));
					double lng = Double.parseDouble(point.get("lng"));
					path.add(new LatLng(lat, lng));
				}
				for (LatLng position : path) {
					rpo.add(position);
				}
				rpo.width(15.0F);
				rpo.color(Color.CYAN);
			}
			this.routePolyline = rpo;

			// The start point uses the my-position icon below. The destination goes through
			// addMarker, so it gets its type icon and is registered in both indexes.
			MapPointBase source = new MapPoint.MapPointBuilder().latitude(this.routeData.startLatitude).longitude(this.routeData.startLongitude).radius(0).address(this.routeData.startAddress).title(getString(R.string.my_location)).build();
			MapPoint destination = new MapPoint.MapPointBuilder().latitude(this.routeData.endLatitude).longitude(this.routeData.endLongitude).radius(0).address(this.routeData.endAddress).type(this.routeData.pointType).title(getString(R.string.target_point)).offerSubscribed(this.routeData.avoidTolls).build();

			MapShowRouteFragment routeFragment = (MapShowRouteFragment) getSupportFragmentManager().findFragmentById(R.id.route_info);
			if (routeFragment != null)
			{
				routeFragment.showRoute(this.routeData);
				// Gives the route-info panel a RouteInfoHider listener and shows the panel, which
				// onSetupContent hides at start.
				RouteInfoHider routeInfoHider = new RouteInfoHider(this);
				routeFragment.setListener(routeInfoHider);
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.show(routeFragment);
				ft.commit();
			}
			MapShowRouteTypeFragment routeTypeFragment = (MapShowRouteTypeFragment) getSupportFragmentManager().findFragmentById(R.id.route_type);
			if (routeTypeFragment != null)
			{
				// Fills the route-type panel with the formatted duration, the distance and the
				// travel-mode icon and name. The navigation listener gets the same RouteData.
				int distance = this.routeData.distance;
				int duration = this.routeData.duration;
				String scheduleTime = MapUtils.formatDuration(duration, routeTypeFragment.requireActivity().getApplicationContext());
				routeTypeFragment.subtitleView.setText(scheduleTime);
				routeTypeFragment.titleView.setText(MapUtils.formatDistance(distance));
				routeTypeFragment.iconView.setImageResource(MapUtils.travelModeIcon(this.routeData.travelMode));
				routeTypeFragment.iconView.setContentDescription(getString(MapUtils.travelModeName(this.routeData.travelMode)));
				routeTypeFragment.setNavigationVisible(true);
				RouteNavigationListener navigationClick = new RouteNavigationListener(this, this.routeData);
				routeTypeFragment.setListener(navigationClick);
			}
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.show(routeTypeFragment);
			ft.commit();

			PolylineOptions polyline = this.routePolyline;
			if (polyline != null)
			{
				GoogleMap map = this.googleMap;
				map.addPolyline(polyline);
			}
			addMarker(destination);
			GoogleMap map = this.googleMap;
			Resources resources = getResources();
			MarkerOptions mapPointMarker = new MarkerOptions();
			mapPointMarker.position(new LatLng(source.getLatitude(), source.getLongitude()));
			// Marker size is 27 dp converted to pixels. For example, at density 2.0 this gives a
			// 54 by 54 bitmap.
			int size = (int)(resources.getDisplayMetrics().density * 27.0F);
			mapPointMarker.icon(s_2.L(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_poi_my_position), size, size, true)));
			Marker marker = map.addMarker(mapPointMarker);
			// The start marker is registered in both indexes like any other point, so a tap lookup
			// finds it.
			markerToPoint.put(marker.getId(), source);
			pointToMarker.put(source.getId(), marker);
			Object[] logData = new Object[2];
			logData[0] = marker.getId();
			logData[1] = source.getId();
			AppLogger.instance.debug("addMyLocationToMap() - adding marker %s for point %s", logData);
		}
		if (this.routeController != null) {
			this.routeController.start();
		}
		if (this.routeController == null)
		{
			// On the first resume the location client is created from the factory, given a
			// MyLocationCallback, and started. Later resumes only restart it.
			this.routeController = ServiceLocator.get(LocationsFragmentFactory.class).create(this.playServicesHelper);
			this.routeController.setListener(new MyLocationCallback(this));
			this.routeController.start();
		}
		// Resetting refreshCount means it will not equal lastZoom, which is never 0 by the time it
		// is compared. So the first loadPoints after a resume always starts a new fetch instead of
		// reusing the covered area.
		pointManager.refreshCount = 0;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.nmb_map_layout;
	}

	/**
	 * Needs googleMap to be set. It registers the marker both ways, then reopens the pager if this
	 * point is the selected one, so a selection survives markers being recreated.
	 */
	public final void addMarker(MapPoint point) {
		GoogleMap map = googleMap;
		Resources resources = getResources();
		MarkerOptions options = new MarkerOptions();
		options.position(new LatLng(point.getLatitude(), point.getLongitude()));
		options.icon(PointIcons.pointBitmap(resources, point.getType(), point.getIsOfferSubscribed()));
		Marker m = map.addMarker(options);
		markerToPoint.put(m.getId(), point);
		pointToMarker.put(point.getId(), m);
		if (selectedPointId == point.getId()) {
			showPointInPager(point);
		}
	}

	public final void updateMapPoints()
	{
		// The list stays empty until both sources have reported. A call made after only one of
		// them has reported returns early and leaves the loading indicator visible.
		final ArrayList<MapPoint> newPoints = new ArrayList<>();
		if ((this.loadedLocal) && (this.loadedRemote))
		{
			newPoints.addAll(this.onlinePoints);
			newPoints.addAll(this.offlinePoints);
		}
		if (newPoints.isEmpty())
		{
			// Both sources have reported but found nothing, so loading ends and the markers
			// already on the map are left in place.
			if ((this.loadedLocal) && (this.loadedRemote))
			{
				this.loadingIndicator.setVisibility(View.GONE);
				this.mapReady = true;
			}
			return;
		}
		if (this.selectedPointId == -1)
		{
			hidePager();
		}
		// A copy is diffed on the worker thread so that onSuccess can change mapPoints on the UI
		// thread while the worker runs.
		final ArrayList<MapPoint> currentPoints = new ArrayList<>(this.mapPoints);
		ServiceLocator.get(TaskExecutor.class).executeWithConfig(null, new BackgroundTask(0)
		{
			@Override
			public final void onSuccess(Object result)
			{
				MapPointUpdate update = (MapPointUpdate) result;
				int removeCount = update.removeCount;
				MapActivity activity = MapActivity.this;
				List<MapPoint> pointsToRemove = update.pointsToRemove;
				Iterator<MapPoint> iterator = pointsToRemove.iterator();
				int removed = 0;
				// Removes at most removeCount stale points. The selected point is skipped without
				// counting against the limit, so its marker and pager entry remain.
				while (iterator.hasNext())
				{
					MapPointBase mapPoint = iterator.next();
					if (mapPoint.getId() == activity.selectedPointId) {
						continue;
					}
					if (removed >= removeCount) {
						break;
					}
					Marker marker = activity.pointToMarker.get(mapPoint.getId());
					if (marker != null)
					{
						// The marker id entry is removed before the marker itself, keeping both
						// indexes matched. mapPoints.remove relies on equals and not on the id.
						activity.markerToPoint.remove(marker.getId());
						marker.remove();
					}
					activity.pointToMarker.remove(Integer.valueOf(mapPoint.getId()));
					activity.mapPoints.remove(mapPoint);
					removed++;
				}
				List<MapPoint> pointsToAdd = update.pointsToAdd;
				// Every new point is added to mapPoints and drawn, and addMarker may reopen the
				// pager if the selected point returns.
				for (MapPoint point : pointsToAdd)
				{
					activity.mapPoints.add(point);
					activity.addMarker(point);
				}
				MapPointAdapter adapter = activity.mapPointAdapter;
				adapter.allPoints = activity.mapPoints;
				adapter.notifyDataSetChanged();
				// With viewPager null, the next showPointInPager rebuilds the pager and its
				// snapshot from the updated mapPoints.
				activity.viewPager = null;
				AppLogger.instance.info("After updateMapPoints(): allMapPoints %d, pointsToAdd %d, maxDrawPoints %d, numberOfPointsToRemove %d, pointsToRemove %d", new Object[] {
						activity.mapPoints.size(), pointsToAdd.size(), 400, update.removeCount, pointsToRemove.size() });
				// Selecting again after the update gives the selected point's new marker its
				// active icon and registers it as selectedMarker.
				int selectedId = activity.selectedPointId;
				if (selectedId != -1) {
					activity.selectMarker(activity.pointToMarker.get(selectedId));
				}
				if ((activity.loadedLocal) && (activity.loadedRemote))
				{
					activity.loadingIndicator.setVisibility(View.GONE);
					activity.mapReady = true;
				}
			}

			@Override
			public final Object computeResult()
					throws Exception
			{
				ArrayList<MapPoint> pointsToRemove = new ArrayList<>();
				for (MapPoint mapPoint : currentPoints)
				{
					if (!MapActivity.containsPointId(MapActivity.this, newPoints, mapPoint)) {
						pointsToRemove.add(mapPoint);
					}
				}
				ArrayList<MapPoint> pointsToAdd = new ArrayList<>();
				for (MapPoint mapPoint : newPoints)
				{
					if (!MapActivity.containsPointId(MapActivity.this, currentPoints, mapPoint)) {
						pointsToAdd.add(mapPoint);
					}
				}
				// at most 400 points are drawn; the overflow is removed from the current ones
				int overflow = newPoints.size() + currentPoints.size() - 400;
				int removeCount = overflow > currentPoints.size() ? currentPoints.size() : overflow;
				return new MapActivity.MapPointUpdate(pointsToAdd, pointsToRemove, removeCount);
			}
		}, new ProgressTask.ExecutorConfig(null, null));
	}

	public final void moveCamera(double latitude, double longitude) {
		GoogleMap map = googleMap;
		LatLng target = new LatLng(latitude, longitude);
		// Only the target changes. newLatLng keeps the current zoom, unlike moveCameraWithZoom.
		CameraUpdate update = CameraUpdateFactory.newLatLng(target);
		map.moveCamera(update);
	}

	public final void moveCameraWithZoom(double latitude, double longitude, float zoom) {
		GoogleMap map = googleMap;
		LatLng target = new LatLng(latitude, longitude);
		CameraUpdate update = CameraUpdateFactory.newLatLngZoom(target, zoom);
		map.moveCamera(update);
	}

	public final void clearMarkers() {
		GoogleMap map = googleMap;
		if (map != null) {
			// GoogleMap.clear removes every marker and polyline, so the route line goes too. The
			// indexes are emptied so no lookup returns a removed marker.
			map.clear();
		}
		markerToPoint.clear();
		pointToMarker.clear();
		mapPoints.clear();
	}

	public final void loadPoints(MapFetchCriteria criteria) {
		int radius = criteria.radius;
		// Radii above 2000 m, or route mode, skip the fetch. Outside route mode the old markers
		// are also cleared so out-of-range points do not linger.
		if (radius > 2000.0F || routeMode) {
			if (!routeMode) {
				clearMarkers();
			}
			return;
		}
		// Marks the start of a load. updateMapPoints waits for both flags again, and the menu is
		// blocked through mapReady.
		loadedLocal = false;
		loadedRemote = false;
		loadingIndicator.setVisibility(View.VISIBLE);
		mapReady = false;
		if (lastZoom == 0) {
			lastZoom = searchRadius;
		}
		if (lastMapWidth == 0) {
			lastMapWidth = searchRadius;
		}
		MapPointLoader pointManager = this.pointManager;
		int zoomValue = lastZoom;
		int screenWidth = lastMapWidth;
		if (pointManagerListener == null) {
			pointManagerListener = new MapDataCallback(this);
		}
		pointManager.listener = pointManagerListener;
		if (MapPointLoader.isInsideBounds(criteria))
		{
			// A previous fetch counts as reusable only when the refresh key still matches and a
			// previous centre exists, with a non-zero lastLongitude.
			if ((pointManager.refreshCount == zoomValue) && (pointManager.lastLongitude != 0.0D))
			{
				// Each distance is padded by half of a width value. For example, a screenWidth of
				// 500 adds 250 m before the result is compared with the last fetch radius.
				int distFromLastCallToMyLocation = MapUtils.distanceMeters(criteria.latitude, pointManager.lastLongitude, pointManager.lastLatitude, pointManager.lastLongitude)
						+ screenWidth / 2;
				int distFromLastCallToCenterScreen = MapUtils.distanceMeters(pointManager.lastLatitude, criteria.longitude, pointManager.lastLatitude, pointManager.lastLongitude)
						+ zoomValue / 2;
				int pointManagerRadius = pointManager.radius;
				if ((distFromLastCallToMyLocation <= pointManagerRadius) && (distFromLastCallToCenterScreen <= pointManagerRadius))
				{
					// the area is already covered by the last request
					pointManager.listener.onFetchFinished();
					pointManager.listener.onFetchStarted();
					return;
				}
				// The stored radius is twice the requested one, for example 1000 for 500, so small
				// moves later fall inside the covered area.
				pointManager.radius = (int)(radius * 2.0D);
				pointManager.lastLatitude = criteria.latitude;
				pointManager.lastLongitude = criteria.longitude;
			}
			else
			{
				pointManager.refreshCount = zoomValue;
				pointManager.radius = (int)(radius * 2.0D);
				pointManager.lastLatitude = criteria.latitude;
				pointManager.lastLongitude = criteria.longitude;
			}
			AppLogger.instance.info("PointManager.getPoints", new Object[0]);
			// Caps the number of points fetched at 400, the same limit updateMapPoints uses.
			pointManager.limit = 400;
			PointLoadRunnable pointLoad = new PointLoadRunnable(3, pointManager, criteria);
			// Any pending fetch is cancelled and the new one posted after 1000 ms, so a burst of
			// calls leads to one fetch one second after the last call. The handler is created on
			// the calling thread when first needed.
			if (pointManager.handler != null) {
				pointManager.handler.removeCallbacksAndMessages(null);
			} else {
				pointManager.handler = new Handler();
			}
			pointManager.handler.postDelayed(pointLoad, 1000L);
			return;
		}
		// Outside the configured bounds no fetch is posted. The listener is called just as when
		// the area was already covered.
		pointManager.listener.onFetchFinished();
		pointManager.listener.onFetchStarted();
	}

	public final void hidePager() {
		// Clearing the id here means that closing the pager also ends the selection, both for
		// addMarker and for onSaveInstanceState.
		selectedPointId = -1;
		if (viewPager == null) {
			viewPager = (ViewPager2) findViewById(R.id.viewPager);
		}
		viewPager.setVisibility(View.GONE);
	}

	public final void selectMarker(Marker marker) {
		if (marker != null) {
			// The marker must be registered in markerToPoint. An unknown marker gives null here
			// and throws on getId.
			selectedPointId = ((MapPoint) markerToPoint.get(marker.getId())).getId();
			updateSelectedMarker(marker);
		}
	}

	/**
	 * A tap on a marker selects its point and opens the pager on it.
	 */
	@Override
	public final boolean onMarkerClick(Marker marker) {
		selectMarker(marker);
		// Returning true tells GoogleMap the click is handled, so its default camera move and info
		// window are skipped.
		return true;
	}

	public void setGoogleMap(GoogleMap googleMap)
	{
		this.googleMap = googleMap;
	}

	@Override
	public final void onResult(Object value) {
		// Hides the search box and keyboard before jumping to the chosen result.
		SearchActivity searchActivity = getSearchState().searchActivity;
		SearchActivity.setSearchVisibleFrom(searchActivity, false);
		searchActivity.contentContainer2.requestFocus();
		Utils.applyKeyboardOperation(searchActivity.searchBox, Utils.KeyboardOperation.HIDE);
		MapPointBase mapPoint = (MapPoint) value;
		selectedPointId = mapPoint.getId();
		moveCamera(mapPoint.getLatitude(), mapPoint.getLongitude());
		// If the point has no marker yet, null resets the old highlight while selectedPointId
		// stays set, so addMarker opens the pager once the point is drawn.
		updateSelectedMarker(pointToMarker.get(selectedPointId));
	}

	public void updateSelectedMarker(Marker marker)
	{
		// Selecting the same marker again does nothing, which avoids decoding icons and resetting
		// the pager.
		if ((marker != null) && (this.selectedMarker != null) && (marker.getId().equals(this.selectedMarker.getId()))) {
			return;
		}
		Marker previousMarker = this.selectedMarker;
		if (previousMarker != null)
		{
			String previousId = previousMarker.getId();
			AppLogger logger = AppLogger.instance;
			logger.info("Unselect marker id: %s", new Object[] { previousId });
			MapPoint previousPoint = (MapPoint)this.markerToPoint.get(previousId);
			if (previousPoint == null)
			{
				logger.warn("%s marker not found in hash!", new Object[] { previousId });
			}
			else
			{
				PointType type = previousPoint.getType();
				// A null subscription flag counts as not subscribed when the normal icon is chosen
				// again.
				boolean offerSubscribed = previousPoint.getIsOfferSubscribed() != null && previousPoint.getIsOfferSubscribed();
				BitmapDescriptor iconNormal = PointIcons.pointBitmap(getResources(), type, offerSubscribed);
				this.selectedMarker.setIcon(iconNormal);
			}
		}
		if (marker != null)
		{
			String markerId = marker.getId();
			AppLogger.instance.info("Select marker id: %s", new Object[] { markerId });
			// The marker must be in markerToPoint, otherwise mapPoint is null and the next line
			// throws.
			MapPoint mapPoint = (MapPoint)this.markerToPoint.get(markerId);
			this.selectedPointId = mapPoint.getId();
			PointType selectedType = mapPoint.getType();
			BitmapDescriptor iconSelected;
			this.selectedMarker = marker;
			Resources resources = getResources();
			Boolean isOfferSubscribed = mapPoint.getIsOfferSubscribed();
			// The five main point types get their active icons. Any other type falls back to its
			// normal bitmap, so it looks unselected.
			switch (selectedType)
			{
				case MOkazja:
					iconSelected = s_2.L(BitmapFactory.decodeResource(resources, isOfferSubscribed != null && isOfferSubscribed ? R.drawable.ic_poi_offer_chosen_active : R.drawable.ic_poi_offer_active));
					break;
				case MKiosk:
					iconSelected = s_2.L(BitmapFactory.decodeResource(resources, R.drawable.ic_poi_bank_active));
					break;
				case MRabat:
					iconSelected = s_2.L(BitmapFactory.decodeResource(resources, R.drawable.ic_poi_discount_active));
					break;
				case Atm:
					iconSelected = s_2.L(BitmapFactory.decodeResource(resources, R.drawable.ic_poi_atm_active));
					break;
				case Cdm:
					iconSelected = s_2.L(BitmapFactory.decodeResource(resources, R.drawable.ic_poi_deposit_machine_active));
					break;
				default:
					iconSelected = PointIcons.pointBitmap(resources, selectedType, isOfferSubscribed);
			}
			this.selectedMarker.setIcon(iconSelected);
			showPointInPager(mapPoint);
		}
		else
		{
			// Only the marker reference is cleared here. selectedPointId keeps its value unless
			// hidePager resets it.
			this.selectedMarker = null;
		}
	}

	@Override
	@SuppressLint("MissingPermission")
	public final void onMapReady(GoogleMap googleMap)
	{
		setGoogleMap(googleMap);
		UiSettings uiSettings = this.googleMap.getUiSettings();
		LocationClient controller = this.routeController;
		// The my-location button is shown only when a location client exists and reports a fresh
		// location. That is false on the first start, because the client is created in
		// onResumeHook.
		uiSettings.setMyLocationButtonEnabled(controller != null && controller.isLocationFresh());
		// Zoom buttons appear only when Build.DEVICE equals "vbox86p".
		uiSettings.setZoomControlsEnabled("vbox86p".equals(Build.DEVICE));
		GoogleMap map = this.googleMap;
		map.resetMinMaxZoomPreference();
		this.googleMap.setOnMarkerClickListener(this);
		this.googleMap.setOnCameraMoveStartedListener(new MapActivityCallback(this));
		Serializable serializable = getAdditionalInfo();
		this.routeMode = false;
		if (serializable != null)
		{
			// RouteData turns on route mode, which onResumeHook draws. A MapPoint becomes the
			// selection, the camera zooms to 15.5 on it, and the first location update is turned
			// off so it does not move the camera away.
			if ((serializable instanceof RouteData))
			{
				this.routeMode = true;
				this.routeData = ((RouteData)serializable);
			}
			else if ((serializable instanceof MapPoint))
			{
				MapPointBase mapPoint = (MapPoint)serializable;
				this.selectedPointId = mapPoint.getId();
				this.firstLocationUpdate.set(false);
				moveCameraWithZoom(mapPoint.getLatitude(), mapPoint.getLongitude(), 15.5F);
			}
		}
		// On a first start, filters is the empty map from onSetupContent, so this block always
		// runs then and rebuilds options from preferences.
		if ((this.filters == null) || (this.filters.size() == 0) || (this.rabatCardIds == null) || (this.discountIds == null))
		{
			this.mapOptions = new MapOptionsData();
			this.discountIds = MapPreferences.loadRabatCategories();
			if (this.discountIds == null)
			{
				this.discountIds = new ArrayList<>();
				// No saved discount categories means an empty list is used now, and
				// LoadCategoriesTask is launched through a dialog to fetch them.
				DialogLauncher.launch(this, new LoadCategoriesTask(this));
			}
			this.rabatCardIds = MapPreferences.loadRabatCards();
			if (this.rabatCardIds == null)
			{
				// No saved cards means card id 15 is used as the only card and saved under "mRABAT
				// CARD" as a JSON array, for example "[15]".
				this.rabatCardIds = new ArrayList<>();

				NmbSharedPreferences.Editor prefs = ServiceLocator.get(NmbSharedPreferences.class).edit();
				prefs.delegate.putString("CARD FIRST NAME", "Visa payWave");
				prefs.apply();

				this.rabatCardIds.add(15);
				this.mapOptions.setCategoryIds(this.rabatCardIds);

				JSONArray cardIDs = new JSONArray(this.rabatCardIds);

				NmbSharedPreferences.Editor prefs2 = ServiceLocator.get(NmbSharedPreferences.class).edit();
				prefs2.delegate.remove("mRABAT CARD");
				prefs2.commit();

				NmbSharedPreferences.Editor prefs3 = ServiceLocator.get(NmbSharedPreferences.class).edit();
				prefs3.delegate.putString("mRABAT CARD", cardIDs.toString());
				prefs3.apply();
			}
			this.filters.clear();
			if ((this.rabatCardIds.size() != 0) && (this.discountIds.size() != 0)) {
				this.filters.put(MapFilterType.mRabat, true);
			} else {
				this.filters.put(MapFilterType.mRabat, false);
			}
			boolean shouldShowFreeAtms;
			boolean shouldShowCdm;
			ArrayList savedMapFilters = MapPreferences.loadMapFilters();
			// With no saved filters, all five filters are on. Otherwise only cdm and freeAtm
			// follow the saved list, and the other three are off.
			if (savedMapFilters == null)
			{
				this.filters.clear();
				this.filters.put(MapFilterType.outpost, true);
				this.filters.put(MapFilterType.mRabat, true);
				this.filters.put(MapFilterType.mOkazja, true);
				this.filters.put(MapFilterType.freeAtm, true);
				this.filters.put(MapFilterType.cdm, true);
				shouldShowFreeAtms = true;
				shouldShowCdm = true;
			}
			else
			{
				shouldShowCdm = savedMapFilters.contains(MapFilterType.cdm);
				this.filters.put(MapFilterType.cdm, shouldShowCdm);
				shouldShowFreeAtms = savedMapFilters.contains(MapFilterType.freeAtm);
				this.filters.put(MapFilterType.freeAtm, shouldShowFreeAtms);
				this.filters.put(MapFilterType.mOkazja, false);
				this.filters.put(MapFilterType.mRabat, false);
				this.filters.put(MapFilterType.outpost, false);
			}
			String savedType = MapPreferences.loadMapType();
			MapOptionsData opt = this.mapOptions;
			List<Integer> savedDiscountCategories = this.discountIds;
			opt.setCategoryIds(this.rabatCardIds);
			opt.setSubcategoryIds(savedDiscountCategories);
			// The options passed to the list screen always carry outpost, mOkazja and mRabat as
			// false. Only the two ATM filters follow the saved state.
			opt.filters.clear();
			opt.filters.put(MapFilterType.freeAtm, shouldShowFreeAtms);
			opt.filters.put(MapFilterType.cdm, shouldShowCdm);
			opt.filters.put(MapFilterType.outpost, false);
			opt.filters.put(MapFilterType.mOkazja, false);
			opt.filters.put(MapFilterType.mRabat, false);
			// MapType.valueOf throws for a null or unknown name, so the saved type must be a valid
			// constant name.
			this.mapOptions.setMapType(MapType.valueOf(savedType));
			int googleMapType;
			// Maps to the GoogleMap constants: 1 normal, 2 satellite, 3 terrain, 4 hybrid. Any
			// other type is shown as normal.
			switch (this.mapOptions.mapType)
			{
				case hybrid:
					googleMapType = 4;
					break;
				case satellite:
					googleMapType = 2;
					break;
				case terrain:
					googleMapType = 3;
					break;
				default:
					googleMapType = 1;
					break;
			}
			this.googleMap.setMapType(googleMapType);
			if (this.travelMode == null) {
				this.travelMode = TravelMode.walking;
			}
		}
		GoogleMap map2 = this.googleMap;
		CameraPosition position = map2.getCameraPosition();
		this.cameraPosition = position;
		// Turns on the my-location layer without checking the permission here. The lint warning
		// for that is suppressed on this method.
		this.googleMap.setMyLocationEnabled(true);
		LatLng target = this.cameraPosition.target;
		// The first fetch is centred on the current camera target with the 500 m search radius.
		loadPoints(new MapFetchCriteria(target.latitude, target.longitude, this.searchRadius, this.filters, this.rabatCardIds, this.discountIds));
	}

	public final void initMapFragment()
	{
		// The map is requested only while no map has arrived. getMapAsync calls onMapReady later
		// on the main thread.
		if (this.googleMap == null)
		{
			SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
			mapFragment.getMapAsync(this);
		}
	}

	public final void showPointInPager(MapPoint mapPoint)
	{
		// The search uses equals on MapPoint. A point missing from the snapshot causes a rebuild
		// from mapPoints before the index is looked up again.
		int position = this.pagedPoints.indexOf(mapPoint);
		if ((this.viewPager == null) || (position == -1))
		{
			this.pagedPoints.clear();
			this.pagedPoints.addAll(this.mapPoints);
			this.viewPager = ((ViewPager2)findViewById(R.id.viewPager));

			FragmentManager fragmentManager = this.getSupportFragmentManager();
			Lifecycle lifecycle = this.getLifecycle();
			// A new adapter discards the old pages, so every page is made again from the new
			// snapshot.
			MapActivity.PagerAdapter pagerAdapter = new MapActivity.PagerAdapter(fragmentManager, lifecycle);
			this.viewPager.setAdapter(pagerAdapter);

			// The page listener is registered only once per activity, even when the adapter is
			// replaced.
			if (this.pageChangeListener == null)
			{
				this.pageChangeListener = new MapPageChangeListener(this);
				this.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
			}
			position = this.pagedPoints.indexOf(mapPoint);
		}
		this.viewPager.setVisibility(View.VISIBLE);
		this.viewPager.setCurrentItem(position);
	}

	/**
	 * Cancel gets the same prompt object, and its enabled flag decides in onSetupContent whether
	 * the dialog is offered. Several of these dialogs can be open at once.
	 */
	public final void showSettingsDialog(String message, SettingsPrompt settingsPrompt) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage(message);
		dialog.setPositiveButton(getString(R.string.OK), new DialogClickHandler(0, this, settingsPrompt));
		dialog.setNegativeButton(getString(R.string.Cancel), new DialogClickListener(1, settingsPrompt));
		dialog.show();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 13331 is the request code used by the list action.
		if (resultCode == RESULT_OK && requestCode == 13331) {
			if ((data != null) && (data.getExtras() != null)) {
				// The list screen returns its chosen options under "map list options". Without
				// them, options are rebuilt below from the saved preferences.
				this.mapOptions = ((MapOptionsData)data.getExtras().get("map list options"));
			}
			if (this.mapOptions == null)
			{
				MapOptionsData options = new MapOptionsData();
				options.setMapType(MapType.valueOf(MapPreferences.loadMapType()));
				HashMap listFilters = MapUtils.filtersAsMap(MapPreferences.loadMapFilters());
				ArrayList listDiscounts = MapPreferences.loadRabatCategories();
				ArrayList listCards = MapPreferences.loadRabatCards();
				options.filters.clear();
				options.filters = listFilters;
				options.setCategoryIds(listCards);
				options.setSubcategoryIds(listDiscounts);
				this.mapOptions = options;
			}
			// Uses the same type mapping as onMapReady, where 1 is the normal map.
			int googleMapType = 1;
			switch (this.mapOptions.mapType)
			{
				case hybrid:
					googleMapType = 4;
					break;
				case satellite:
					googleMapType = 2;
					break;
				case terrain:
					googleMapType = 3;
					break;
				default:
					break;
			}
			this.googleMap.setMapType(googleMapType);
			// The activity adopts the list screen's filters, cards, discounts and travel mode, and
			// later fetches use them.
			this.filters = this.mapOptions.filters;
			this.rabatCardIds = this.mapOptions.categoryIds;
			this.discountIds = this.mapOptions.subcategoryIds;
			this.travelMode = this.mapOptions.travelMode;

			// All markers and the pager are reset. viewPager is set to null so the next
			// showPointInPager rebuilds it.
			clearMarkers();
			hidePager();
			this.viewPager = null;
			MapPointBase selectedPoint = this.mapOptions.selectedPoint;
			if (selectedPoint != null)
			{
				this.selectedPointId = selectedPoint.getId();
				moveCamera(this.mapOptions.selectedPoint.getLatitude(), this.mapOptions.selectedPoint.getLongitude());
				// pointToMarker was just cleared, so this lookup gives null and selectMarker does
				// nothing. The stored selectedPointId makes addMarker open the pager once that
				// point is drawn again.
				Marker marker = this.pointToMarker.get(this.selectedPointId);
				selectMarker(marker);
			}
			else
			{
				updateSelectedMarker(null);
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// Back first closes the pager and removes the highlight. The activity only closes when no
		// marker was selected.
		hidePager();
		if (this.selectedMarker != null) {
			updateSelectedMarker(null);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		// Bundle returns 0 for missing keys, so a state saved without "selected-point" restores 0,
		// not -1. Missing camera values also become 0.
		this.selectedPointId = savedInstanceState.getInt("selected-point");
		this.routeMode = savedInstanceState.getBoolean("isShowRouteMode");
		LatLng latlng = new LatLng(savedInstanceState.getDouble("map-lat"), savedInstanceState.getDouble("map-lng"));
		float zoomVal = savedInstanceState.getFloat("map-zoom");
		float tilt = savedInstanceState.getFloat("map-tilt");
		float bearing = savedInstanceState.getFloat("map-bearing");
		// The restored camera is kept twice: as the working position and as a separate copy that
		// later camera updates do not replace.
		this.restoredCameraPosition = this.cameraPosition = new CameraPosition(latlng, zoomVal, tilt, bearing);
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The id is written whenever it is not 0, so -1 (no selection) is saved as -1. The keys
		// must match the ones read on restore.
		if (this.selectedPointId != 0) {
			outState.putInt("selected-point", this.selectedPointId);
		}
		outState.putBoolean("isShowRouteMode", this.routeMode);
		if (this.cameraPosition != null)
		{
			float bearingVal = this.cameraPosition.bearing;
			outState.putFloat("map-bearing", bearingVal);
			double latVal = this.cameraPosition.target.latitude;
			outState.putDouble("map-lat", latVal);
			double lngVal = this.cameraPosition.target.longitude;
			outState.putDouble("map-lng", lngVal);
			float zoomScale = this.cameraPosition.zoom;
			outState.putFloat("map-zoom", zoomScale);
			float tilt = this.cameraPosition.tilt;
			outState.putFloat("map-tilt", tilt);
		}
	}

	@Override
	public final boolean onSupportNavigateUp() {
		// The toolbar up arrow behaves exactly like back, closing the pager first.
		onBackPressed();
		return true;
	}

	@Override
	public final void populateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.map, menu);
	}

	@Override
	public final void onSetupContent(Bundle savedInstanceState) {
		super.onSetupContent(savedInstanceState);
		// The lists are created before the map is requested, so onMapReady and the load callbacks
		// can fill them.
		this.mapPoints = new ArrayList<>();
		this.pagedPoints = new ArrayList<>();
		this.rabatCardIds = new ArrayList<>();
		this.discountIds = new ArrayList<>();
		this.filters = new HashMap<>();
		this.locationPrompt = new SettingsPrompt("android.settings.LOCATION_SOURCE_SETTINGS");
		this.gpsPrompt = new SettingsPrompt("android.settings.LOCATION_SOURCE_SETTINGS");
		this.wifiPrompt = new SettingsPrompt("android.settings.WIFI_SETTINGS");
		this.offlinePoints = new ArrayList<>();
		this.onlinePoints = new ArrayList<>();
		this.loadingIndicator = ((ProgressBar)findViewById(R.id.progressBar));
		this.pointManager = new MapPointLoader(this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ActivityUtilsKt.applyStatusBarColor(this, R.color.white, false);
		FragmentManager manager = getSupportFragmentManager();
		Fragment routeInfo = manager.findFragmentById(R.id.route_info);
		Fragment routeType = manager.findFragmentById(R.id.route_type);
		SupportMapFragment mapFragment = (SupportMapFragment)manager.findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
		// Both route panels start hidden. onResumeHook shows them only in route mode.
		FragmentTransaction transactionRemove = manager.beginTransaction();
		transactionRemove.hide(routeInfo);
		transactionRemove.hide(routeType);
		transactionRemove.commit();
		initMapFragment();
		SearchActivity.SearchState searchState = getSearchState();
		searchState.setHintResource(R.string.map_search_hint);
		searchState.setActive(true);
		SearchActivity searchActivity = searchState.searchActivity;
		SearchActivity.setSearchVisibleFrom(searchActivity, false);
		searchActivity.contentContainer2.requestFocus();
		Utils.applyKeyboardOperation(searchActivity.searchBox, Utils.KeyboardOperation.HIDE);
		this.playServicesHelper = new PlayServicesHelper(this);
		int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
		// isGooglePlayServicesAvailable returns ConnectionResult codes, where 0 means success. Any
		// other code hides the map fragment and skips the rest of the setup.
		Integer resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, 12451000);
		PlayServicesBase.lastResultCode = resultCode;
		if (resultCode == null) {
			throw new IllegalStateException("Call checkIfAvailable() or showErrorDialogIfNotAvailable(OnCancelListener) first!");
		}
		if (resultCode.intValue() == 0)
		{
			LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
			boolean gpsProviderEnabled = false;
			try { gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); } catch (Exception e) {}
			boolean networkProviderEnabled = false;
			try { networkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER); } catch (Exception e) {}
			WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// Each missing source offers its own settings dialog while its prompt is enabled, so
			// up to three dialogs can appear.
			if ((!networkProviderEnabled) && (this.locationPrompt.enabled)) {
				showSettingsDialog(getString(R.string.LocationSuggestTurnOnLocationServices), this.locationPrompt);
			}
			if ((!gpsProviderEnabled) && (this.gpsPrompt.enabled)) {
				showSettingsDialog(getString(R.string.LocationSuggestTurnOnGps), this.gpsPrompt);
			}
			if ((!wifiManager.isWifiEnabled()) && (this.wifiPrompt.enabled)) {
				showSettingsDialog(getString(R.string.LocationSuggestTurnOnWiFi), this.wifiPrompt);
			}
			if (!this.setupDone.getAndSet(true))
			{
				this.mapPointAdapter = new MapPointAdapter(new MapActivityCallback(this));
				setResults(this.mapPointAdapter, this);
				// Points saved as "point-0" to "point-(n-1)" with the count in "no-of-points" are
				// restored once, before any fetch.
				if ((savedInstanceState != null) && (!this.restoreDone.getAndSet(true)))
				{
					int i = savedInstanceState.getInt("selected-point");
					if (i != -1) {
						this.selectedPointId = i;
					}
					this.firstLocationUpdate.set(savedInstanceState.getBoolean("first-location-update", true));
					int pointCount = savedInstanceState.getInt("no-of-points", 0);
					if (pointCount > 0)
					{
						for (int j = 0; j < pointCount; j++) {
							this.mapPoints.add((MapPoint)savedInstanceState.getSerializable("point-" + j));
						}
						this.mapPointAdapter.allPoints = this.mapPoints;
						this.mapPointAdapter.notifyDataSetChanged();
					}
				}
				FragmentManager mapManager = getSupportFragmentManager();
				Fragment mapFragment2 = mapManager.findFragmentById(R.id.map);
				// Shows the map fragment again if an earlier failed check had hidden it.
				if (mapFragment2.isHidden())
				{
					FragmentTransaction transactionShow = mapManager.beginTransaction();
					transactionShow.show(mapFragment2);
					transactionShow.commit();
				}
				ArrayAdapter.createFromResource(this, R.array.menu_array, android.R.layout.simple_spinner_item).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				initMapFragment();
			}
		}
		else
		{
			FragmentTransaction trans = manager.beginTransaction();
			trans.hide(mapFragment);
			trans.commit();
		}
	}

	/**
	 * A settings intent action string with a flag that showSettingsDialog checks before offering
	 * it. Each prompt starts out enabled.
	 */
	public static final class SettingsPrompt
	{
		public final String action;
		public boolean enabled;

		public SettingsPrompt(String action)
		{
			this.action = action;
			this.enabled = true;
		}
	}

	/**
	 * What the route panels report: accept, cancel and dismiss.
	 */
	public interface MapActionListener
	{
		void onAccept();

		void onCancel();

		void onDismiss();
	}

	public interface Callback
	{
		void onStart();

		void onUpdate();

		void onFinish();
	}

	/**
	 * Creates one detail page per entry of pagedPoints. The position passed to createFragment
	 * indexes that snapshot, not mapPoints.
	 */
	public final class PagerAdapter extends FragmentStateAdapter {
		public final MapActivity mapActivity = MapActivity.this;

		public PagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
			super(fm, lifecycle);
			// Refreshes the activity's pager reference whenever an adapter is created.
			MapActivity.this.viewPager = (ViewPager2) MapActivity.this.findViewById(R.id.viewPager);
		}

		@Override
		public final Fragment createFragment(int position) {
			PageFragment result = new PageFragment();
			Bundle args = new Bundle();
			args.putInt("page", position);
			result.setArguments(args);
			DispatchingCallback listener = new DispatchingCallback(6, this);
			MapActivity activity = MapActivity.this;
			MapPoint point = activity.pagedPoints.get(position);
			TravelMode mode = activity.travelMode;
			result.detailsText = point.getAddress();
			result.pageTitle = point.getTitle();
			result.listener = listener;
			result.mapPoint = point;
			// The distance text, in metres through formatDistance, is filled only when MapUtils
			// has a current location. Otherwise travelModeName is left unset.
			CurrentLocation currentLocation = MapUtils.currentLocation;
			if (currentLocation != null) {
				double myLatitude = currentLocation.location.getLatitude();
				double myLongitude = MapUtils.currentLocation.location.getLongitude();
				result.travelModeName = MapUtils.formatDistance(MapUtils.distanceMeters(myLatitude, myLongitude, point.getLatitude(), point.getLongitude()));
			}
			result.travelMode = mode;
			if (result.mapPoint != null) {
				String discountText = result.discountText;
				// discount details of mRabat points are loaded on demand
				if ((discountText == null || discountText.isEmpty()) && result.mapPoint.getType().equals(PointType.MRabat)) {
					ServiceLocator.get(TaskExecutor.class).executeWithConfig(null, new DiscountLoadCallback(result), new ProgressTask.ExecutorConfig(null, null));
				}
			}
			return result;
		}

		@Override
		public final int getItemCount() {
			// Counts the snapshot, so the page count always matches the indices createFragment
			// reads.
			return MapActivity.this.pagedPoints.size();
		}
	}

	/**
	 * Result of the background diff. removeCount may be negative when fewer than 400 points would
	 * be drawn, and then no stale point is removed.
	 */
	public static final class MapPointUpdate
	{
		public final List<MapPoint> pointsToAdd;
		public final List<MapPoint> pointsToRemove;
		public final int removeCount;

		public MapPointUpdate(ArrayList<MapPoint> pointsToAdd, ArrayList<MapPoint> pointsToRemove, int removeCount)
		{
			this.pointsToAdd = pointsToAdd;
			this.pointsToRemove = pointsToRemove;
			this.removeCount = removeCount;
		}
	}
}
