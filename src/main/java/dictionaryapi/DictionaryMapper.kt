package dictionaryapi

import api.dto.DictionaryResponse
import dictionary.Dictionary
import dictionary.DictionaryEntry
import dictionary.DictionaryInfo

/** A dictionary as the bank sends it (name, version, key/value entries), in the app's model. */
object DictionaryMapper {
    @JvmStatic
    fun toDictionary(response: DictionaryResponse): Dictionary = Dictionary(
        DictionaryInfo(response.info.dictionaryName, response.info.dictionaryVersion),
        response.entries.map { DictionaryEntry(it.entryKey, it.entryValue) }
    )
}
