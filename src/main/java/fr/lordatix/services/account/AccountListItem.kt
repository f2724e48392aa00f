/*
 * Serializable model of one account entry; every property has a default, so Kotlin also generates
 * a no-argument constructor.
 */
package fr.lordatix.services.account

import java.io.Serializable
import java.math.BigDecimal

class AccountListItem(
    var AccountInfoType: Int = 0,
    var AvailableBalance: String? = null,
    var AvailableBalanceDec: BigDecimal? = null,
    var Balance: String? = null,
    var FullNumber: String? = null,
    var Name: String? = null,
    var Number: String? = null,
    var OwnFund: String? = null,
    var Type: String? = null,
    var UniqueId: ByteArray? = null
) : Serializable {

    companion object {
        /**
         * Keep this fixed so previously serialized items still deserialize.
         */
        private const val serialVersionUID = 4380984452766418634L
    }
}
