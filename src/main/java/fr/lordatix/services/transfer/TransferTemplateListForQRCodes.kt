/*
 * Wraps the JSON templateList array as a list of TransferTemplateForQRCodes. It stays null when
 * that key is missing.
 */
package fr.lordatix.services.transfer

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

data class TransferTemplateListForQRCodes(
    @field:JsonFieldName("templateList")
    var templateList: List<TransferTemplateForQRCodes>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
