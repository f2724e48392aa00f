/*
 * One key-value entry of a dictionary, with both parts nullable.
 */
package fr.lordatix.core.dictionary

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

class DictionaryItem: Serializable {

    companion object {
        private const val serialVersionUID = -4214457232673083636L
    }

    @b_2("key")
    var key: String? = null

    @b_2("value")
    var value: String? = null

    /**
     * True when value contains four dashes, and also when value is null.
     */
    fun hasMaskedValue(): Boolean {
        return value?.contains("----") ?: true
    }
}
