/*
 * Holds a JSON reply whose fields Gson fills by reflection. Callers get read-only access to a
 * customer name and two login flags, and equality covers all three values.
 */
package fr.lordatix.services.notauthenticated

import com.google.gson.annotations.SerializedName as JsonFieldName

class BridaVikResponse {
    @JsonFieldName("customerName")
    var customerName: String? = null
        private set

    @JsonFieldName("mustLoginWithPin")
    var mustLoginWithPin: Boolean = false
        private set

    @JsonFieldName("biometricsAllowed")
    var biometricsAllowed: Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridaVikResponse) return false

        if (customerName != other.customerName) return false
        if (mustLoginWithPin != other.mustLoginWithPin) return false
        if (biometricsAllowed != other.biometricsAllowed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerName?.hashCode() ?: 0
        result = 31 * result + (if (mustLoginWithPin) 1 else 0)
        // biometricsAllowed is nullable, so null is neither equal to false nor hashed like it.
        // Boolean.hashCode gives 1231 for true, so a null name with both flags true hashes to
        // 31*1+1231 = 1262.
        result = 31 * result + (biometricsAllowed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BridaVikResponse(customerName=$customerName, mustLoginWithPin=$mustLoginWithPin, biometricsAllowed=$biometricsAllowed)"
}
