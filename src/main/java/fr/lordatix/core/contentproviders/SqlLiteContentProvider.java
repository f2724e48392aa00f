/*
 * Serves a SQLite database held by the DatabaseManager singleton through a content provider. For
 * insert, update, delete and bulkInsert, the table name is the URI path with its slashes removed.
 * query instead dispatches on a UriMatcher code to plain table reads, joins of map_point with
 * offer, distinct point-type lookups, and two maintenance actions that rebuild tables as a side
 * effect and return null. onCreate must run first so that DatabaseManager has an instance and a
 * helper; it installs them only if none exist. The write paths close the database after use, while
 * the query paths hand back open cursors.
 */
package fr.lordatix.core.contentproviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.activity.s_2;
import androidx.annotation.NonNull;

import app.mappoint.DatabaseManager;
import app.mappoint.MapPointDbHelper;

import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.db.BaseDbAdapter;
import fr.lordatix.services.db.basepoint.AssetsPointManager;
import fr.lordatix.services.location.db.MapPointDbAdapter;

import app.segmentedbutton.DispatchingCallback;

import app.di5.ServiceLocator2;

import logging.AppLogger;

public class SqlLiteContentProvider extends ContentProvider {
    /**
     * Starting value of the row counter that bulkInsert returns.
     */
    public static final int DEFAULT_VALUE = 0;

    /** Uri Matchers **/
    public final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Match codes returned by uriMatcher; both the "map_point" and "offer" paths map to MAP_POINT,
     * so query reads whichever table the path names.
     */
    private static final int MAP_POINT = 100;
    private static final int MAP_POINT_OFFERS = 110;
    private static final int OFFER_DISTINCT_POI_TYPE = 120;
    private static final int IMPORT_BASE_POINT = 130;
    private static final int MAPPOINT_OFFERS_LEFT_JOIN = 140;
    private static final int CLEAR_DATA = 150;
    private static final int MOFFER_POITYPES = 160;

    /**
     * Removes every "/", so "/map_point" becomes "map_point" and "/a/b" becomes "ab".
     */
    public static String getTableName(final Uri uri) {
        return uri.getPath().replace("/", "");
    }

    /**
     * Joins map_point to offer on _poi_type, as an inner join or, with isLeftJoin, a LEFT JOIN.
     * Only selectionArgs are bound as parameters; selection and sortOrder are concatenated
     * verbatim, so a null for either becomes the text null in the SQL. The database is left open
     * because the returned cursor reads from it.
     */
    public static Cursor queryMapPoints(String[] projection, String selection, String[] selectionArgs, String sortOrder, boolean isLeftJoin) {
        String joinSql = isLeftJoin ? " LEFT " : "";
        String sql = "SELECT " + s_2.Y(projection) + " FROM " + "map_point" +
                joinSql + " JOIN " + "offer" +
                " ON map_point._poi_type = offer._poi_type" +
                " WHERE " + selection + " ORDER BY " + sortOrder;

        AppLogger.tree.debug("Getting map points: %s", sql);
        AppLogger.tree.debug("Selection args: %s", s_2.Y(selectionArgs));

        return DatabaseManager.getInstance().openDatabase().rawQuery(sql, selectionArgs);
    }

    public final void addUri(final UriMatcher uriMatcher, final String path, final int code) {
        final String authority = AndroidFacade.getAuthority(getContext());
        uriMatcher.addURI(authority, path, code);
    }

    @Override
    public final synchronized int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        final SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        int res = DEFAULT_VALUE;
        // All rows go into one transaction, so either every row that was attempted is committed or
        // none is.
        db.beginTransaction();

        try {
            final int numValues = values.length;
            for (int i = 0; i < numValues; i++) {
                final ContentValues value = values[i];
                try {
                    // A row that violates a constraint is logged and skipped without aborting the
                    // rest of the batch.
                    db.insert(getTableName(uri), null, value);
                } catch (SQLiteConstraintException e) {
                    AppLogger.logException(e);
                }

                // The counter goes up whether or not the row was stored. For example, three rows
                // with one duplicate return 3.
                res++;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.logException(e);
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
        return res;
    }

    /**
     * Recreates the tables and reloads the base points from the assets.
     */
    public final void importBasePoints() {
        // The locator is needed further down to fetch DataManager, so it is set up here if the
        // provider runs first.
        if (ServiceLocator.instance == null) {
            ServiceLocator.init(new ServiceLocator2(getContext()));
        }
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        final AssetsPointManager manager = new AssetsPointManager(new DispatchingCallback(12, db));
        // Tables are dropped and rebuilt under the same DatabaseManager class lock that onCreate
        // and CLEAR_DATA use, before any points are loaded.
        synchronized (DatabaseManager.class) {
            DatabaseManager.helper.recreateTables(DatabaseManager.getInstance().openDatabase());
        }

        // The asset load runs inside one transaction, so the reloaded points are committed
        // together.
        db.beginTransaction();

        try {
            manager.loadPointsFromAssets(getContext());

            BaseDbAdapter pointDbAdapter = new MapPointDbAdapter();
            DataManager dataManager;
            synchronized (DataManager.class) {
                dataManager = ServiceLocator.get(DataManager.class);
            }
            // Both map-point counters go back to 0 because the table has just been rebuilt from
            // the assets.
            dataManager.setLastAddedMapPointId(0);
            dataManager.setLastDeletedMapPointId(0);
            AppLogger.tree.info("Import points finish - lastPointId %s, LastAddedMapPoint: %s, LastDeletedMapPoint: %s", pointDbAdapter.getMaxId(), 0, 0);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    @Override
    public final synchronized int delete(@NonNull Uri uri, final String selection, final String[] selectionArgs) {
        final String tableName = getTableName(uri);
        // Returns the number of rows deleted; a null selection deletes every row of the table.
        final int res = DatabaseManager.getInstance().openDatabase().delete(tableName, selection, selectionArgs);
        DatabaseManager.getInstance().closeDatabase();
        return res;
    }

    @Override
    public final synchronized String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public final synchronized Uri insert(@NonNull Uri uri, final ContentValues values) {
        final String tableName = getTableName(uri);
        // insert returns the new row id, or -1 on failure.
        final long id = DatabaseManager.getInstance().openDatabase().insert(tableName, null, values);
        DatabaseManager.getInstance().closeDatabase();
        // The returned URI holds only the authority and the row id, not the table name, so a
        // failed insert gives .../-1.
        return Uri.parse("content://" + AndroidFacade.getAuthority(getContext()) + "/" + id);
    }

    @Override
    public final synchronized boolean onCreate() {
        // A helper is built on every call, but it is installed only when DatabaseManager has no
        // instance yet.
        final MapPointDbHelper openHelper = new MapPointDbHelper(getContext(), "location", null, 7);
        synchronized (DatabaseManager.class) {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
                DatabaseManager.helper = openHelper;
            }
        }
        addUri(uriMatcher, "map_point", MAP_POINT);
        addUri(uriMatcher, "offer", MAP_POINT);
        addUri(uriMatcher, "map_point_offers", MAP_POINT_OFFERS);
        addUri(uriMatcher, "offer_distinct_poi_type", OFFER_DISTINCT_POI_TYPE);
        addUri(uriMatcher, "import_base_point", IMPORT_BASE_POINT);
        addUri(uriMatcher, "map_point_offers_left", MAPPOINT_OFFERS_LEFT_JOIN);
        addUri(uriMatcher, "clear_data", CLEAR_DATA);
        addUri(uriMatcher, "moffer_poi_types", MOFFER_POITYPES);
        return true;
    }

    @Override
    public final synchronized Cursor query(@NonNull final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        // Unmatched URIs, and the two maintenance codes after their side effect, fall through to
        // return null.
        switch (uriMatcher.match(uri)) {
            case IMPORT_BASE_POINT:
                importBasePoints();
                break;
            case CLEAR_DATA:
                synchronized (DatabaseManager.class) {
                    DatabaseManager.helper.recreateTables(DatabaseManager.getInstance().openDatabase());
                }
                break;
            case MAP_POINT: {
                final String tableName = getTableName(uri);
                // An optional ?limit= parameter becomes the LIMIT clause; for example, ?limit=20
                // caps the result at 20 rows, and without it the limit is null and all rows are
                // returned.
                final String limitStr = uri.getQueryParameter("limit");
                return DatabaseManager.getInstance().openDatabase().query(tableName, projection, selection, selectionArgs, null, null, sortOrder, limitStr);
            }
            case MAP_POINT_OFFERS: {
                return queryMapPoints(projection, selection, selectionArgs, sortOrder, false);
            }
            case MAPPOINT_OFFERS_LEFT_JOIN: {
                return queryMapPoints(projection, selection, selectionArgs, sortOrder, true);
            }

            case OFFER_DISTINCT_POI_TYPE: {
                // A distinct query grouped by the first projection column, so projection must hold
                // at least one column.
                return DatabaseManager.getInstance().openDatabase().query(true, "offer", projection, selection, selectionArgs, projection[0], null, null, null);
            }
            case MOFFER_POITYPES: {
                String sqlTemplate = "SELECT DISTINCT _poi_type FROM " + "map_point" + " WHERE _drawing_type = 5 AND _poi_type IN (%s)";
                // The IN list is built from the argument count, so selectionArgs must be non-null;
                // selection is ignored on this path.
                String placeholders = StringExtensionsKt.createPlaceholders(selectionArgs.length);
                String sql = String.format(sqlTemplate, placeholders);
                return DatabaseManager.getInstance().openDatabase().rawQuery(sql, selectionArgs);
            }
        }
        return null;
    }

    @Override
    public final synchronized int update(@NonNull Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        final String tableName = getTableName(uri);
        // Returns the number of rows changed.
        final int res = DatabaseManager.getInstance().openDatabase().update(tableName, values, selection, selectionArgs);
        DatabaseManager.getInstance().closeDatabase();
        return res;
    }
}
