/*
 * Stores named dictionaries of string pairs in two SQLite tables: a dictionaries row with the name
 * and version, and dictionary_values rows linked to it by dictionary_id. addOrUpdate replaces each
 * dictionary by deleting its rows by name and then inserting fresh ones, unless the version is
 * "0". Each read first resolves the name to an id through getDictionaryId, then loads the pairs
 * into a sorted TreeMap, either key to value or reversed as value to key. The helper is fetched
 * from the service locator on every call, and clear closes it.
 */
package fr.lordatix.core.dictionary;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.collect.ImmutableMap;

import fr.lordatix.core.servicelocator.ServiceLocator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import dictionary2.DictionaryStore;

import logging.AppLogger;

public class DictionariesManagerImpl implements DictionaryStore {

    public static final String LANGUAGE_ID = "_id";
    public static final String LANGUAGE_NAME = "name";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    public static final String VERSION = "version";
    public static final String DICTIONARY_VALUES_TABLE = "dictionary_values";
    public static final String DICTIONARIES_TABLE = "dictionaries";


    @Override
    public List<String> getKeys(final String dictionaryName){
        return getKeys(dictionaryName, 0);
    }

    /**
     * Returns the dictionary's keys ordered by their values, because the reversed map is sorted on
     * the values. For example, {a="2", b="1"} reverses to {"1"=b, "2"=a}, which gives [b, a], and
     * first=1 gives [a]. Keys that share a value collapse to whichever row was read last. An
     * unknown name throws from getDictionaryId.
     */
    public List<String> getKeys(final String dictionaryName, final int first) {
        final Map<String, String> reversedDictionary = getReversedDictionary(dictionaryName);
        final List<String> values = new ArrayList<String>(reversedDictionary.values());
        if (first > 0) {
            final List<String> result = new ArrayList<String>();
            for (int i = first; i < values.size(); i++) {
                result.add(values.get(i));
            }
            return result;
        } else {
            return values;
        }
    }

    private void addDictionary(final Dictionary dictionary) {
        final String name = dictionary.getInfoName();
        AppLogger.tree.verbose("addDictionary() %s", name);
        // A LinkedHashMap keeps the entry order and lets a later duplicate key overwrite the value
        // while keeping its first position; masked items are never stored.
        Map<String, String> rep = new LinkedHashMap<String, String>();

        for (DictionaryItem item : dictionary.getEntries()) {
            if (item.hasMaskedValue() == false) {
                rep.put(item.getKey(), item.getValue());
            }
        }

        final SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(LANGUAGE_NAME, name);
            values.put(VERSION, dictionary.getInfoVersion());

            long dictId = db.insert(DICTIONARIES_TABLE, null, values);
            // An insert result of -1 means the dictionary row was not stored. Its values are then
            // skipped, but the transaction is still committed.
            if (dictId == -1) {
                AppLogger.tree.warn("dictionary %s has id = -1", name);
            }
            if (dictId != -1) {
                for (Map.Entry<String, String> entry : rep.entrySet()) {
                    ContentValues value = new ContentValues();
                    value.put("dictionary_id", dictId);
                    value.put(KEY, entry.getKey());
                    value.put(VALUE, entry.getValue());
                    db.insert(DICTIONARY_VALUES_TABLE, null, value);
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void closeDictionaryDB() {
        if (getDbHelper() != null) {
            getDbHelper().close();
        }
    }

    private SQLiteOpenHelper getDbHelper() {
        return ServiceLocator.get(SQLiteOpenHelper.class);
    }

    private Map<String, String> getDictionaryValues(final int dictionaryId, final boolean revert) {
        Map<String, String> values = null;
        Cursor cursor = null;
        try {
            // TreeMap orders entries by the text of their keys; with revert, the values become the
            // keys. A null read in that role would be used as a TreeMap key, which throws
            // NullPointerException.
            values = new TreeMap<String, String>();
            cursor = getDictionaryValuesCursor(dictionaryId);
            if (cursor != null && cursor.moveToFirst()) {
                int keyIndex = cursor.getColumnIndexOrThrow(KEY);
                int valueIndex = cursor.getColumnIndexOrThrow(VALUE);
                do {
                    final String key = cursor.getString(keyIndex);
                    final String value = cursor.getString(valueIndex);
                    if (revert) {
                        values.put(value, key);
                    } else {
                        values.put(key, value);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return values;
    }

    private Cursor getDictionaryValuesCursor(final int languageId) {
        final SQLiteDatabase db = getDbHelper().getReadableDatabase();
        // The parameter is matched against dictionary_id, so it must be the id from the
        // dictionaries table.
        return db.query(DICTIONARY_VALUES_TABLE, new String[] { LANGUAGE_ID, KEY, VALUE }, "dictionary_id=?", new String[] { Integer.toString(languageId) }, null, null, null);
    }

    private Map<String, String> getReversedDictionary(String dictionaryName) {
        final int languageId = getDictionaryId(dictionaryName);
        return getDictionaryValues(languageId, true);
    }

    private void removeDictionaryIfExists(final Dictionary dictionary) {
        final String name = dictionary.getInfoName();
        AppLogger.tree.verbose("removeDictionary() %s", name);
        Cursor cursor = null;
        final SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            // Only the first row matching the name is removed. Its values are deleted before the
            // dictionary row, both in the same transaction.
            cursor = db.query(DICTIONARIES_TABLE, new String[] { LANGUAGE_ID }, LANGUAGE_NAME + "=?", new String[] { name }, null, null, null);
            if (cursor != null) {
                final int idColumnIndex = cursor.getColumnIndexOrThrow(LANGUAGE_ID);
                if (cursor.moveToFirst()) {
                    final int id = cursor.getInt(idColumnIndex);
                    String str = Integer.toString(id);
                    db.delete(DICTIONARY_VALUES_TABLE, "dictionary_id=?", new String[] { str });
                    db.delete(DICTIONARIES_TABLE, LANGUAGE_ID + "=?", new String[] { str });
                }
                cursor.close();
                cursor = null;
            }
            db.setTransactionSuccessful();
        } catch(Exception e) {
            AppLogger.tree.error(e, "Error removing dictionary %s", name);
        } finally {
            db.endTransaction();
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private ImmutableMap<String, String> toMap(Set<Map.Entry<String, String>> entrySet) {
        // The size is only a capacity hint. Entries come from one Map, so no keys repeat, and the
        // result keeps the TreeMap's sorted order.
        ImmutableMap.Builder<String, String> mb = ImmutableMap.builderWithExpectedSize(4);
        for(Map.Entry<String, String> entry : entrySet) {
            mb.put(entry.getKey(), entry.getValue());
        }
        return mb.build();
    }
    @Override
    public void addOrUpdate(final List<Dictionary> dictionaries) {
        // A null list is ignored. Version "0" removes the dictionary without re-adding it, and a
        // null version throws on equals.
        if (dictionaries != null) {
            for (final Dictionary dictionary : dictionaries) {
                AppLogger.tree.verbose("addOrUpdate() %s [%s]", dictionary.getInfoName(), dictionary.getInfoVersion());
                removeDictionaryIfExists(dictionary);
                if (!dictionary.getInfoVersion().equals("0")) {
                    addDictionary(dictionary);
                }
            }
        }
    }

    @Override
    public void clear() {
        closeDictionaryDB();
    }

    @Override
    public List<DictionaryInfo> getDictionariesList() {
        // Returns an empty list when the table has no rows; each entry is filled through setters
        // after being built with nulls.
        List<DictionaryInfo> dictionaries = null;
        Cursor cursor = null;
        try {
            final SQLiteDatabase db = getDbHelper().getReadableDatabase();
            cursor = db.query("dictionaries", new String[] { LANGUAGE_NAME, VERSION }, null, null, null, null, null);
            dictionaries = new ArrayList<DictionaryInfo>();
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndexOrThrow(LANGUAGE_NAME);
                int versionIndex = cursor.getColumnIndexOrThrow(VERSION);
                do {
                    final String name = cursor.getString(nameIndex);
                    final String version = cursor.getString(versionIndex);
                    final DictionaryInfo info = new DictionaryInfo(null, null);
                    info.setName(name);
                    info.setVersion(version);
                    dictionaries.add(info);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return dictionaries;
    }

    public ImmutableMap<String, String> getDictionary(final String dictionaryName) {
        // Reloads and rebuilds the whole map from the database on every call; nothing is cached.
        return toMap(getDictionaryEntries(dictionaryName));
    }

    public Set<Map.Entry<String, String>> getDictionaryEntries(final String dictionaryName) {
        final int languageId = getDictionaryId(dictionaryName);
        final Map<String, String> dictionary = getDictionaryValues(languageId, false);
        return dictionary.entrySet();
    }

    public int getDictionaryId(final String dictionaryName) {
        Cursor c = null;
        try {
            final SQLiteDatabase db = getDbHelper().getReadableDatabase();
            // Matches on the name column and takes the first row's id; the finally block closes
            // the cursor even after the early return.
            final Cursor cursor = db.query(DICTIONARIES_TABLE, new String[] { LANGUAGE_ID }, LANGUAGE_NAME + "=?", new String[] { dictionaryName }, null, null, null);
            c = cursor;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int columnId = cursor.getColumnIndexOrThrow(LANGUAGE_ID);
                    return cursor.getInt(columnId);
                }
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        // Reached only when no row matches the name.
        throw new IllegalArgumentException("Dictionary with name: " + dictionaryName + " does not exist.");
    }

    @Override
    public String getValue(final String dictionaryName, final String key) {
        final Map<String, String> dictionary = getDictionary(dictionaryName);
        // A missing key yields null after a warning is logged; an unknown dictionary name throws
        // instead.
        final String value = dictionary.get(key);
        if (value == null) {
            AppLogger.tree.warning("Missing value for key '%s' in dictionary '%s'", key, dictionaryName);
        }
        return value;
    }
}
