/*
 * Base for content-provider table adapters. A subclass names its table, and the base turns that
 * name into a content URI under the configured provider authority, then queries through the
 * ContentResolver taken from the service locator. readAll turns a cursor into a list of MapPoint
 * items and closes the cursor.
 */
package fr.lordatix.services.db;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.biometric.u_2;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.offers.db.DbIndex;

import java.util.ArrayList;

public abstract class BaseDbAdapter {

    protected static final String ABS_FUNCTION = "abs";

    public abstract String getTableName();

    public static ContentResolver getContentResolver() {
        return ServiceLocator.get(ContentResolver.class);
    }

    /**
     * Walks every row from first to last and reads each one through the MapPointReader obtained
     * for MapPoint.class, using the given index. A null cursor gives an empty list, and a cursor
     * with no rows gives an empty list once closed.
     */
    public static ArrayList readAll(Cursor receiver, DbIndex index) {
        ArrayList items = new ArrayList<>();

        if (receiver != null) {
            try {
                if (receiver.moveToFirst()) {
                    do {
                        MapPoint item = ((MapPointReader) u_2.u(MapPoint.class)).readPoint(receiver, index);
                        items.add(item);
                    } while (receiver.moveToNext());
                }
            } finally {
                // The finally closes the cursor even when reading a row throws, so the exception
                // propagates without leaving the cursor open.
                if (receiver != null && !receiver.isClosed()) {
                    receiver.close();
                }
            }
        }

        if (receiver != null && !receiver.isClosed()) {
            receiver.close();
        }

        return items;
    }

    public final int getMaxId() {
        Cursor cursor = null;

        int id = 0;

        try {
            // Asks for a single aggregate column, so the provider answers with the largest _id in
            // one row.
            cursor = getContentResolver().query(getContentUri(), new String[]{


                    "Max(_id) as Max_ID"

            }, null, null, null);

            // A null cursor or a cursor with no row leaves id at its starting value of 0.
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getInt(0);
            }

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return id;
    }

    public final Uri getContentUri() {
        AndroidFacade facade = ServiceLocator.get(AndroidFacade.class);
        String providerAuthority = NeoApplication.AppHelper.getAppConfiguration().getProviderName();

        // The URI is the configured provider authority combined with this adapter's table name.
        return facade.getUriFromKey(providerAuthority, getTableName());
    }

}
