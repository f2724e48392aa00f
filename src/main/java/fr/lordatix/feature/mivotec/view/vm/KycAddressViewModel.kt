package fr.lordatix.feature.mivotec.view.vm

import java.util.Date
import app.helpers.DateFormatter
import kyc.SercaAddressDetails
import resources.ColorProvider
import resources.StringProvider

/**
 * The address step of the KYC form: the address itself and, for a hosted customer, the host.
 */
class KycAddressViewModel(
    stringProvider: StringProvider,
    resourceProvider: ColorProvider
) : BaseViewModel2<KycAddressViewState>(stringProvider, resourceProvider, KycAddressViewState()) {

    fun onEditAddressClicked() {
        updateState { it.copy(isEdited = true) }
    }

    /** The details of a picked address suggestion fill the street, zip code and city. */
    fun updateAddress(details: SercaAddressDetails) {
        updateState {
            it.copy(zipCode = details.zipCode.orEmpty(), city = details.city.orEmpty(),
                streetNameAndNumber = details.streetNameAndNumber.orEmpty())
        }
    }

    /** The host's birth date from the date picker, kept with the text that the form shows. */
    fun updateHostBirthDate(hostBirthDate: Date) {
        updateState { it.copy(hostBirthDate = hostBirthDate, hostBirthDateString = DateFormatter.formatDateTime(hostBirthDate)) }
    }
}

/**
 * The state with the given fields changed; the fields that copy takes no argument for (the data,
 * the read-only texts and the latest birth date) are kept through the mask.
 */
private fun KycAddressViewState.copy(
    isEdited: Boolean = this.isEdited,
    zipCode: String = this.zipCode,
    city: String = this.city,
    streetNameAndNumber: String = this.streetNameAndNumber,
    hostBirthDate: Date? = this.hostBirthDate,
    hostBirthDateString: String? = this.hostBirthDateString
) = KycAddressViewState.copy(
    this, isEdited, zipCode, city, streetNameAndNumber, apartmentNumber, buildingName, locality, zipCodeErrorText,
    cityErrorText, streetNameAndNumberErrorText, selectedResidentialStatusKey, isLinkHostingVisible,
    isHostingTypeVisible, selectedHostTypeKey, selectedHostLinkKey, hostBirthPlace, hostName, hostFirstName,
    hostLinkList, hostBirthDate, hostBirthDateString, hostingTypeStatusErrorText, hostLinkStatusErrorText,
    hostFirstNameErrorText, hostNameErrorText, hostBirthPlaceErrorText, null,
    1 or 4 or 0x1000 or 0x2000 or 0x800000
)
