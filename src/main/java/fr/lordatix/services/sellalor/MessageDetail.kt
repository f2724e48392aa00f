/*
 * Mutable key/value message entry with value-based equality and a readable string form.
 */
package fr.lordatix.services.sellalor

import java.util.Objects

class MessageDetail {
    /**
     * Both properties are lateinit, so equals, hashCode or toString throw if called before key and
     * value are assigned.
     */
    lateinit var key: String
    lateinit var value: String

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass means an instance of a subclass is never equal to a plain
        // MessageDetail.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as MessageDetail
        return key == that.key && value == that.value
    }

    override fun hashCode(): Int {
        // Combines both strings, keeping equal pairs at equal hash codes as equals requires.
        return Objects.hash(key, value)
    }

    override fun toString(): String {
        return "MessageDetail{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}'
    }
}
