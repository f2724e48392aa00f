package fr.lordatix.services.db;

import android.database.Cursor;

/**
 * A row type that rebuilds itself from a cursor's current row, finding its columns through the
 * given index.
 */
public interface CursorMappable<T, I> {
    T fromCursor(Cursor cursor, I index);
}
