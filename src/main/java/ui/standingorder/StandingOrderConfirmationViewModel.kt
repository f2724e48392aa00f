package ui.standingorder

import app.intents.TransferNavigator
import app.state2.StoreBase
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.feature.transfer.standingorder.confirmation.StandingOrderConfirmationModel
import resources.StringProvider

/**
 * The standing order that was just created: its message names the periodicity, the recipient and
 * the amount, and the button leaves the transfer flow's screens for the standing order list.
 */
class StandingOrderConfirmationViewModel(val interactor: TransferNavigator, private val stringProvider: StringProvider) : StoreBase {
    val text = ObservableString("")

    fun bind(model: StandingOrderConfirmationModel) {
        text.set(
            stringProvider.getFormattedString(
                R.string.standing_order_confirmation_message,
                model.periodicityLiteral, model.recipientName, model.amount.toPlainString(), model.currency
            )
        )
    }
}
