/*
 * Runs on an AsyncTask background thread. It first reads the current highest map point _id. Only
 * when DataManager reports that the initial import is not finished does it query the provider's
 * import_base_point URI, and it closes that cursor without reading it, so only the query's effect
 * matters. Both branches return the id read at the start, wrapped in ImportMapPointsResult.
 */
package fr.lordatix.services.db.basepoint;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.db.BaseDbAdapter;
import fr.lordatix.services.location.db.MapPointDbAdapter;
import logging.AppLogger;

public final class ImportMapPointsTask extends AsyncTask<Void, Void, ImportMapPointsResult> {

    @Override
    public ImportMapPointsResult doInBackground(Void... voidArray) {

        ImportMapPointsResult result = null;

        // Taken before the import query runs, so the result records the id as it stood beforehand.
        int lastInsertedId = new MapPointDbAdapter().getMaxId();

        DataManager dataManager;
        synchronized (DataManager.class) {
            dataManager = ServiceLocator.get(DataManager.class);
        }

        if (!dataManager.isInitialMapPointsImportFinished()) {

            AndroidFacade facade = ServiceLocator.get(AndroidFacade.class);
            String providerAuthority = NeoApplication.AppHelper.getAppConfiguration().getProviderName();

            Uri uri = facade.getUriFromKey(providerAuthority, "import_base_point");
            // A provider query can return null, so the cursor is closed only when one came back.
            Cursor cursor = BaseDbAdapter.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.close();
            }

            result = new ImportMapPointsResult(lastInsertedId);

        } else {

            Object[] args = new Object[0];
            AppLogger.logger.log("loadDataFromNetwork - no need to import", args);

            result = new ImportMapPointsResult(lastInsertedId);
        }

        return result;
    }
}
