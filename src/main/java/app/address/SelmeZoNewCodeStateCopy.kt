package app.address

/** The data-class copy of SelmeZoNewCodeState: the same state with the given values changed. */
fun SelmeZoNewCodeState.copy(
    street: String = this.street,
    flatNumber: String = this.flatNumber,
    buildingName: String = this.buildingName,
    region: String = this.region,
    postalCode: String = this.postalCode,
    inProgress: Boolean = this.inProgress,
) = SelmeZoNewCodeState(street, flatNumber, buildingName, region, postalCode, inProgress)
