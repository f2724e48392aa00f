/*
 * Holds a dictionary deserialized by Gson: an optional info block, a list of key-value entries,
 * and null-tolerant shortcuts to the info's name and version.
 */
package fr.lordatix.core.dictionary

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

class Dictionary: Serializable {
    @b_2("info")
    var info: DictionaryInfo? = null

    @b_2("entries")
    var entries: MutableList<DictionaryItem> = ArrayList()

    val infoName: String?
        get() = info?.name

    val infoVersion: String?
        get() = info?.version
}
