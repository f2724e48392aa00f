/*
 * Describes one transfer mode with its price, currency, delivery time and amount limits, mapped to
 * JSON by Gson through b_2 keys equal to the property names. TransferForm keeps one as
 * transferModeIntermediateResult and compares it through the equals below.
 */
package fr.lordatix.services.transfer

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as b_2

/**
 * Transfer mode.
 *
 */
public class TransferMode : Serializable {
    @b_2("name")
    public var name: String? = null

    @b_2("displayName")
    public var displayName: String? = null

    @b_2("price")
    public var price: BigDecimal? = null

    @b_2("currency")
    public var currency: String? = null

    @b_2("deliveryTime")
    public var deliveryTime: String? = null

    @b_2("amountUpperLimit")
    public var amountUpperLimit: BigDecimal? = null

    @b_2("amountLowerLimit")
    public var amountLowerLimit: BigDecimal? = null

    /**
     * Compares all seven fields with ==, so null matches only null. BigDecimal limits differ when
     * their scale does, for example 500 against 500.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferMode) return false

        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (deliveryTime != other.deliveryTime) return false
        if (amountUpperLimit != other.amountUpperLimit) return false
        if (amountLowerLimit != other.amountLowerLimit) return false

        return true
    }

    /**
     * Uses the same 31-based fold as TransferForm over the fields that equals uses, with 0
     * standing for null, so equal modes hash alike.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (amountUpperLimit?.hashCode() ?: 0)
        result = 31 * result + (amountLowerLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferMode(name=$name, displayName=$displayName, price=$price, " +
                "currency=$currency, deliveryTime=$deliveryTime, amountUpperLimit=$amountUpperLimit, " +
                "amountLowerLimit=$amountLowerLimit)"
    }

    /**
     * Compatibility.
     */
    companion object {
        /**
         * Fixed at 1 for Java serialization; Gson skips static fields.
         */
        private const val serialVersionUID = 1L
    }
}
