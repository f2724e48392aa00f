package app.state

import app.transfer.state.ListItem

/**
 * A divider row of the transfer type list.
 */
object GenericState : ListItem {
    override val viewType: Int
        get() = 2
}
