/*
 * Holds static slots for a single adapter instance, a SQLiteDatabase handle, and a nested
 * SQLiteOpenHelper subclass whose create and upgrade callbacks do nothing.
 */
package fr.lordatix.services.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbAdapter {

    private static final String DATABASE_NAME = "mbankmap.db";
    private static final int DATABASE_VERSION = 2;

    private static DbAdapter instance;

    private SQLiteDatabase db;
    private DbOpenHelper dbHelper;

    public static final class DbOpenHelper extends SQLiteOpenHelper {

        protected DbOpenHelper() {
            super(null, null, 0, (SQLiteDatabase.OpenParams) null);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
