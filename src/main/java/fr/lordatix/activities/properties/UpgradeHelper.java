/*
 * Compares the app's current version code with the version code stored alongside the shared
 * preferences, and performs the one-time upgrade steps. init reads both codes from AndroidFacade;
 * isUpgradeable compares them, and SettingsManager.upgrade then calls deleteFileCache,
 * upgradeToZeroVer and storeCurrentVersion in that order. upgradeToZeroVer rewrites the stored
 * visible map point list from a Base64 Java-serialized List into JSON. It writes into the caller's
 * editor and leaves the commit to the caller.
 */
package fr.lordatix.activities.properties;

import android.content.Context;
import android.content.SharedPreferences;

import fr.lordatix.core.json.JsonParser;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;

import encoding.Base64Decoder;

import logging.AppLogger;

public class UpgradeHelper implements ServiceLocator.Initializable {
    /**
     * Both codes stay 0 until init runs, so before then isUpgradeable returns false.
     */
    private int sharedPrefsVerCode;
    private int appCurrentVerCode;

    private AndroidFacade androidFacade;

    public UpgradeHelper() {
    }

    /**
     * Decodes Base64 into bytes and reads one Java-serialized object from them; any failure is
     * rethrown as a RuntimeException that keeps the cause.
     */
    private static Serializable deserializeObject(String source) {
        try {
            byte[] data = Base64Decoder.decode(source);
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(data)
            );
            Serializable o  = (Serializable)ois.readObject();
            ois.close();
            return o;
        } catch (Exception e) {
            throw new RuntimeException("Error deserializng object :" + e.getMessage(), e);
        }
    }

    public void deleteFileCache(Context context) {
        try {
            // getExternalCacheDir returns null when external storage is unavailable, so that case
            // skips deletion.
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                Utils.deleteRecursively(cacheDir);
            }
        } catch (IOException e) {
            AppLogger.INSTANCE.error(e.getMessage());
        }
    }

    @Override
    public void init() {
        androidFacade = ServiceLocator.get(AndroidFacade.class);
        appCurrentVerCode = androidFacade.getCurrentAppVersionCode();
        sharedPrefsVerCode = androidFacade.getSharedPrefsVersionCode();
        AppLogger.INSTANCE.debug("sharedPrefsVerCode: %s appCurrentVerCode: %s", sharedPrefsVerCode, appCurrentVerCode);
    }

    public boolean isUpgradeable() {
        // Strictly less than, so equal codes mean nothing to do, e.g. stored 4 and app 4.
        return sharedPrefsVerCode < appCurrentVerCode;
    }

    public void storeCurrentVersion() {
        sharedPrefsVerCode = appCurrentVerCode;
        androidFacade.setSharedPrefsVersionCode(sharedPrefsVerCode);
    }

    public void upgradeToZeroVer(SharedPreferences.Editor editor, SharedPreferences sharedPreferences) {

        // Only a stored version code of -1 triggers this migration; any other value, such as 0,
        // returns without changes.
        if (sharedPrefsVerCode != -1) {
            //Do nothing
            return;
        }

        JsonParser jsonParser = ServiceLocator.get(JsonParser.class);
        String nearbyPoints = sharedPreferences.getString("visible_map_points", null);
        if (nearbyPoints != null) {
            try {
                // A stored value that does not deserialize to a List fails the cast and lands in
                // the catch, which replaces it with null.
                Object[] array = ((List) deserializeObject(nearbyPoints)).toArray();
                editor.putString("visible_map_points", jsonParser.toJson(array));
            } catch (Exception e) {
                AppLogger.INSTANCE.warnWithCause(e, "Unexpected exception");
                editor.putString("visible_map_points", null);
            }
        }
    }
}
