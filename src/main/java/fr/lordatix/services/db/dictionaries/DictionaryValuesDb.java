/*
 * Names the dictionary_values table and its columns, with _ID from BaseColumns; TABLE_NAME matches
 * DictionariesDb.TABLE_NAME_VALUES.
 */
package fr.lordatix.services.db.dictionaries;

import android.provider.BaseColumns;

public interface DictionaryValuesDb {

    String TABLE_NAME = "dictionary_values";

    interface Columns extends BaseColumns {

        String DICTIONARY_ID = "dictionary_id";
        String KEY = "key";
        String VALUE = "value";

    }

}
