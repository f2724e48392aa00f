package app.transfer.state

/**
 * A row of the transfer type list; its view type picks the row layout (1 transfer type, 2 divider,
 * 3 header, 4 Vellenor type).
 */
interface ListItem {
    val viewType: Int
}
