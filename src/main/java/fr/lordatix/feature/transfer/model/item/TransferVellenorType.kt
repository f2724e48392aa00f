/*
 * A list row for an international transfer option, holding title, description and icon resource
 * ids plus the service it opens.
 */
package fr.lordatix.feature.transfer.model.item

import app.transfer.state.ListItem

data class TransferVellenorType(
        val title: Int,
        val description: Int,
        val icon: Int,
        val type: TransferVellenorType.TYPE)
    : ListItem {
    // View type of Vellenor transfer items
    override val viewType: Int
        get() = 4

    enum class TYPE {
        RIA,
        AIRTIME
    }
}
