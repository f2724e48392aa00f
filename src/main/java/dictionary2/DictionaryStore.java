/*
 * Declares the storage operations for core dictionaries: bulk add or update, clearing, listing
 * keys and dictionaries, and single-value lookup.
 */
package dictionary2;

import fr.lordatix.core.dictionary.Dictionary;
import fr.lordatix.core.dictionary.DictionaryInfo;

import java.util.List;

public interface DictionaryStore {
    void addOrUpdate(List<Dictionary> dictionaries);

    void clear();

    List<String> getKeys(String dictionaryName);

    List<DictionaryInfo> getDictionariesList();

    String getValue(String dictionaryName, String key);
}
