package app.address.confirmation

/** The data-class copy of AddressEditViewState: the same state with the given values changed. */
fun AddressEditViewState.copy(
    inProgress: Boolean = this.inProgress,
    openedFromFirstPayment: Boolean = this.openedFromFirstPayment,
    country: String = this.country,
    postalCode: String = this.postalCode,
    town: String = this.town,
    street: String = this.street,
    flatNumber: String = this.flatNumber,
    buildingName: String = this.buildingName,
    region: String = this.region,
) = AddressEditViewState(inProgress, openedFromFirstPayment, country, postalCode, town, street, flatNumber, buildingName, region)
