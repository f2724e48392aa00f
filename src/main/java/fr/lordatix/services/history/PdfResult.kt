/*
 * Holds document bytes, a content type and a name in private fields that Gson fills from the
 * PdfContent, ContentType and Name keys.
 */
package fr.lordatix.services.history

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Retourne le contenu d'un releve PDF.
 */
data class PdfResult constructor(
    @field:b_2("PdfContent")
    private val pdfContent: ByteArray? = null,

    @field:b_2("ContentType")
    private val contentType: String? = null,

    @field:b_2("Name")
    private val name: String? = null
) : Serializable {

    /**
     * Overridden because a data class compares a ByteArray by reference; contentEquals compares
     * the bytes and treats two null arrays as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PdfResult
        if (!pdfContent.contentEquals(other.pdfContent)) return false
        if (contentType != other.contentType) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Matches equals by using contentHashCode for the bytes and 0 for any null, folded with 31, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = pdfContent?.contentHashCode() ?: 0
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }

}
