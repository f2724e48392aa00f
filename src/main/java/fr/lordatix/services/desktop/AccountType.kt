/*
 * Pairs each account type with a drawable and a string resource, and only the string id is
 * readable outside the enum.
 */
package fr.lordatix.services.desktop

import fr.lordatix.R

enum class AccountType(
    private val iconResource: Int,
    val text: Int,
) {
    CURRENT(R.drawable.current_account_icon, R.string.external_account_type_current),
    SAVINGS(R.drawable.savings_account_icon, R.string.external_account_type_savings),
    CREDIT(R.drawable.credit_card_icon, R.string.external_account_type_credit),
    /**
     * UNKNOWN carries icon id 0 and the empty string.
     */
    UNKNOWN(0, R.string.empty)
}
