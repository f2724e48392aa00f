/*
 * Reads one MapPoint from the cursor's current row with the help of the given DbIndex.
 */
package fr.lordatix.services.db;

import android.database.Cursor;

import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.offers.db.DbIndex;

public interface MapPointReader<TReadable, TIndex> {

    MapPoint readPoint(Cursor receiver, DbIndex index);
}
