/*
 * Maps each kind of shared list entry to the drawable resource used as its icon.
 */
package fr.lordatix.cleanarch.features.myaccounts.model

import fr.lordatix.R

enum class SharedListIconType(val iconResource: Int) {
    EXTERNAL_ACCOUNT(R.drawable.ic_external_account_aggregation),
    WE_START(R.drawable.ic_westart_red_logo_small),
    SHARED_EXPENSES(R.drawable.ic_shared_expenses_small),
    MONEY_POT(R.drawable.ic_money_pot_small)
}
