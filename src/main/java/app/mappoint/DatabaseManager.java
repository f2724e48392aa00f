/*
 * Reference-counts use of one SQLiteDatabase obtained from the static MapPointDbHelper. The
 * manager sits behind a static instance, which getInstance returns or rejects with
 * IllegalStateException when it is unset.
 */
package app.mappoint;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

// Shares one writable database between callers and closes it when the last one releases it.
public final class DatabaseManager {
   public static DatabaseManager instance;
   public static MapPointDbHelper helper;
   public SQLiteDatabase database;
   /**
    * Counts openDatabase calls not yet matched by closeDatabase. For example, two opens raise it
    * to 2; the first close lowers it to 1 and keeps the database open, and the second lowers it to
    * 0, which closes it.
    */
   public final AtomicInteger openCounter = new AtomicInteger();

   public static synchronized DatabaseManager getInstance() {
      DatabaseManager instance = DatabaseManager.instance;
      if (instance == null) {
         throw new IllegalStateException(DatabaseManager.class.getSimpleName()
               .concat(" is not initialized, call initializeInstance(..) method first."));
      }
      return instance;
   }

   public final synchronized void closeDatabase() {
      if (openCounter.decrementAndGet() == 0) {
         database.close();
      }
   }

   public final synchronized SQLiteDatabase openDatabase() {
      if (openCounter.incrementAndGet() == 1) {
         database = helper.getWritableDatabase();
      }
      // Also gets a new database when the held one is no longer open.
      if (!database.isOpen()) {
         database = helper.getWritableDatabase();
      }
      return database;
   }
}
