/*
 * Answers map point queries through the app's ContentResolver. queryMapPoints turns a
 * MapPointSelectionCriteria into a bounding-box selection, adds optional show-on-map and
 * drawing-type filters, and builds positional arguments in the same order as the placeholders.
 * Rows are sorted by an approximate distance to the search centre. The query goes either to the
 * map_point_offers_left URI, with offer columns joined and aliased, or to the adapter's own
 * content URI. Rows are read back through the inherited readAll, using a DbIndex built from the
 * column names the cursor reports. The criteria object passed in is modified when its drawing
 * types include MOkazja.
 */
package fr.lordatix.services.location.db;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.BaseColumns;

import androidx.activity.s_2;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.db.BaseDbAdapter;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.PointType;
import fr.lordatix.services.offers.db.DbIndex;

import logging.AppLogger;
import mappoints.MapPointStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MapPointDbAdapter extends BaseDbAdapter implements MapPointStore {

    public final static String TABLE_MAP_POINTS = "map_point";
    /**
     * Combined with the provider authority to build the URI for the offer-joined query.
     */
    public final static String TABLE_MAP_POINT_OFFERS_LEFT = "map_point_offers_left";
    public final static String IMPORT_BASE_POINT = "import_base_point";

    private final static String QUERY_PARAM_LIMIT = "limit";

    /**
     * Columns shared by every projection; each projection keeps them in its second row, after its
     * own id and type columns.
     */
    private final static String[] MAP_POINT_PROJECTION_BASE = {
            Columns._LATITUDE,
            Columns._LONGITUDE,
            Columns._RADIUS,
            Columns._NAME,
            Columns._ADDITIONS_INFO,
            Columns._REGION,
            Columns._CITY,
            Columns._ADDRESS,
            Columns._WORKING_HOURS,
            Columns._PROVIDER,
            Columns._PROVIDER_ICON,
            Columns._DRAWING_TYPE,
            Columns._EXPIRATION_DATE,
            Columns._IS_IN_MONITORING,
            Columns._IS_USED_IN_GEOFENCING,
            Columns._SHOW_ON_MAP
    };

    /**
     * Plain-table projection: id and POI type ahead of the shared base columns.
     */
    private final static String[][] MAP_POINT_PROJECTION = {
            {
                    Columns._ID,
                    Columns._POI_TYPE
            },
            MAP_POINT_PROJECTION_BASE
    };

    /**
     * Offer-joined projection: qualifies id and POI type with map_point and aliases them, because
     * the offer side also has a _poi_type column, then adds the offer columns.
     */
    private final static String[][] MAP_POINT_OFFER_PROJECTION = {
            {
                    "map_point." + Columns._ID + " AS " + Columns._MAP_POINT_ID,
                    "map_point." + Columns._POI_TYPE + " AS " + Columns._MAP_POINT_POI_TYPE,
                    "offer._is_subscribed AS _offer_is_subscribed",
                    "_end_date",
                    "_offer_id"
            },
            MAP_POINT_PROJECTION_BASE,
    };

    /**
     * The same columns named as the returned cursor reports them, by alias, so DbIndex can find
     * them; keep this order in step with MAP_POINT_OFFER_PROJECTION.
     */
    private final static String[][] MAP_POINT_OFFER_PROJECTION_FOR_CURSOR = {
            {
                    Columns._MAP_POINT_ID,
                    Columns._MAP_POINT_POI_TYPE,
                    "_offer_is_subscribed",
                    "_end_date",
                    "_offer_id"
            },
            MAP_POINT_PROJECTION_BASE
    };

    /**
     * Four placeholders in the order upper longitude, lower longitude, upper latitude, lower
     * latitude; queryMapPoints adds its arguments in exactly that order.
     */
    private final static String MAP_POINT_WHERE = Columns._LONGITUDE
            + " <= ? AND " + Columns._LONGITUDE + " >= ? AND "
            + Columns._LATITUDE + " <= ? AND " + Columns._LATITUDE + " >= ? ";

    /**
     * Sort key is the sum of the absolute degree differences, a cheap distance approximation that
     * needs no trigonometry in SQL; the two %.10f slots take longitude, then latitude.
     */
    private final static String MAP_POINT_ORDER_BY_DISTANCE = "abs(" + Columns._LONGITUDE
            + " - %.10f) + abs(" + Columns._LATITUDE + " - %.10f) ";

    /**
     * Column names of the map point rows; _MAP_POINT_ID and _MAP_POINT_POI_TYPE serve as aliases
     * in the offer-joined projection.
     */
    public interface Columns extends BaseColumns {
        String _MAP_POINT_ID = "_map_point_id";
        String _MAP_POINT_POI_TYPE = "_map_point_poi_type";
        String _LATITUDE = "_latitude";
        String _LONGITUDE = "_longitude";
        String _RADIUS = "_radius";
        String _NAME = "_name";
        String _ADDITIONS_INFO = "_addiitons_info";
        String _REGION = "_region";
        String _CITY = "_city";
        String _ADDRESS = "_address";
        String _POI_TYPE = "_poi_type";
        String _WORKING_HOURS = "_working_hours";
        String _PROVIDER = "_provider";
        String _PROVIDER_ICON = "_provider_icon";
        String _DRAWING_TYPE = "_drawing_type";
        String _EXPIRATION_DATE = "_expiration_date";
        String _IS_IN_MONITORING = "_is_in_monitoring";
        String _IS_USED_IN_GEOFENCING = "_is_used_in_geofencing";
        String _SHOW_ON_MAP = "_show_on_map";
    }

    public MapPointDbAdapter() {
        super();
    }

    @Override
    public final String getTableName() {
        return TABLE_MAP_POINTS;
    }

    /**
     * Used both as the query projection and to build the DbIndex in the plain-table query, so both
     * see the same column order.
     */
    public static String[] getMapPointProjection() {
        return (String[]) s_2.J(MAP_POINT_PROJECTION);
    }

    @Override
    public final ArrayList<MapPoint> queryMapPoints(MapPointSelectionCriteria mapPointSelectionCriteria) {

        boolean shouldQueryMapPointsForMapOffers = MapPoint.class.isAssignableFrom(MapPoint.class);

        // Empty unless showOnMap is set; null means no filter on that column, and its argument is
        // added later under the same check.
        String showOnMapSelection = "";
        if (mapPointSelectionCriteria.getShowOnMap() != null) {
            showOnMapSelection = " AND "
                    + Columns._SHOW_ON_MAP
                    + " = ? ";
        }

        String drawingTypeSelection = "";
        // A null or empty drawingTypes list adds no type filter at all.
        if (mapPointSelectionCriteria.getDrawingTypes() != null
                && !mapPointSelectionCriteria.getDrawingTypes().isEmpty()) {

            // Check if the special case for M'Okzja map point
            if (mapPointSelectionCriteria.getDrawingTypes().contains(PointType.MOkazja)) {

                // Because MOkazja is added via a sub-query
                ArrayList<PointType> tempList = new ArrayList<>(mapPointSelectionCriteria.getDrawingTypes());
                // Removes the first MOkazja from a copy and stores that copy back into the
                // caller's criteria. The IN placeholders and the argument loop below then cover
                // only the remaining types, and the caller sees the shortened list afterwards.
                tempList.remove(PointType.MOkazja);
                mapPointSelectionCriteria.setDrawingTypes(tempList);

                // Uses the aliased POI type column for the offer-joined query, whose result names
                // it by alias, and the plain column otherwise.
                String drawingType = shouldQueryMapPointsForMapOffers
                        ? Columns._MAP_POINT_POI_TYPE
                        : Columns._POI_TYPE;

                // MOkazja points match only while some offer with their POI type has an _end_date
                // at or after the current time in milliseconds. That time and the MOkazja code are
                // written into the SQL text, so they take no arguments.
                drawingTypeSelection += " AND (("
                        + Columns._DRAWING_TYPE
                        + " = "
                        + PointType.MOkazja.value
                        + " AND "
                        + drawingType
                        + " IN (SELECT DISTINCT _poi_type FROM offer WHERE _end_date >= "
                        + new Date().getTime()
                        + ")) OR "
                        + Columns._DRAWING_TYPE + " IN ("
                        + StringExtensionsKt.createPlaceholders(mapPointSelectionCriteria.getDrawingTypes().size())
                        + "))";

            } else {
                // One placeholder per drawing type, filled by the loop further down.
                drawingTypeSelection += " AND "
                        + Columns._DRAWING_TYPE
                        + " IN ("
                        + StringExtensionsKt.createPlaceholders(mapPointSelectionCriteria.getDrawingTypes().size())
                        + ") ";
            }
        }

        final String selection = MAP_POINT_WHERE
                + showOnMapSelection
                + drawingTypeSelection;

        AppLogger.INSTANCE.log("GetAllMapPoints Selection: %s", selection);

        // Arguments are positional: box bounds first, then showOnMap, then drawing types, matching
        // the order in which selection was concatenated.
        final ArrayList<String> selectionArgs = new ArrayList<>();

        final float radius = mapPointSelectionCriteria.getRadius();
        final double latitude = mapPointSelectionCriteria.getLatitude();
        final double longitude = mapPointSelectionCriteria.getLongitude();

        // half-size of the search box in degrees
        final double deltaEquator = radius / 787.1F * 0.01;

        // The same delta serves both axes, so the box is square in degrees; for example, radius
        // 1000 gives 1000 / 787.1 ≈ 1.2705, times 0.01 ≈ 0.0127 degrees on each side.
        final double deltaLatitude = deltaEquator;
        final double deltaLongitude = deltaEquator;

        // Example: centre longitude 2.35 with delta 0.0127 gives bounds 2.3627 and 2.3373.
        final double longitudeUpper = longitude + deltaLongitude;
        final double longitudeLower = longitude - deltaLongitude;
        final double latitudeUpper = latitude + deltaLatitude;
        final double latitudeLower = latitude - deltaLatitude;

        // Must follow MAP_POINT_WHERE: upper before lower, longitude before latitude.
        selectionArgs.add(Double.toString(longitudeUpper));
        selectionArgs.add(Double.toString(longitudeLower));
        selectionArgs.add(Double.toString(latitudeUpper));
        selectionArgs.add(Double.toString(latitudeLower));

        if (mapPointSelectionCriteria.getShowOnMap() != null) {
            // The Boolean becomes 1 or 0 to compare with the stored flag.
            selectionArgs.add(Integer.toString(mapPointSelectionCriteria.getShowOnMap() ? 1 : 0));
        }

        if (mapPointSelectionCriteria.getDrawingTypes() != null
                && !mapPointSelectionCriteria.getDrawingTypes().isEmpty()) {

            // Runs after any MOkazja removal, so it adds exactly one argument per IN placeholder.
            for (PointType drawingType : mapPointSelectionCriteria.getDrawingTypes()) {
                selectionArgs.add(String.valueOf(drawingType.value));
            }
        }

        final String[] selectionArgsArray = s_2.v0(selectionArgs);

        AppLogger.INSTANCE.log("GetAllMapPoints Selection Args: %s", s_2.Y(selectionArgsArray));

        // Locale.US forces a dot decimal separator, so the literals stay valid SQL under any
        // device locale; longitude 2.35 and latitude 48.85 yield abs(_longitude - 2.3500000000) +
        // abs(_latitude - 48.8500000000).
        String orderByDistance = String.format(
                Locale.US, MAP_POINT_ORDER_BY_DISTANCE, mapPointSelectionCriteria.getLongitude(),
                mapPointSelectionCriteria.getLatitude());

        if (shouldQueryMapPointsForMapOffers) {

            ContentResolver contentResolver = getContentResolver();
            AndroidFacade androidFacade = ServiceLocator.get(AndroidFacade.class);
            String providerAuthority = NeoApplication.AppHelper.getAppConfiguration().getProviderAuthority();
            // Queries the URI built from the app's provider authority and
            // TABLE_MAP_POINT_OFFERS_LEFT, with the offer projection and the distance ordering.
            Cursor cursor = contentResolver.query(
                    androidFacade.getUriFromKey(providerAuthority, TABLE_MAP_POINT_OFFERS_LEFT),
                    (String[]) s_2.J(MAP_POINT_OFFER_PROJECTION),
                    selection,
                    selectionArgsArray,
                    orderByDistance);

            // The index uses the alias names, because those, not the qualified expressions, are
            // what the returned cursor reports.
            return readAll(cursor, new DbIndex(cursor, (String[]) s_2.J(MAP_POINT_OFFER_PROJECTION_FOR_CURSOR)));
        } else {
            // Plain-table query through the adapter's own content URI.
            Cursor cursor = getContentResolver().query(
                    getContentUri(),
                    getMapPointProjection(),
                    selection,
                    selectionArgsArray,
                    orderByDistance);

            return readAll(cursor, new DbIndex(cursor, getMapPointProjection()));
        }
    }
}
