/*
 * Identifies a dictionary by a nullable name and version, and compares by value so that two infos
 * are equal when both fields match.
 */
package fr.lordatix.core.dictionary

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

class DictionaryInfo(@b_2("name") var name: String?,
                                                          @b_2("version") var version: String?) : Serializable {

    /**
     * No-argument constructor that leaves both fields null, for reflective creators such as Gson.
     */
    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictionaryInfo) return false

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Combines the two field hashes with multiplier 31 and counts a null field as 0, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DictionaryInfo(name=$name, version=$version)"
    }
}
