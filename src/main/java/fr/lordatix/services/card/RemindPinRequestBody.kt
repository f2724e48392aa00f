/*
 * Request body holding one encrypted card number, with equality, hash code and text form all based
 * on that number alone.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

class RemindPinRequestBody {

    @JsonFieldName("encryptedCardNumber")
    lateinit var encryptedCardNumber: String

    /**
     * Reads the lateinit field on both objects, so comparing before it is set throws
     * UninitializedPropertyAccessException, as hashCode and toString do too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemindPinRequestBody) return false
        return encryptedCardNumber == other.encryptedCardNumber
    }

    override fun hashCode(): Int = encryptedCardNumber.hashCode()

    override fun toString(): String = "RemindPinRequestBody(encryptedCardNumber=$encryptedCardNumber)"
}
