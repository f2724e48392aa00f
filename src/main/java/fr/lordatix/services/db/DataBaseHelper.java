/*
 * Creates the SQLite schema for dictionaries. One table holds named, versioned dictionaries, and
 * the other holds key/value rows, each tagged with a dictionary id. The file name and version come
 * from the caller of the constructor. SQLiteOpenHelper runs onCreate only when the database file
 * does not exist yet.
 */
package fr.lordatix.services.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.lordatix.services.db.dictionaries.DictionariesDb;
import fr.lordatix.services.db.dictionaries.DictionaryValuesDb;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "nmbMobile";
    private static final int DB_VERSION = 1;

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The UNIQUE NOT NULL name column allows one row per dictionary name, so inserting a
        // second row with the same name fails with a constraint error.
        db.execSQL("CREATE TABLE " + DictionariesDb.TABLE_NAME + "(" +
                DictionariesDb.Columns._ID + " " + SqlType.integer + " PRIMARY KEY AUTOINCREMENT, " +
                DictionariesDb.Columns.NAME + " " + SqlType.text + " UNIQUE NOT NULL, " +
                DictionariesDb.Columns.VERSION + " " + SqlType.text + " NOT NULL" +
                ");");

        // All three data columns are NOT NULL, so every value row must supply a dictionary id, a
        // key and a value.
        db.execSQL("CREATE TABLE " + DictionaryValuesDb.TABLE_NAME + "(" +
                DictionaryValuesDb.Columns._ID + " " + SqlType.integer + " PRIMARY KEY AUTOINCREMENT, " +
                DictionaryValuesDb.Columns.DICTIONARY_ID + " " + SqlType.integer + " NOT NULL, " +
                DictionaryValuesDb.Columns.KEY + " " + SqlType.text + " NOT NULL, " +
                DictionaryValuesDb.Columns.VALUE + " " + SqlType.text + " NOT NULL" +
                ");");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
