package app.firstpayment2

import fr.lordatix.services.firstpayment.FirstPaymentStatus

/** The data-class copy of FirstPaymentViewState, under the names the first payment dialog gives. */
fun FirstPaymentViewState.copy(
    inProgress: Boolean = this.inProgress,
    firstPaymentStatus: FirstPaymentStatus = this.firstPaymentStatus,
    firstPaymentTextId: Int = this.firstPaymentTextId,
    addressHeaderTextId: Int = this.addressHeaderTextId,
    street: String = this.street,
    flatNumber: String = this.flatNumber,
    buildingName: String = this.buildingName,
    region: String = this.region,
    postalCode: String = this.postalCode,
) = FirstPaymentViewState(inProgress, firstPaymentStatus, firstPaymentTextId, addressHeaderTextId, street, flatNumber,
    buildingName, region, postalCode)
