/*
 * Names the dictionaries and dictionary_values tables and the dictionaries columns, with _ID and
 * _COUNT inherited from BaseColumns.
 */
package fr.lordatix.services.db.dictionaries;

import android.provider.BaseColumns;

public interface DictionariesDb {

    String TABLE_NAME = "dictionaries";
    String TABLE_NAME_VALUES = "dictionary_values";

    interface Columns extends BaseColumns {
        String DICTIONARY_ID = "dictionary_id";
        String NAME = "name";
        String VERSION = "version";
    }

}
