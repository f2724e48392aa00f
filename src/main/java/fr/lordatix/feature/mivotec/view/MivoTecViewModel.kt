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
import kyc.KycKeyValue
import kyc.MivoTec
import resources.ColorProvider
import resources.StringProvider

/** The KYC form: one view model for each of its steps. */
internal class MivoTecViewModel(stringProvider: StringProvider, colorProvider: ColorProvider) {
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
        val hint = addressViewModel::createHintSpannable
        personalInformationViewModel.state.value = KycPersonalInformationViewState(mivoTec)
        taxViewModel.state.value = KycTaxViewState(mivoTec)
        contactViewModel.state.value = KycContactViewState(false, mivoTec.email.orEmpty(), hint(mivoTec.email), null, null, mivoTec.phoneNumber.orEmpty())
        familySituationViewModel.state.value = KycFamilySituationViewState(hint(label(mivoTec.maritalStatus)),
            hint(label(mivoTec.householdMembers)), mivoTec, mivoTec.maritalStatus.value, mivoTec.householdMembers.value, false)
        financialViewModel.state.value = KycFinancialViewState(hint(label(mivoTec.rangeOfRevenues)),
            hint(label(mivoTec.rangeOfSavings)), mivoTec, mivoTec.rangeOfRevenues.value, mivoTec.rangeOfSavings.value, false)
        professionalViewModel.state.value = KycProfessionalViewState(mivoTec, false, hint(mivoTec.profession), true,
            hint(mivoTec.employerName), true, hint(label(mivoTec.professionalStatus)), hint(label(mivoTec.csp1)), true,
            mivoTec.csp1.options, false, hint(label(mivoTec.csp2)), mivoTec.csp2.options, false, mivoTec.profession, true,
            mivoTec.employerName, true, mivoTec.professionalStatus.value, mivoTec.csp1.value, mivoTec.csp2.value,
            null, null, null, null, null)
        val residentialStatusKey = mivoTec.residentialStatus.value
        val hosted = residentialStatusKey in KycAddressViewState.hostedKeys
        val address = if (mivoTec.streetNameAndNumber.isNullOrBlank()) null
            else "${mivoTec.streetNameAndNumber}\n${mivoTec.zipCode} ${mivoTec.city}"
        addressViewModel.state.value = KycAddressViewState(mivoTec, false, hint(address), mivoTec.zipCode.orEmpty(), mivoTec.city.orEmpty(),
            mivoTec.streetNameAndNumber.orEmpty(), mivoTec.apartmentNumber.orEmpty(), mivoTec.buildingName.orEmpty(),
            mivoTec.locality.orEmpty(), null, null, null,
            hint(label(mivoTec.residentialStatus)), if (hosted) hint("${mivoTec.hostFirstName} ${mivoTec.hostname}") else null,
            residentialStatusKey, residentialStatusKey in KycAddressViewState.hostLinkKeys, hosted, mivoTec.hostingType.value,
            mivoTec.hostLink.value, mivoTec.hostBirthPlace, mivoTec.hostname, mivoTec.hostFirstName, mivoTec.hostLink.options,
            Date(), mivoTec.hostBirthDate, DateFormatter.formatDateTime(mivoTec.hostBirthDate), null, null, null, null, null, null)
    }

    private fun label(choice: KycKeyValue): String? = ValueLookupKt.findValueByKey(choice)
}
