package fr.lordatix.domain.model.stet

import java.io.Serializable
import java.math.BigDecimal

/**
 * Destructuring follows this private order, so component3 is balance and component4 is
 * internalAccount, unlike the public constructor's argument order.
 */
data class StetAccountInfo private constructor(
    val iban: String,
    val name: String,
    val balance: BigDecimal,
    val internalAccount: String,
) : Serializable {

    // Public constructor takes the internal account first, as the answer's mapper passes it
    constructor(internalAccount: String, iban: String, name: String, balance: BigDecimal) :
        this(iban, name, balance, internalAccount)

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
