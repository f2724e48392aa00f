/*
 * Wraps a non-null string mapped to the JSON field body. The property is private, so equality,
 * hashing and toString are the only ways it shows outside the class.
 */
package fr.lordatix.services.talvira

import com.google.gson.annotations.SerializedName as JsonFieldName

class TalviraRequest(@JsonFieldName("body") private val body: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalviraRequest) return false

        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = body.hashCode()
        return result
    }

    override fun toString(): String = "TalviraRequest(body=$body)"
}
