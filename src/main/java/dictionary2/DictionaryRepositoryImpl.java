/*
 * Converts an app-side dictionary.Dictionary into the core Dictionary model and hands it to the
 * store, and answers value lookups by passing them straight to that same store. The store is fixed
 * at construction and is the only state, shared by both methods.
 */
package dictionary2;

import androidx.biometric.u_2;

import app.config.ConfigSource;

import dictionary.DictionaryEntry;

import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import fr.lordatix.core.dictionary.Dictionary;
import fr.lordatix.core.dictionary.DictionaryInfo;
import fr.lordatix.core.dictionary.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

import zu.h_2;

public final class DictionaryRepositoryImpl implements ConfigSource {
    /**
     * Set once from the constructor's DictionariesManagerImpl; every write and every lookup goes
     * through it.
     */
    public final DictionaryStore store;

    public DictionaryRepositoryImpl(DictionariesManagerImpl store) {
        this.store = store;
    }

    @Override
    public final void setListener(dictionary.Dictionary dictionary) {
        h_2.f(dictionary, "dictionary");
        Dictionary dict = new Dictionary();
        dictionary.DictionaryInfo info = dictionary.info;
        dict.setInfo(new DictionaryInfo(info.name, info.version));
        Iterable<DictionaryEntry> entries = dictionary.entries;
        // collectionSizeOrDefault sizes the list from the entry count when entries is a
        // Collection, else uses 10; this only affects initial capacity, not the result.
        ArrayList<DictionaryItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        // Copies each entry's key and value in iteration order, so item order follows entry order
        // and duplicate keys stay as separate items.
        for (DictionaryEntry entry : entries) {
            DictionaryItem item = new DictionaryItem();
            item.setKey(entry.key);
            item.setValue(entry.value);
            items.add(item);
        }
        dict.setEntries(items);
        // The list returned by u_2.M for the converted dictionary reaches addOrUpdate in a single
        // call.
        List dictionaries = u_2.M(dict);
        this.store.addOrUpdate(dictionaries);
    }

    @Override
    public final String getValue(String dictionaryName, String key) {
        h_2.f(dictionaryName, "dictionaryName");
        h_2.f(key, "key");
        return this.store.getValue(dictionaryName, key);
    }
}
