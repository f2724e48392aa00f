/*
 * Describes one notification service with optional upper and lower amount thresholds, each paired
 * with a flag. It is Serializable, so it can travel inside serialized objects, and value equality
 * covers all six constructor properties.
 */
package fr.lordatix.services.notificationssettings

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

class Service(@JsonFieldName("serviceKey") val serviceKey: String, @JsonFieldName("serviceName") val serviceName: String, @JsonFieldName("amountAbove") val amountAbove: BigDecimal?, @JsonFieldName("isAmountAbove") val isAmountAbove: Boolean, @JsonFieldName("amountBelow") val amountBelow: BigDecimal?, @JsonFieldName("isAmountBelow") val isAmountBelow: Boolean) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Service) return false

        if (serviceKey != other.serviceKey) return false
        if (serviceName != other.serviceName) return false
        // BigDecimal.equals compares scale as well as value. Thresholds of 10.0 and 10.00
        // therefore make two Services unequal and usually hash differently.
        if (amountAbove != other.amountAbove) return false
        // Each flag is compared apart from its amount, so a threshold holding a value with its
        // flag false still differs from one holding no value.
        if (isAmountAbove != other.isAmountAbove) return false
        if (amountBelow != other.amountBelow) return false
        if (isAmountBelow != other.isAmountBelow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceKey.hashCode()
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + (amountAbove?.hashCode() ?: 0)
        result = 31 * result + (if (isAmountAbove) 1 else 0)
        result = 31 * result + (amountBelow?.hashCode() ?: 0)
        result = 31 * result + (if (isAmountBelow) 1 else 0)
        return result
    }

    override fun toString(): String = "Service(serviceKey=$serviceKey, serviceName=$serviceName, amountAbove=$amountAbove, isAmountAbove=$isAmountAbove, amountBelow=$amountBelow, isAmountBelow=$isAmountBelow)"
}
