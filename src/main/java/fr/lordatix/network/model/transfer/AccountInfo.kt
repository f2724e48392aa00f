/*
 * Holds one account's balances, identifiers and co-owner list, which Gson fills through the
 * field-level c_2 names. The class implements Serializable, and its equals and hashCode compare
 * all eleven properties in the same order, so the two stay consistent.
 */
package fr.lordatix.network.model.transfer

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is a var with a default, so an instance changed after it is stored in a
 * hash-based set or map gets a new hashCode and can no longer be found there.
 */
class AccountInfo(
    @field:c_2("prevBalance") var prevBalance: BigDecimal? = null,
    @field:c_2("balance") var balance: BigDecimal? = null,
    @field:c_2("ownFunds") var ownFunds: BigDecimal? = null,
    @field:c_2("showOwnFunds") var showOwnFunds: Boolean = false,
    @field:c_2("currency") var currency: String? = null,
    @field:c_2("productName") var productName: String? = null,
    @field:c_2("maskedAccountNo") var maskedAccountNo: String? = null,
    @field:c_2("productInventedName") var productInventedName: String? = null,
    @field:c_2("accountNo") var accountNo: String? = null,
    @field:c_2("iban") var iban: String? = null,
    // Generic list
    @field:c_2("coowners") var coowners: List<Any?>? = null
) : Serializable {

    companion object {

        /**
         * Java serialization checks this value when reading, so data written with a different
         * value fails to deserialize.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * {@inheritDoc}<br></br>
     * <br></br>
     * Compares the object to another just like [Object.equals] but compares
     * lists by content using [List.equals]
     *
     * @return True if the two objects are the same class and the same content, including nested lists' content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // This test also rejects null, since null is never an AccountInfo.
        if (other !is AccountInfo) {
            return false
        }

        // BigDecimal equality includes scale, so balances of 1.0 and 1.00 compare unequal here.
        // The coowners lists are compared element by element, in order.
        return prevBalance == other.prevBalance &&
                balance == other.balance &&
                ownFunds == other.ownFunds &&
                showOwnFunds == other.showOwnFunds &&
                currency == other.currency &&
                productName == other.productName &&
                maskedAccountNo == other.maskedAccountNo &&
                productInventedName == other.productInventedName &&
                accountNo == other.accountNo &&
                iban == other.iban &&
                coowners == other.coowners
    }

    override fun hashCode(): Int {
        // Each property is folded in by multiplying by 31, with null counting as 0, so an
        // all-default instance hashes to 0.
        var result = prevBalance?.hashCode() ?: 0
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (ownFunds?.hashCode() ?: 0)
        // true adds 1 and false adds 0. Seven later multiplications by 31 follow, and Int overflow
        // simply wraps.
        result = 31 * result + (if (showOwnFunds) 1 else 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (maskedAccountNo?.hashCode() ?: 0)
        result = 31 * result + (productInventedName?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (coowners?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, using each value's own toString.
     */
    override fun toString(): String =
        "AccountInfo(prevBalance=$prevBalance, balance=$balance, ownFunds=$ownFunds, showOwnFunds=$showOwnFunds, currency=$currency, productName=$productName, maskedAccountNo=$maskedAccountNo, productInventedName=$productInventedName, accountNo=$accountNo, iban=$iban, coowners=$coowners)"
}
