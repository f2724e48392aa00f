package fr.lordatix.services.offers.db;

import android.database.Cursor;

import java.util.Map;
import java.util.TreeMap;

/**
 * Caches the cursor index of each template column at construction, where getColumnIndexOrThrow
 * fails on a missing name. getColumnIndex then returns the cached index, or null for a name
 * outside the template.
 */
public class DbIndex {
    private final Map<String, Integer> indexMap = new TreeMap<String, Integer>();

    public DbIndex(Cursor cursor, String[] template) {
        for (String fieldName : template) {
            indexMap.put(fieldName, cursor.getColumnIndexOrThrow(fieldName));
        }
    }

    public final Integer getColumnIndex(String column) {

        if (indexMap.containsKey(column)) return indexMap.get(column);

        return null;
    }
}
