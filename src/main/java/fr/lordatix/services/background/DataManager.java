/*
 * Reads and writes the map-point sync settings as rows of SharedPreferencesContentProvider,
 * through the ContentResolver from ServiceLocator. These are the last added and deleted point ids,
 * the sync time stamp, the map-points frequency and the checked-customers-card flag. Each typed
 * getter and setter builds a provider URI from a per-kind type code and the key, so a value must
 * be read back with the kind it was written with. Once register has put this object on the event
 * bus, a login event or requestRefresh schedules runMapPoiSync on the CommandExecutor.
 */
package fr.lordatix.services.background;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import fr.lordatix.common.Constants;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.contentproviders.SharedPreferencesContentProvider;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.core.sync.synchronizer.PoiSynchronizer;
import fr.lordatix.services.db.BaseDbAdapter;
import fr.lordatix.services.location.db.MapPointDbAdapter;
import fr.lordatix.services.offers.db.DbIndex;

import java.util.Collections;
import java.util.Date;

import lifecycle.Registrable;

public class DataManager implements Registrable {
    /**
     * Keys of the settings stored through the content provider; the time stamp key is only read
     * and written with the timestamp type code.
     */
    private static final String MAP_POINTS_FREQUENCY = "MapPointsFrequency";
    private static final String CHECKED_CUSTOMERS_CARD = "CheckedCustomersCard";
    private static final String SYNC_POINTS_TIMESTAMP = "SyncPointsTimeStampOther";
    private static final String LAST_POINT_ADDED_ID = "LastPointAddedId";
    private static final String LAST_POINT_DELETED_ID = "LastPointDeletedId";

    /**
     * Returned by the last added and deleted id getters when no id is stored or the stored one is
     * -1.
     */
    private static final int DEFAULT_POINT_ID = 0;

    /**
     * Clears every entry of NmbSharedPreferences through its editor's delegate and commits at
     * once; it works on the preferences object directly, not through the content provider used
     * elsewhere here.
     */
    public void ClearAllData() {
        NmbSharedPreferences.Editor editor = ServiceLocator.get(NmbSharedPreferences.class).edit();
        editor.delegate.clear();
        editor.commit();
    }

    /**
     * Falls back to the Constants default when the frequency is missing or stored as -1, since
     * getIntValue treats -1 as no value.
     */
    public int GetMapPointsFrequency() {
        return getIntValue(MAP_POINTS_FREQUENCY, getConstants().defaultSettingIfNotExistingOnServerMapPoints());
    }

    /**
     * Null when nothing is stored, as getTimestamp then gives -1, or when -1 was stored, for
     * example after requestRefresh(-1).
     */
    public Date GetSyncPointsTimeStamp() {
        return getDate(SYNC_POINTS_TIMESTAMP);
    }

    public boolean getCheckedCustomersCard() {
        return getBooleanValue(CHECKED_CUSTOMERS_CARD);
    }

    public int getLastAddedMapPointId() {
        return getIntValue(LAST_POINT_ADDED_ID, DEFAULT_POINT_ID);
    }

    public int getLastDeletedMapPointId() {
        return getIntValue(LAST_POINT_DELETED_ID, DEFAULT_POINT_ID);
    }

    /**
     * True only when the map-point table holds exactly one row whose _id is -1; a null cursor
     * counts as zero rows, so the result is false.
     */
    public boolean isInitialMapPointsImportFinished() {
        BaseDbAdapter mapPointsDbAdapter = new MapPointDbAdapter();
        String[] selectionArgs = {"-1"};
        // Looks up the map point whose _id is -1
        Cursor cursor = BaseDbAdapter.getContentResolver()
                .query(mapPointsDbAdapter.getContentUri(), MapPointDbAdapter.getMapPointProjection(),
                        "_id IN (" + StringExtensionsKt.createPlaceholders(1) + ")", selectionArgs, null);

        return (cursor == null ? Collections.emptyList()
                : BaseDbAdapter.readAll(cursor, new DbIndex(cursor, MapPointDbAdapter.getMapPointProjection()))).size() == 1;
    }

    /**
     * Reached for login events once register has added this object to the event bus. It sets the
     * checked-customers-card flag only if unset, then schedules a map POI sync on every login.
     */
    public void onEvent(AuthenticationHelper.LoginEvent loginEvent) {
        if (!getCheckedCustomersCard()) {
            setCheckedCustomersCard(true);
        }

        syncMapPoi();
    }

    @Override
    public void register() {
        getNmbEventBus().register(this);
    }

    /**
     * The Boolean is unboxed when passed to setBooleanValue, so null throws NullPointerException.
     */
    public void setCheckedCustomersCard(Boolean isChecked) {
        setBooleanValue(CHECKED_CUSTOMERS_CARD, isChecked);
    }

    public void setLastAddedMapPointId(int lastId) {
        setIntValue(LAST_POINT_ADDED_ID, lastId);
    }

    public void setLastDeletedMapPointId(Integer lastId) {
        setIntValue(LAST_POINT_DELETED_ID, lastId);
    }

    public void setSyncPointsTimeStamp(long timeStamp) {
        setTimestamp(SYNC_POINTS_TIMESTAMP, timeStamp);
    }

    /**
     * Asks for the background data to be loaded again: its sync time stamp becomes the given one
     * (-1: never synced), and a sync is scheduled.
     */
    public void requestRefresh(long timeStamp) {
        // The time stamp is stored before the sync is scheduled, so it is already in place when
        // that sync starts.
        setSyncPointsTimeStamp(timeStamp);
        syncMapPoi();
    }

    @Override
    public void unregister() {
        getNmbEventBus().unregister(this);
    }

    /**
     * Uses type code 1, the same code setBooleanValue writes with. No cursor or an empty one
     * yields defaultValue, and the cursor is closed in finally even after the early return.
     */
    private boolean getBooleanValue(String key, boolean defaultValue) {
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 1;

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        Cursor cursor = cr.query(uri, null, null, null, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The value comes back as text: only "true", in any letter case, gives true,
                    // and any other string gives false.
                    return Boolean.parseBoolean(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        return defaultValue;
    }

    private String getStringValue(String key) {
        return getStringValue(key, null);
    }

    private String getStringValue(String key, String defaultValue) {
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 4;

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);

        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return defaultValue;
    }

    private boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    private BackgroundSessionManager getBackgroundSessionManager() {
        return ServiceLocator.get(BackgroundSessionManager.class);
    }

    private Constants getConstants() {
        return ServiceLocator.get(Constants.class);
    }

    private ContentResolver getContentResolver() {
        return ServiceLocator.get(ContentResolver.class);
    }

    private Context getContext() {
        return ServiceLocator.get(Context.class);
    }

    private Date getDate(String key) {
        long timeStamp = getTimestamp(key);
        return (timeStamp != -1) ? new Date(timeStamp) : null;
    }

    private CommandExecutor getExecutor() {
        return ServiceLocator.get(CommandExecutor.class);
    }

    private int getIntValue(String key, int defaultValue) {
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 2;

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                // A stored -1 counts as no value, so a frequency stored as -1 returns the
                // Constants default instead.
                if (cursor.moveToFirst() && cursor.getInt(0) != -1) {
                    return cursor.getInt(0);
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return defaultValue;
    }

    private NmbEventBus getNmbEventBus() {
        return ServiceLocator.get(NmbEventBus.class);
    }

    private long getTimestamp(String key) {
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 5;

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return -1;
    }

    /**
     * Builds a new PoiSynchronizer on each run from a fresh MapPointDbAdapter, the background
     * session manager and this DataManager, then calls synchronizeMapPoints on the current thread.
     */
    public void runMapPoiSync() {
        try {
            PoiSynchronizer poiSynchronizer = new PoiSynchronizer(
                    new MapPointDbAdapter(),
                    getBackgroundSessionManager(),
                    DataManager.this
            );
            poiSynchronizer.synchronizeMapPoints();

        } catch (Exception ex) {
            zy.a_2.a.a("Poi sync failed %s", ex.getMessage());
        }
    }

    /**
     * Each setter puts one key and value into ContentValues and inserts them at the URI built from
     * the same type code and key its getter queries.
     */
    private void setBooleanValue(String key, boolean value) {
        ContentValues values = new ContentValues();
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 1;

        values.put(key, value);

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        cr.insert(uri, values);
    }

    private void setIntValue(String key, Integer value) {
        ContentValues values = new ContentValues();
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 2;

        values.put(key, value);

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        cr.insert(uri, values);
    }

    private void setStringValue(String key, String value) {
        ContentValues values = new ContentValues();
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 4;

        values.put(key, value);

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        cr.insert(uri, values);
    }

    private void setTimestamp(String key, long value) {
        ContentValues values = new ContentValues();
        Context context = getContext();
        ContentResolver cr = getContentResolver();
        int type = 5;

        values.put(key, value);

        Uri uri = SharedPreferencesContentProvider.buildUri(type, context, key);
        cr.insert(uri, values);
    }

    private void syncMapPoi() {
        // Hands runMapPoiSync to the CommandExecutor's scheduleParallel; the lambda returns null
        // because the task has no result.
        getExecutor().scheduleParallel(() -> {
            runMapPoiSync();
            return null;
        });
    }

}
