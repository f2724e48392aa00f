/*
 * Gives typed access to app settings kept in NmbSharedPreferences: push registration data,
 * notification and dialog flags, timestamps and remote config state. Each setter opens a fresh
 * editor, writes one key and commits at once; each getter supplies its own default when the key is
 * absent. init runs upgrade, which lets UpgradeHelper migrate stored data when the stored
 * preferences version is older than the app version. Context, preferences and state are fetched
 * from ServiceLocator on every call instead of being kept in fields.
 */
package fr.lordatix.activities.properties;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.JsonIOException;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.services.location.PointType;

import java.util.ArrayList;

import logging.AppLogger;

public class SettingsManager implements ServiceLocator.Initializable {
    /**
     * The same literal key is read and rewritten by UpgradeHelper.upgradeToZeroVer, so both must
     * stay in step.
     */
    private static final String VISIBLE_NEARBY_POINT_TYPES = "visible_map_points";

    private static final String FCM_APP_VERSION = "appVersion";

    private static final String FCM_ON_SERVER_EXPIRATION_TIME = "onServerExpirationTimeMs";

    public static final String FCM_REG_ID = "registration_id";

    private static final String DO_NOT_SHOW_SYNC_DIALOG = "do_not_show_sync_dialog";

    private static final String NOTIFICATION_SOUND = "notification_sound";

    private static final String NOTIFICATION_VIBRATION = "notification_vibration";

    private static final String APP_PAIRING_TIMESTAMP = "app_pairing_timestamp";

    private static final String ACTIVATION_IB_TIMESTAMP = "activation_ib_timestamp";

    /**
     * Timestamp of the last remote config push or 0 if it was never pushed
     */
    private static final String REMOTE_CONFIG_PUSH_TIMESTAMP = "remote_config_push_timestamp";

    private static final String REMOTE_CONFIG_INVALIDATED = "config_stale_invalidated";

    private static final String APP_DATA_PRESENT = "app_data_present";

    private static final String DEFAULT_SETTINGS_REQUIRED = "default_settings_required";

    private static final String APP_VER_DEPRECATED = "app_ver_deprecated";

    /**
     * Looked up on every call, so whatever ServiceLocator holds at call time is used.
     */
    private Context getContext() {
        return ServiceLocator.get(Context.class);
    }

    @Override
    public void init() {
       upgrade();
    }

    private NmbSharedPreferences getPrefs() {
        return ServiceLocator.get(NmbSharedPreferences.class);
    }

    public AppState getApplicationState() {
        return ServiceLocator.get(AppState.class);
    }

    /**
     * Stores the list as a JSON array made by the preferences' own serializer; a null list stores
     * a null string.
     */
    public void setVisibleNearbyPointTypes(@Nullable ArrayList<PointType> value) {
        NmbSharedPreferences prefs = getPrefs();
        NmbSharedPreferences.Editor editor = prefs.edit();
        // toArray turns the list into a plain Object[], which is the same array form UpgradeHelper
        // writes when it migrates an old stored value.
        Object[] array = value == null ? null : value.toArray();
        try {
            String json = array == null ? null : NmbSharedPreferences.getSerializer(prefs).toJson(array);
            editor.delegate.putString(VISIBLE_NEARBY_POINT_TYPES, json);
        } catch (JsonIOException e) {
            AppLogger.INSTANCE.errorWithCause(e, "Smth goes wrong while serializing");
            editor = null;
        }
        editor.commit();
    }

    public Integer getFcmRegistrationAppVersion() {
        // Integer.MIN_VALUE as the default lets a caller tell a version that was never stored
        // apart from one that was.
        return getPrefs().getInt(FCM_APP_VERSION, Integer.MIN_VALUE);
    }

    public void setFcmRegistrationAppVersion(int appVersion) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.delegate.putInt(FCM_APP_VERSION, appVersion);
        editor.commit();
    }

    public long getFcmRegistrationValidThru() {
        // Returns -1 when no expiry has been stored.
        return getPrefs().getLong(FCM_ON_SERVER_EXPIRATION_TIME, -1);
    }

    public void setFcmRegistrationValidThru(long time) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.delegate.putLong(FCM_ON_SERVER_EXPIRATION_TIME, time);
        editor.commit();
    }

    public String getFcmRegistrationId() {
        return getPrefs().getString(FCM_REG_ID, null);
    }

    public void setFcmRegistrationId(String value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.delegate.putString(FCM_REG_ID, value);
        editor.commit();
    }

    public boolean getDoNotShowSyncDialog() {
        return getPrefs().getBoolean(DO_NOT_SHOW_SYNC_DIALOG, false);
    }

    public void setDoNotShowSyncDialog(boolean value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        // Booleans go through the wrapper's putBool, while ints, longs and strings are written
        // straight to the delegate editor.
        editor.putBool(DO_NOT_SHOW_SYNC_DIALOG, value);
        editor.commit();
    }

    public boolean getNotificationSound() {
        return getPrefs().getBoolean(NOTIFICATION_SOUND, false);
    }

    public void setNotificationSound(boolean value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putBool(NOTIFICATION_SOUND, value);
        editor.commit();
    }

    public boolean getNotificationVibration() {
        return getPrefs().getBoolean(NOTIFICATION_VIBRATION, false);
    }

    public void setNotificationVibration(boolean value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putBool(NOTIFICATION_VIBRATION, value);
        editor.commit();
    }

    public long getAppPairingTimestamp() {
        // Absent pairing time reads as 0, whereas the activation timestamp below reads as -1, so
        // callers must check each against its own default.
        return getPrefs().getLong(APP_PAIRING_TIMESTAMP, 0);
    }

    public void setAppPairingTimestamp(long value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.delegate.putLong(APP_PAIRING_TIMESTAMP, value);
        editor.commit();
    }

    public long getActivationIbTimestamp() {
        return getPrefs().getLong(ACTIVATION_IB_TIMESTAMP, -1);
    }

    public void setActivationIbTimestamp(long value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.delegate.putLong(ACTIVATION_IB_TIMESTAMP, value);
        editor.commit();
    }

    /**
     * Synchronized so a second caller waits and then sees the version already stored and returns;
     * e.g. stored 3 and app 5 migrates once, then 5 < 5 is false on the next call.
     */
    public synchronized void upgrade() {
        final UpgradeHelper upgradeHelper = ServiceLocator.get(UpgradeHelper.class);
        if (!upgradeHelper.isUpgradeable()) {
            return;
        }
        // The external file cache is cleared before the preference changes are written.
        upgradeHelper.deleteFileCache(getContext());
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        // The migration writes into this same editor, so its changes and the deprecation flag are
        // committed together in one commit.
        upgradeHelper.upgradeToZeroVer(editor, getPrefs());
        editor.putBool(APP_VER_DEPRECATED, false);
        editor.commit();
        // Stored last, so the saved version moves forward only after the preference changes have
        // been committed.
        upgradeHelper.storeCurrentVersion();
    }

    public long getRemoteControlPushTimestamp() {
        return getPrefs().getLong(REMOTE_CONFIG_PUSH_TIMESTAMP, 0L);
    }

    public void setRemoteControlPushTimestamp(long timestamp) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.delegate.putLong(REMOTE_CONFIG_PUSH_TIMESTAMP, timestamp);
        editor.commit();
    }

    public boolean isRemoteConfigInvalidated() {
        return getPrefs().getBoolean(REMOTE_CONFIG_INVALIDATED, false);
    }

    public void setRemoteConfigInvalidated(boolean isInvalidated) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putBool(REMOTE_CONFIG_INVALIDATED, isInvalidated);
        editor.commit();
    }

    public boolean getAppDataPresent() {
        return getPrefs().getBoolean(APP_DATA_PRESENT, false);
    }

    public void setAppDataPresent(boolean value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putBool(APP_DATA_PRESENT, value);
        editor.commit();
    }

    public boolean getDefaultSettingsRequired()  {
        return getPrefs().getBoolean(DEFAULT_SETTINGS_REQUIRED, false);
    }

    public void setDefaultSettingsRequired(boolean value) {
        NmbSharedPreferences.Editor editor = getPrefs().edit();
        editor.putBool(DEFAULT_SETTINGS_REQUIRED, value);
        editor.commit();
    }
}
