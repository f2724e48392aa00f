package amount

import androidx.annotation.StringRes
import app.transfer.state.ListItem

/**
 * A header row of the transfer type list: its title.
 */
class AmountState(@JvmField @StringRes val textRes: Int) : ListItem {
    override val viewType: Int
        get() = 3
}
