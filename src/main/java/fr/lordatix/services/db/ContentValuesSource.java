/*
 * Implemented by objects that can turn themselves into ContentValues.
 */
package fr.lordatix.services.db;

import android.content.ContentValues;

public interface ContentValuesSource {
    ContentValues toContentValues();
}
