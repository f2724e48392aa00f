/*
 * Pairs each account-details action with a string resource for its title and a drawable for its
 * icon.
 */
package fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter

import androidx.annotation.DrawableRes
import fr.lordatix.R

enum class AccountDetailsActionItem(val title: Int, @DrawableRes val icon: Int) {

    OPERATIONS(R.string.operations, R.drawable.operations),
    /**
     * Same title and icon as OPERATIONS; only the constant differs.
     */
    OPERATIONS_WESTART(R.string.operations, R.drawable.operations),
    DOCUMENTS(R.string.documents, R.drawable.documents),
    CONTRACT(R.string.contract, R.drawable.contract);

}
