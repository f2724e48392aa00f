/*
 * Defines the SQLite schema for map points and offers and handles any version change by discarding
 * all stored rows. onCreate creates the two tables. onUpgrade ignores both version numbers and
 * calls recreateTables, which zeroes the last added and deleted map point ids kept by the
 * DataManager from the ServiceLocator, drops both tables and creates them again.
 */
package app.mappoint;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.background.DataManager;

public final class MapPointDbHelper extends SQLiteOpenHelper {
   // Resets the stored map point ids and rebuilds both tables from scratch.
   public final void recreateTables(SQLiteDatabase database) {
      DataManager manager;
      synchronized (DataManager.class) {
         manager = ServiceLocator.get(DataManager.class);
      }
      manager.setLastAddedMapPointId(0);
      manager.setLastDeletedMapPointId(0);
      // The drops must come before onCreate, because its CREATE TABLE statements have no IF NOT
      // EXISTS and would fail on an existing table.
      database.execSQL("DROP TABLE IF EXISTS map_point");
      database.execSQL("DROP TABLE IF EXISTS offer");
      onCreate(database);
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      // Both tables key their rows on _id INTEGER PRIMARY KEY and both have a _poi_type column.
      // Flag columns are stored as INTEGER because SQLite has no boolean type.
      database.execSQL("CREATE TABLE map_point(_id INTEGER PRIMARY KEY,_latitude REAL,_longitude REAL,_radius INTEGER,_name TEXT,_addiitons_info TEXT,_region TEXT,_city TEXT,_address TEXT,_working_hours TEXT,_provider TEXT,_provider_icon TEXT,_drawing_type INTEGER,_expiration_date INTEGER,_is_in_monitoring INTEGER,_is_used_in_geofencing INTEGER,_show_on_map INTEGER,_poi_type TEXT)");
      database.execSQL("CREATE TABLE offer(_id INTEGER PRIMARY KEY,_poi_type TEXT,_daily_count_not_sub INTEGER,_dailly_count_sub INTEGER,_is_subscribed INTEGER,_offer_id TEXT,_summary_count_not_sub INTEGER,_summary_count_sub INTEGER,_last_entered_date INTEGER,_current_daily_transition_count INTEGER,_current_sum_trans_count INTEGER,_merchant TEXT,_end_date INTEGER,_map_points_visited_ids TEXT)");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      recreateTables(database);
   }

   public MapPointDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }
}
