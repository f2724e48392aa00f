/*
 * Holds the state of the first-payment dialog. init stores the client address, then fills the view
 * state with the status, the texts chosen from that status and the formatted address lines. init
 * must run before args is read, because args is lateinit.
 */
package fr.lordatix.feature.firstpayment.main

import app.firstpayment2.FirstPaymentViewState
import app.firstpayment2.copy
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.editAddress.ClientAddressData
import fr.lordatix.services.firstpayment.FirstPaymentStatus
import app.feature.desktop.OfferActions

class FirstPaymentViewModel constructor(@JvmField val repository: OfferActions) :
	BaseViewModel<FirstPaymentViewState>(FirstPaymentViewState()) {
	override val errorRes: Int?
		get() = R.string.first_payment_title
	lateinit var args: ClientAddressData

	fun init(status: FirstPaymentStatus, data: ClientAddressData) {
		args = data
		updateState {
			it.copy(
				firstPaymentStatus = status,
				firstPaymentTextId = when (status) {
					// These two statuses pick the card-related label and address header; any other
					// status gets the plain variants.
					FirstPaymentStatus.FIRST_PAYMENT_TRANSFER, FirstPaymentStatus.FIRST_PAYMENT_AND_CARD_ORDERING -> R.string.first_payment_dialog_top_label_with_card
					else -> R.string.first_payment_dialog_top_label_without_card
				},
				addressHeaderTextId = when (status) {
					FirstPaymentStatus.FIRST_PAYMENT_TRANSFER, FirstPaymentStatus.FIRST_PAYMENT_AND_CARD_ORDERING -> R.string.first_payment_dialog_address_to_send_card
					else -> R.string.first_payment_dialog_address
				},
				street = "${data.buildingNo} ${data.streetType} ${data.street}",
				flatNumber = data.flatNo,
				buildingName = data.buildingName,
				region = data.region,
				postalCode = "${data.postalCode} ${data.town}"
			)
		}
	}
}
