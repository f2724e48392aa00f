/*
 * Lists map points sorted by distance, taken either from the points passed in with
 * MapPointListData or from a load around the last location. Points arrive in two lists,
 * filteredPoints and routePoints. refreshList merges them into displayedPoints, copies that into
 * sortedPoints, sorts the copy and rebinds the ListView, whose PointListAdapter reads
 * sortedPoints. onSetupContent must run first, because it creates these lists, the adapters and
 * the location updater the other methods use. finish returns the MapOptionsData, possibly updated,
 * to the caller.
 */
package fr.lordatix.activities.locations;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import access.LoginOptional;
import app.history.ui.ClickDispatcher;
import app.clicklisteners.LocationsFragmentFactory;
import app.clicklisteners.MapFetchCriteria;
import app.clicklisteners.MapPreferences;
import app.clicklisteners.MapUtils;
import app.clicklisteners.PointListClickListener;
import app.clicklisteners.PointListItemClickListener;
import app.dispatch.TaggedCallback;
import app.screen.SearchActivity;

import fr.lordatix.R;
import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.core.play_services.PlayServicesHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.location.MapFilterType;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.MapType;
import fr.lordatix.services.location.PointType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LoginOptional public class MapPointListActivity extends BaseMapPointActivity
    implements SearchActivity.ResultsListener
{
    public static final int DEFAULT_CODE = 0;

    /**
     * Reused for every load; requestRoutes sets its listener and limit before each load.
     */
    public final MapPointLoader routeLoader = new MapPointLoader(this);

    public MapPointListData data;

    /**
     * Holds the points passed in, or those delivered through addFilteredPoints, which leaves out
     * MRabat points.
     */
    public ArrayList filteredPoints;

    public ArrayList routePoints;

    public Map<MapFilterType, Boolean> filters;

    public MapOptionsData options;

    public TravelMode travelMode;

    public ListView listView;

    public double startLatitude;

    public double startLongitude;

    public ArrayList displayedPoints;

    public PointListAdapter adapter;

    public PlayServicesHelper playServices;

    public LocationClient locationUpdater;

    public MapPointListListener routeCalculator;

    public Location lastLocation;

    public MapPointAdapter pointAdapter;

    /**
     * A copy of displayedPoints sorted by distance. The list adapter reads rows only from this
     * list, so its order is the on-screen order.
     */
    public ArrayList sortedPoints;

    /**
     * Replaces the contents of filteredPoints with the given points minus those of type MRabat,
     * then redraws the list; routePoints is left untouched. A null list changes nothing and skips
     * the redraw. For example, an Atm, an MRabat and a Cdm point leave two entries.
     */
    public static void addFilteredPoints(MapPointListActivity listActivity, List filteredPoints)
    {
        if (filteredPoints != null)
        {
            listActivity.filteredPoints.clear();
            Iterator iterator = filteredPoints.iterator();

            while (iterator.hasNext())
            {
                MapPoint point = (MapPoint) iterator.next();
                if (!point.getType().equals(PointType.MRabat))
                {
                    listActivity.filteredPoints.add(point);
                }
            }

            listActivity.refreshList();
        }
    }

    /**
     * When no options are given, builds them from the stored map preferences (map type, filters
     * and id lists). The activity then takes its filters and travel mode from the options.
     */
    private void applyOptions(MapOptionsData options)
    {
        if (options == null)
        {
            options = new MapOptionsData();
            options.setMapType(MapType.valueOf(MapPreferences.loadMapType()));
            Map<MapFilterType, Boolean> filters =
                MapUtils.filtersAsMap(MapPreferences.loadMapFilters());
            List<Integer> categoryIds = MapPreferences.loadRabatCategories();
            List<Integer> subcategoryIds = MapPreferences.loadRabatCards();
            options.filters.clear();
            options.filters = filters;
            options.setCategoryIds(subcategoryIds);
            options.setSubcategoryIds(categoryIds);
        }

        this.filters = options.filters;
        travelMode = options.travelMode;
    }

    @Override
    public final boolean handleOptionsItem(MenuItem item)
    {
        int itemId = item.getItemId();
        if (itemId == R.id.action_list)
        {
            // Finishing sends the options back, and the item is still passed to the superclass
            // afterwards.
            finish();
        }

        return super.handleOptionsItem(item);
    }

    @Override
    public final void onPauseHook()
    {
        // Location updates stop while the activity is paused and restart on resume. The updater is
        // null until onSetupContent creates it.
        playServices.dismissErrorDialog();
        if (locationUpdater != null)
        {
            locationUpdater.stop();
        }
    }

    @Override
    public final void onResumeHook()
    {
        playServices.checkAvailability();
        if (locationUpdater != null)
        {
            locationUpdater.start();
        }
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.nmb_map_mappoint_list;
    }

    public final void requestRoutes(MapFetchCriteria fetchCriteria)
    {
        // The stored start point replaces the criteria's coordinates only when both values are
        // non-zero. A start at latitude 0.0 is ignored whatever its longitude.
        if (startLatitude != 0.0D && startLongitude != 0.0D)
        {
            fetchCriteria.setLatitude(startLatitude);
            fetchCriteria.setLongitude(startLongitude);
        }

        // Both lists are emptied before the new load, so results from an earlier load do not mix
        // with it. The list is redrawn only when results come back.
        filteredPoints.clear();
        routePoints.clear();
        // The listener is created once and reused across loads.
        if (routeCalculator == null)
        {
            routeCalculator = new MapPointListListener(this);
        }

        // Nothing is loaded when the criteria fall outside MapPointLoader's bounds, which leaves
        // both lists empty. Otherwise at most 400 points are requested.
        if (MapPointLoader.isInsideBounds(fetchCriteria))
        {
            routeLoader.listener = routeCalculator;
            routeLoader.limit = 400;
            routeLoader.load(fetchCriteria);
        }
    }

    public final void refreshList()
    {
        // displayedPoints is rebuilt from scratch as filteredPoints followed by routePoints, so a
        // point in both lists shows twice.
        displayedPoints.clear();
        displayedPoints.addAll(filteredPoints);
        displayedPoints.addAll(routePoints);
        setResults(pointAdapter, this);
        sortedPoints.clear();
        sortedPoints.addAll(displayedPoints);
        // pointAdapter gets the same list object, so later changes to displayedPoints are visible
        // to it.
        pointAdapter.allPoints = displayedPoints;
        pointAdapter.notifyDataSetChanged();
        // Sorting is done on the copy, so displayedPoints stays in load order.
        sortedPoints.sort(MapUtils.distanceComparator);
        // A new adapter is set each time, so the ListView rebinds every row from the sorted list.
        adapter = new PointListAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public final void onResult(Object result)
    {
        // A search result closes the search view, moves focus off the search box and hides the
        // keyboard. It then records the chosen point as selected and finishes.
        SearchActivity search = getSearchState().searchActivity;
        SearchActivity.setSearchVisibleFrom(search, false);
        search.contentContainer2.requestFocus();
        Utils.applyKeyboardOperation(search.searchBox, Utils.KeyboardOperation.HIDE);
        MapPoint pointResult = (MapPoint) result;
        options.setSelectedPoint(pointResult);
        finish();
    }

    /**
     * Every exit returns the options under "map list options" with result code RESULT_OK.
     */
    @Override
    public final void finish()
    {
        Intent intent = new Intent();
        intent.putExtra("map list options", options);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState)
    {
        super.onSetupContent(savedInstanceState);
        // The additional info must be a MapPointListData. Its options object is kept by reference,
        // so changes made here reach the result intent.
        data = (MapPointListData) getAdditionalInfo();
        filteredPoints = new ArrayList();
        routePoints = new ArrayList();
        travelMode = data.travelMode;
        options = data.options;
        filters = options.filters;
        startLatitude = data.startLatitude;
        startLongitude = data.startLongitude;
        playServices = new PlayServicesHelper(this);
        sortedPoints = new ArrayList();
        listView = (ListView) findViewById(R.id.list_view);
        displayedPoints = new ArrayList();
        List lastPoints = data.points;
        // With no passed-in points, a load is built from the last known location, the passed
        // filters and the option id lists. Without a location the list starts empty.
        if (lastPoints == null || lastPoints.isEmpty())
        {
            if (lastLocation != null)
            {
                MapFetchCriteria fetchCriteria =
                    new MapFetchCriteria(lastLocation, 1000, data.filters, options.categoryIds,
                        options.subcategoryIds);
                requestRoutes(fetchCriteria);
            }
        }
        else
        {
            // Passed-in points go into filteredPoints so the refreshList call below keeps them;
            // refreshList rebuilds displayedPoints anyway.
            displayedPoints.addAll(data.points);
            filteredPoints.addAll(data.points);
        }

        LocationsFragmentFactory locationClientFactory =
            ServiceLocator.get(LocationsFragmentFactory.class);
        // The updater comes from the factory registered in ServiceLocator, and its listener
        // receives location changes for this activity.
        locationUpdater = locationClientFactory.create(playServices);
        locationUpdater.setListener(new LocationUpdateListener(this));
        locationUpdater.start();
        // pointAdapter must exist before refreshList runs, because refreshList writes to it.
        pointAdapter = new MapPointAdapter(new TaggedCallback(7, this));
        setResults(pointAdapter, this);
        refreshList();
    }

    /**
     * A snapshot passed to the activity as additional info. options must not be null, because the
     * constructor reads its travel mode.
     */
    public static class MapPointListData implements Serializable
    {
        private static final long serialVersionUID = -8268463800572322636L;

        public final List<MapPoint> points;

        public final TravelMode travelMode;

        public final MapOptionsData options;

        public final Map<MapFilterType, Boolean> filters;

        public final double startLatitude;

        public final double startLongitude;

        public MapPointListData(
            Map<MapFilterType, Boolean> filters, List<MapPoint> points, MapOptionsData options,
            double startLatitude, double startLongitude)
        {
            this.points = points;
            travelMode = options.travelMode;
            this.options = options;
            this.filters = filters;
            this.startLatitude = startLatitude;
            this.startLongitude = startLongitude;
        }
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    public static final class PointViewHolder
    {
        public RelativeLayout container;

        public TextView distanceView;

        public TextView titleView;

        public TextView subtitleView;

        public ImageView iconView;
    }

    public final class PointListAdapter extends BaseAdapter
    {
        public static final int VIEW_TYPE = 0;

        public final MapPointListActivity activity = MapPointListActivity.this;

        @Override
        public final int getCount()
        {
            return sortedPoints.size();
        }

        @Override
        public final Object getItem(int position)
        {
            // Positions index sortedPoints, the same list that getCount sizes.
            return (MapPoint) sortedPoints.get(position);
        }

        @Override
        public final long getItemId(int position)
        {
            // Row ids are just positions, so they change whenever the sort order changes.
            return position;
        }

        @Override
        public final View getView(final int position, View view, ViewGroup parent)
        {
            PointViewHolder viewHolder;
            // Child views are inflated and cached only for new rows; a recycled row reuses the
            // holder stored in its tag.
            if (view == null)
            {
                view = getLayoutInflater()
                    .inflate(R.layout.nmb_map_mappoint_list_item, parent, false);
                viewHolder = new PointViewHolder();
                viewHolder.titleView = (TextView) view.findViewById(R.id.text1);
                viewHolder.subtitleView = (TextView) view.findViewById(R.id.text2);
                viewHolder.distanceView = (TextView) view.findViewById(R.id.distance);
                viewHolder.iconView = (ImageView) view.findViewById(R.id.icon);
                viewHolder.container =
                    (RelativeLayout) view.findViewById(R.id.RelativeLayout1);
                view.setTag(viewHolder);
            }
            else
            {
                viewHolder = (PointViewHolder) view.getTag();
            }
            MapPoint point = (MapPoint) sortedPoints.get(position);
            // Listeners are recreated on every bind, because a recycled row may now show a
            // different position.
            viewHolder.iconView.setOnClickListener(new PointListClickListener(this, position));
            viewHolder.container.setOnClickListener(new PointListItemClickListener(this, position));

            // Setting empty text for a missing title keeps a recycled row from showing the
            // previous point's title.
            if (point.getTitle() != null)
            {
                viewHolder.titleView.setText(Html.fromHtml(point.getTitle(), 0));
            }
            else
            {
                viewHolder.titleView.setText("");
            }

            // The address and working text are joined as "address, working". A null field shows as
            // "null", because String.format prints it that way.
            viewHolder.subtitleView.setText(Html.fromHtml(
                String.format("%s, %s", new Object[] { point.getAddress(), point.getWorking() }),
                0));

            ImageView iconView = viewHolder.iconView;
            PointType type = point.getType();
            Boolean subscribed = point.getIsOfferSubscribed();
            // A type with no case below keeps resource 0.
            int imageResource = 0;
            switch (type)
            {
                case MKiosk:
                    imageResource = R.drawable.ic_poi_bank_big;
                    break;

                case Atm:
                    imageResource = R.drawable.ic_poi_atm_big;
                    break;

                case Cdm:
                    imageResource = R.drawable.ic_poi_deposit_machine_big;
                    break;

                case MRabat:
                    imageResource = R.drawable.ic_poi_discount_big;
                    break;

                case MOkazja:
                    // Only an explicit true subscription picks the chosen-offer icon; false or
                    // null gives the plain offer icon.
                    imageResource =
                        subscribed != null && subscribed
                            ? R.drawable.ic_poi_offer_chosen_big
                            : R.drawable.ic_poi_offer_big;
                    break;

                default:
                    break;
            }
            iconView.setImageResource(imageResource);

            // The distance is only shown once a current location is known
            if (MapUtils.currentLocation != null)
            {
                viewHolder.distanceView.setOnClickListener(
                    new ClickDispatcher(1, this, point));
                // MapUtils.distanceMeters computes the distance from the current location to this
                // point, and the formatted value is shown. Tapping it hands the point to a
                // ClickDispatcher.
                int distanceValue =
                    MapUtils.distanceMeters(MapUtils.currentLocation.location.getLatitude(),
                        MapUtils.currentLocation.location.getLongitude(), point.getLatitude(),
                        point.getLongitude());
                viewHolder.distanceView.setText(MapUtils.formatDistance(distanceValue));
            }

            return view;
        }
    }
}
