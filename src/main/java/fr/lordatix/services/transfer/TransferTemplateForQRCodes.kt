/*
 * Maps one template entry from JSON. The @field: target puts each annotation on the backing field,
 * where Gson reads it, not on the constructor parameter.
 */
package fr.lordatix.services.transfer

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

data class TransferTemplateForQRCodes(

    @field:JsonFieldName("name")
    var name: String? = null,

    @field:JsonFieldName("senderAccount")
    var senderAccount: String? = null,

    @field:JsonFieldName("isTrusted")
    var isTrusted: Boolean = false

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
