package fr.lordatix.feature.mivotec.view

import app.mivotec.viewstate.KycPersonalInformationViewModel
import app.mivotec.viewstate.KycPersonalInformationViewState
import app.mivotec.viewstate.KycTaxViewModel
import app.mivotec.viewstate.KycTaxViewState
import fr.lordatix.feature.mivotec.view.vm.KYCContactViewModel
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewModel
import fr.lordatix.feature.mivotec.view.vm.KycFamilySituationViewModel
import fr.lordatix.feature.mivotec.view.vm.KycFinancialViewModel
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewModel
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
}
