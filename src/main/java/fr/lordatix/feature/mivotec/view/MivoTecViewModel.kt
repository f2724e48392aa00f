/*
 * Holds one view model per KYC step, all built from the same string and colour providers and bound
 * by the fragment. showData pushes one loaded MivoTec into every step as a not-yet-edited state,
 * with keys kept for the spinners and labels or hints for display. changes() reads each step's
 * state back, validates it, and for each value picks the edited one or the loaded one into an
 * UpdateMivoTecRequest. Because changes() reads every state with !! and takes the loaded data from
 * the family state, it depends on showData having run first.
 */
package fr.lordatix.feature.mivotec.view

import java.util.Date
import app.helpers.DateFormatter
import app.mivotec.viewstate.KycContactViewState
import app.mivotec.viewstate.KycFamilySituationViewState
import app.mivotec.viewstate.KycFinancialViewState
import app.mivotec.viewstate.KycPersonalInformationViewModel
import app.mivotec.viewstate.KycPersonalInformationViewState
import app.mivotec.viewstate.KycTaxViewModel
import app.mivotec.viewstate.KycTaxViewState
import fr.lordatix.feature.mivotec.view.vm.KYCContactViewModel
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewModel
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewState
import fr.lordatix.feature.mivotec.view.vm.KycFamilySituationViewModel
import fr.lordatix.feature.mivotec.view.vm.KycFinancialViewModel
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewModel
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewState
import app.request.UpdateMivoTecRequest
import kyc.KycKeyValue
import kyc.MivoTec
import resources.ColorProvider
import resources.StringProvider

/** The KYC form: one view model for each of its steps. */
internal class MivoTecViewModel(stringProvider: StringProvider, colorProvider: ColorProvider) {
    /**
     * The personal information and tax steps start from an explicit empty state, and changes()
     * never reads them.
     */
    @JvmField val personalInformationViewModel = KycPersonalInformationViewModel(stringProvider, colorProvider, KycPersonalInformationViewState())
    @JvmField val addressViewModel = KycAddressViewModel(stringProvider, colorProvider)
    @JvmField val contactViewModel = KYCContactViewModel(stringProvider, colorProvider)
    @JvmField val familySituationViewModel = KycFamilySituationViewModel(stringProvider, colorProvider)
    @JvmField val professionalViewModel = KycProfessionalViewModel(stringProvider, colorProvider)
    @JvmField val financialViewModel = KycFinancialViewModel(stringProvider, colorProvider)
    @JvmField val taxViewModel = KycTaxViewModel(stringProvider, colorProvider, KycTaxViewState())

    /**
     * Shows the customer's data in every step, read-only: each value as its label, an empty one as
     * the obligatory-field hint, and each choice preselected.
     */
    fun showData(mivoTec: MivoTec) {
        // Every displayed value passes through this same hint builder.
        val hint = addressViewModel::createHintSpannable
        // The personal and tax steps build their whole state from the loaded object.
        personalInformationViewModel.state.value = KycPersonalInformationViewState(mivoTec)
        taxViewModel.state.value = KycTaxViewState(mivoTec)
        // The raw email and phone are kept with orEmpty, so a null becomes "", while the hint gets
        // the email as loaded.
        contactViewModel.state.value = KycContactViewState(false, mivoTec.email.orEmpty(), hint(mivoTec.email), null, null, mivoTec.phoneNumber.orEmpty())
        // Each choice keeps its key (.value) as the selection, and its label goes through the
        // hint.
        familySituationViewModel.state.value = KycFamilySituationViewState(hint(label(mivoTec.maritalStatus)),
            hint(label(mivoTec.householdMembers)), mivoTec, mivoTec.maritalStatus.value, mivoTec.householdMembers.value, false)
        financialViewModel.state.value = KycFinancialViewState(hint(label(mivoTec.rangeOfRevenues)),
            hint(label(mivoTec.rangeOfSavings)), mivoTec, mivoTec.rangeOfRevenues.value, mivoTec.rangeOfSavings.value, false)
        // Statuses "6" and "7" take no profession or employer, as the form's status rules hide them.
        val employed = mivoTec.professionalStatus.value !in listOf("6", "7")
        professionalViewModel.state.value = KycProfessionalViewState(mivoTec, false, if (employed) hint(mivoTec.profession) else null,
            employed, if (employed) hint(mivoTec.employerName) else null, employed, hint(label(mivoTec.professionalStatus)), hint(label(mivoTec.csp1)), true,
            mivoTec.csp1.options, true, hint(label(mivoTec.csp2)), mivoTec.csp2.options, true, mivoTec.profession, true,
            mivoTec.employerName, true, null, null, mivoTec.csp2.value, null, null, null, null, null)
        // The held status and category go through the form's rules, which give the lists under them.
        professionalViewModel.updateProfessionalStatus(mivoTec.professionalStatus.value)
        // Called after the status and before the subcategory, so each rule gets the list made by
        // the one before it.
        professionalViewModel.updateCsp1Category(mivoTec.csp1.value)
        professionalViewModel.updateSocioProfessionalSubcategory(mivoTec.csp2.value)
        val residentialStatusKey = mivoTec.residentialStatus.value
        // Decides whether a host name hint is built and whether the hosting fields are flagged
        // visible.
        val hosted = residentialStatusKey in KycAddressViewState.hostedKeys
        // With street S, zip Z and city C this gives "S\nZ C"; a blank street gives null, so the
        // hint shows instead.
        val address = if (mivoTec.streetNameAndNumber.isNullOrBlank()) null
            else "${mivoTec.streetNameAndNumber}\n${mivoTec.zipCode} ${mivoTec.city}"
        // The host's birth date is passed both as a Date and as formatted text, and Date()
        // supplies the current time for its own slot.
        addressViewModel.state.value = KycAddressViewState(mivoTec, false, hint(address), mivoTec.zipCode.orEmpty(), mivoTec.city.orEmpty(),
            mivoTec.streetNameAndNumber.orEmpty(), mivoTec.apartmentNumber.orEmpty(), mivoTec.buildingName.orEmpty(),
            mivoTec.locality.orEmpty(), null, null, null,
            hint(label(mivoTec.residentialStatus)), if (hosted) hint("${mivoTec.hostFirstName} ${mivoTec.hostname}") else null,
            residentialStatusKey, residentialStatusKey in KycAddressViewState.hostLinkKeys, hosted, mivoTec.hostingType.value,
            mivoTec.hostLink.value, mivoTec.hostBirthPlace, mivoTec.hostname, mivoTec.hostFirstName, mivoTec.hostLink.options,
            Date(), mivoTec.hostBirthDate, DateFormatter.formatDateTime(mivoTec.hostBirthDate), null, null, null, null, null, null)
    }

    /**
     * The data to save: each edited step's values, the loaded ones of a step left as it was, and
     * the host's birth date as last picked (the loaded one until then); null while a step misses a
     * required value, which its fields show.
     */
    fun changes(): UpdateMivoTecRequest? {
        // Each step's state must be non-null, or !! throws; showData sets all of them.
        val address = addressViewModel.state.value!!
        val contact = contactViewModel.state.value!!
        val family = familySituationViewModel.state.value!!
        val professional = professionalViewModel.state.value!!
        val financial = financialViewModel.state.value!!
        // The || stops at the first failing check, so the steps after it are not checked on that
        // call.
        if (!contact.isEmailValid() || !family.isComplete() || !professional.isValid() || !financial.isComplete()) {
            return null
        }
        // The loaded data comes from the family state, which showData built from the same MivoTec
        // as every other step.
        val data = family.mivoTec
        // With edited true and selection "X" this gives "X"; with edited false it gives the loaded
        // key; a null either way becomes "".
        fun choice(edited: Boolean, selected: String?, loaded: KycKeyValue) = (if (edited) selected else loaded.value).orEmpty()
        // The street, zip code and city depend on the address edit flag; building, apartment,
        // locality and the host fields other than the birth date are always the loaded values, and
        // the email always comes from the contact state.
        return UpdateMivoTecRequest(
            if (address.isEdited) address.zipCode else data.zipCode.orEmpty(),
            if (address.isEdited) address.city else data.city.orEmpty(),
            if (address.isEdited) address.streetNameAndNumber else data.streetNameAndNumber.orEmpty(),
            data.buildingName, data.apartmentNumber, data.locality, contact.email,
            choice(family.isEdited, family.selectedMaritalStatusKey, data.maritalStatus),
            if (professional.isEdited) professional.profession else data.profession,
            if (professional.isEdited) professional.employerName else data.employerName,
            choice(address.isEdited, address.selectedResidentialStatusKey, data.residentialStatus),
            choice(professional.isEdited, professional.selectedProfessionalStatusKey, data.professionalStatus),
            if (professional.isEdited) professional.selectedCsp1Key else data.csp1.value,
            if (professional.isEdited) professional.selectedCsp2Key else data.csp2.value,
            choice(financial.isEdited, financial.selectedRangeOfRevenuesKey, data.rangeOfRevenues),
            choice(financial.isEdited, financial.selectedRangeOfSavingsKey, data.rangeOfSavings),
            choice(family.isEdited, family.selectedHouseholdMembersKey, data.householdMembers),
            data.hostFirstName, data.hostname, data.hostBirthPlace, data.hostingType.value, data.hostLink.value,
            address.hostBirthDate, data.fiscalResidence, data.fatca)
    }

    /**
     * Used only by showData, always wrapped in the hint builder.
     */
    private fun label(choice: KycKeyValue): String? = ValueLookupKt.findValueByKey(choice)
}
