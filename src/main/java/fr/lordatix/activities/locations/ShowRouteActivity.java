/*
 * Shows walking, driving and bicycling routes from the current location to one point.
 * onSetupContent binds the header views and calls loadRouteData, which reads the target from the
 * RouteData passed as additional info, creates one empty RouteData row per mode and starts three
 * DirectionsTask requests. Each result reaches routeCallback, which picks the row by travel mode,
 * stores distance, duration and steps in it and writes the texts into that row's view.
 * RouteModeAdapter redraws rows from the same stored values, and a configuration change repeats
 * the whole load.
 */
package fr.lordatix.activities.locations;

import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import config.AppConfig;

import com.google.android.gms.maps.model.LatLng;

import fr.lordatix.R;
import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.services.location.PointType;

import app.clicklisteners.ItemClickHandler;
import app.clicklisteners.MapUtils;
import app.clicklisteners.PointIcons;

import directions.DirectionsResult;
import directions.DirectionsTask;

import access.LoginOptional;

import app.screen.BaseLayoutActivity;
import app.screen.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@LoginOptional
public class ShowRouteActivity extends BaseLayoutActivity {

  public static final int DEFAULT_VALUE = 0;
  public String startName;
  public String endName;
  public String endNameText;
  public TextView endNameView;
  public TextView endAddressView;
  public TextView startAddressView;
  public Boolean avoidTolls;
  public PointType pointType;
  public double endLatitude;
  public double endLongitude;
  public ImageView endIcon;
  public ListView routeListView;
  public ArrayList routeData;
  /**
   * Zero start coordinates mean the start is not yet known; routeCallback then replaces them with
   * the route's own start.
   */
  public double startLatitude = DEFAULT_VALUE;
  public double startLongitude = DEFAULT_VALUE;
  public final DirectionsTask.DirectionsCallback routeCallback = new DirectionsTask.DirectionsCallback() {

    @Override
    public void onRouteLoaded(final DirectionsResult data) {
      // If either start coordinate is still 0.0, both are taken from the result; for example a
      // start of 0.0, 2.35 becomes the result's start pair.
      if (startLatitude == 0.0 || startLongitude == 0.0) {
        startLongitude = data.startLng;
        startLatitude = data.startLat;
      }
      // The start address is taken from a result only while startName is empty, and endName is
      // filled only inside that same branch.
      if (startName == null || startName.equals("")) {
        startName = data.startAddress;
        startAddressView.setText(startName != null ? Html.fromHtml(startName, Html.FROM_HTML_MODE_LEGACY) : "");
        if (endName == null || endName.equals("")) {
          endName = data.endAddress;
        }
      }

      final String mode;
      final int index;
      // The index must match the order rows are added in loadRouteData: walking 0, driving 1,
      // bicycling 2; an unlisted mode falls back to row 0 with an empty label.
      switch (data.travelMode) {
        default:
          mode = "";
          index = 0;
          break;
        case walking:
          mode = getString(R.string.walking);
          index = 0;
          break;
        case driving:
          mode = getString(R.string.driving);
          index = 1;
          break;
        case bicycling:
          mode = getString(R.string.bicycling);
          index = 2;
          break;
      }

      // Storing the values in the row keeps them for RouteModeAdapter, and the non-null steps mark
      // the row as loaded.
      final int distance = ((RouteData) routeData.get(index)).distance = data.distance;
      final int duration = ((RouteData) routeData.get(index)).duration = data.duration;
      ((RouteData) routeData.get(index)).steps = Collections.unmodifiableList(data.routes);

      // Writes into the row's view directly, so the texts appear without notifying the adapter.
      final ViewHolder holder = ViewHolder.from(routeListView.getChildAt(index));
      final String distanceText = MapUtils.formatDistance(distance);
      final String durationText = MapUtils.formatDuration(duration, ShowRouteActivity.this);
      holder.setText2(R.id.text2, distanceText + " " + mode);
      holder.setText2(R.id.text1, durationText);
    }
  };

  @Override
  public final boolean handleOptionsItem(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    else {
      return super.handleOptionsItem(item);
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.nmb_map_show_route;
  }

  public final void loadRouteData() {
    // The additional info must be a RouteData; its startAddress is shown in endNameView and its
    // endAddress in endAddressView, while its endName is kept in startName.
    final RouteData savedPointData = (RouteData) getAdditionalInfo();
    avoidTolls = savedPointData.avoidTolls;
    startName = savedPointData.endName;
    endName = savedPointData.endAddress;
    endNameText = savedPointData.startAddress;
    pointType = savedPointData.pointType;
    endLatitude = savedPointData.endLatitude;
    endLongitude = savedPointData.endLongitude;
    if (endNameText != null) {
      endNameView.setText(Html.fromHtml(endNameText, Html.FROM_HTML_MODE_LEGACY));
    }
    if (endName != null) {
      endAddressView.setText(Html.fromHtml(endName, Html.FROM_HTML_MODE_LEGACY));
    }
    // avoidTolls is passed as pointIcon's icon variant flag.
    endIcon.setImageResource(PointIcons.pointIcon(pointType, avoidTolls));

    // Rows are rebuilt on every call, so earlier results are dropped and all three routes are
    // requested again.
    routeData = new ArrayList();
    routeData.add(new RouteData(TravelMode.walking));
    routeData.add(new RouteData(TravelMode.driving));
    routeData.add(new RouteData(TravelMode.bicycling));

    final RouteModeAdapter routeAdapter = new RouteModeAdapter(ShowRouteActivity.this, routeData);

    routeListView = (ListView) findViewById(R.id.travelModeItemList);
    routeListView.setAdapter(routeAdapter);
    routeListView.setOnItemClickListener(new ItemClickHandler(0, this));

    // Each result addresses its row by travel mode, so it lands in the right row whatever order
    // the results come back in.
    requestRoute(endLatitude, endLongitude, TravelMode.walking);
    requestRoute(endLatitude, endLongitude, TravelMode.driving);
    requestRoute(endLatitude, endLongitude, TravelMode.bicycling);
  }

  public final void requestRoute(double endLatitude, double endLongitude, TravelMode mode) {
    // Parameters are origin, destination, mode and a fixed string, in the order DirectionsTask
    // receives them; building the origin requires MapUtils.currentLocation to hold a non-null
    // location.
    final Object[] params = new Object[]{
            new LatLng(MapUtils.currentLocation.location.getLatitude(), MapUtils.currentLocation.location.getLongitude()),
            new LatLng(endLatitude, endLongitude),
            mode,
            "sk"
    };
    final AsyncTask<Object, Void, String> task = new DirectionsTask(routeCallback);
    AppConfig.getInstance();
    task.execute(params);
  }

  @Override
  public final void onConfigChanged(final Configuration config) {
    loadRouteData();
    super.onConfigChanged(config);
  }

  @Override
  public final void onSetupContent(final Bundle state) {
    super.onSetupContent(state);
    final View includeInfo = findViewById(R.id.infoInclude);
    // Views are looked up before loadRouteData, which writes into them; startName is set only
    // later, by loadRouteData and routeCallback, so this text starts empty on first setup.
    startAddressView = (TextView) includeInfo.findViewById(R.id.startAddress);
    startAddressView.setText(this.startName != null ? Html.fromHtml(this.startName, Html.FROM_HTML_MODE_LEGACY) : "");
    endNameView = (TextView) includeInfo.findViewById(R.id.endName);
    endAddressView = (TextView) includeInfo.findViewById(R.id.endAddress);
    endIcon = (ImageView) includeInfo.findViewById(R.id.endIcon);

    loadRouteData();
  }

  /**
   * getView writes empty texts until a route is loaded, then shows the stored distance and
   * duration, so texts set by routeCallback survive the row being bound again.
   */
  public final class RouteModeAdapter extends ArrayAdapter<RouteData> {

    public final int layoutRes;

    public RouteModeAdapter(final Context context, List routeSteps) {
      super(context, R.layout.nmb_map_travel_mode_item, routeSteps);
      this.layoutRes = R.layout.nmb_map_travel_mode_item;
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup parent) {
      // Reuses the recycled row view when one is given, otherwise inflates a new one without a
      // parent.
      final View resultView = view != null ? view : getLayoutInflater().inflate(layoutRes, null);
      final ViewHolder holder = ViewHolder.from(resultView);
      RouteData item = getItem(position);
      // Null steps mean the route for this mode has not arrived yet; the empty texts then
      // overwrite any values left in a recycled view.
      if (item.steps != null) {
        holder.setText2(R.id.text1, MapUtils.formatDuration(item.duration, ShowRouteActivity.this));
        holder.setText2(R.id.text2, MapUtils.formatDistance(item.distance) + " " + getString(MapUtils.travelModeName(item.travelMode)));
      } else {
        holder.setText2(R.id.text1, "");
        holder.setText2(R.id.text2, "");
      }
      // The icon and its content description are set for every row, loaded or not.
      final int icon = MapUtils.travelModeIcon(item.travelMode);
      ((ImageView) holder.findView(R.id.icon, ImageView.class)).setImageResource(icon);
      ((ImageView) holder.findView(R.id.icon, ImageView.class)).setContentDescription(getString(MapUtils.travelModeName(item.travelMode)));
      return resultView;
    }
  }
}
