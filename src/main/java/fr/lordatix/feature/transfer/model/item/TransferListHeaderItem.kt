/*
 * Fixed section headers for the transfer list, each holding a string resource label and all
 * reporting view type 0.
 */
package fr.lordatix.feature.transfer.model.item

import androidx.annotation.StringRes

import fr.lordatix.R

import app.transfer.state.ListItem

enum class TransferListHeaderItem(
    @StringRes
    val transferHeaderLabel: Int
) : ListItem {

    MAKE_TRANSFER_HEADER(R.string.make_transfer_label),
    MANAGE_TRANSFER_HEADER(R.string.manage_transfer_label),
    MANAGE_DIRECT_DEBITS_HEADER(R.string.manage_direct_debits_label);

    override val viewType: Int
        get() = 0
}
