package fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter

import androidx.annotation.DrawableRes
import resources.Drawables
import resources.Strings

/**
 * Each entry pairs a string resource for the title with a drawable resource for the icon.
 */
enum class AccountDetailsActionItem(val title: Int, @DrawableRes val icon: Int) {

    OPERATIONS(Strings.operations, Drawables.operations),
    /**
     * Same title and icon as OPERATIONS; the two differ only by entry identity, so code must
     * compare entries, not resources.
     */
    OPERATIONS_WESTART(Strings.operations, Drawables.operations),
    DOCUMENTS(Strings.documents, Drawables.documents),
    CONTRACT(Strings.contract, Drawables.contract);

}
