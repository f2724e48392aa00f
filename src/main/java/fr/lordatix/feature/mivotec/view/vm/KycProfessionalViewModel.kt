/*
 * Holds the state of a KYC professional-situation form and keeps its three linked choices
 * consistent as selections change. A professional-status change rebuilds the CSP1 category list
 * and passes its first key to updateCsp1Category. That call filters the CSP2 sub-category options
 * by key prefix and passes the first one to updateSocioProfessionalSubcategory, so one status
 * change cascades down all three levels. Later steps re-read state.value after earlier updateState
 * calls in the same method. Each setter also sets or clears its field's obligatory-field error
 * text.
 */
package fr.lordatix.feature.mivotec.view.vm

import androidx.lifecycle.map
import fr.lordatix.R
import kyc.KycKeyValueModel
import logging.AppLogger
import resources.ColorProvider
import resources.StringProvider

class KycProfessionalViewModel(
    stringProvider: StringProvider,
    resourceProvider: ColorProvider
) : BaseViewModel2<KycProfessionalViewState>(
    stringProvider,
    resourceProvider,
    KycProfessionalViewState()
) {

    /**
     * Recomputed from the state on each emission, so it follows every updateState call made by the
     * methods below.
     */
    val isValid = state.map { viewState ->
        viewState.isValid()
    }

    /**
     * Only the edit flag changes; the selections and errors are left as they are.
     */
    fun onEditProfessionalSituationClicked() {
        updateState {
            it.copy(
                isEdited = true
            )
        }
    }

    fun updateCsp1Category(newValue: String?) {
        // The category already held (its list showing it again) keeps the sub-category chosen.
        if (newValue == state.value!!.selectedCsp1Key) return
        updateState {
            it.copy(
                csp1Value = newValue
            )
        }

        val professionalStatusKey = state.value!!.selectedProfessionalStatusKey

        // Statuses "6" and "7" never show a category error, whatever the value; for example, "00"
        // gives the obligatory hint under status "1" but null under status "6".
        if (professionalStatusKey == "6" || professionalStatusKey == "7") {
            updateState { it.copy(csp1ErrorText = null) }
        } else if (newValue.isNullOrEmpty() || newValue == "00" ) {
            updateState { it.copy(csp1ErrorText = stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint)) }
        }
        else {
            updateState { it.copy(csp1ErrorText = null) }
        }

        // A null key stops here, so the CSP2 options and visibilities keep their previous values.
        newValue?.let { key ->
            var csp2Options = emptyList<KycKeyValueModel>()
            var optionsVisible = true
            var noEdit = true

            // A key absent from csp1List is replaced by the list's first key, which is also stored
            // as the selection; csp1List must be non-empty for first() to succeed.
            val _key = if (state.value!!.csp1List.any { it.key == key }) {
                key
            } else {
                AppLogger.log("Cannot handle inconsistent data for csp1. Changing csp1 key for first available")
                state.value!!.csp1List.first().key.also { firstKey ->
                    updateState { it.copy(csp1Value = firstKey) }
                }
            }

            // Key "10" leaves csp2Options empty and both flags true, so the CSP2 list is hidden
            // while the profession and employer fields stay shown.
            if (_key == "10") {
                // this category has no CSP2 options
            } else if (state.value!!.selectedProfessionalStatusKey == "6") {
                // Status "6" clears the profession and employer name and hides both fields,
                // leaving the CSP2 options empty.
                updateState {
                    it.copy(
                        profession = null,
                        employerName = null
                    )
                }
                noEdit = false
                optionsVisible = noEdit
            } else if (state.value!!.selectedProfessionalStatusKey == "7") {
                updateState {
                    it.copy(
                        profession = null,
                        employerName = null
                    )
                }

                noEdit = false
                optionsVisible = noEdit
                // Status "7" keeps only sub-categories whose key starts with "80", the CSP1 key
                // that updateProfessionalStatus pins for this status, then passes the list to
                // addDefaultOption.
                csp2Options = state.value!!
                    .mivoTec
                    .csp2
                    .options
                    .filter { csp2Option -> csp2Option.key.startsWith("80") }
                    .apply {
                        BaseViewModel2.OptionListHelper.addDefaultOption(this)
                    }

            } else {
                // Sub-categories are matched by prefix: for CSP1 key "31", an option keyed "3101"
                // is kept and one keyed "3201" is dropped.
                csp2Options = state.value!!
                    .mivoTec
                    .csp2
                    .options
                    .filter { csp2Option -> csp2Option.key.startsWith(_key) }
                    .apply {
                        BaseViewModel2.OptionListHelper.addDefaultOption(this)
                    }
            }

            // The list is visible only when options exist; the other two flags come from the
            // branch chosen above.
            updateState {
                it.copy(
                    csp2Options = csp2Options,
                    csp2OptionsVisible = csp2Options.isNotEmpty(),
                    csp2NoEditVisible = noEdit,
                    csp2Visible = optionsVisible
                )
            }
            // Selects the first option, or null when the list is empty, which sets the CSP2 error
            // text.
            updateSocioProfessionalSubcategory(csp2Options.firstOrNull()?.key)
        }
    }

    /**
     * Blank input such as "  " counts as missing here, whereas the CSP keys only test for null,
     * empty or "00".
     */
    fun updateEmployerName(employerName: String?) {
        if (employerName.isNullOrBlank()) {
            updateState { it.copy(employerNameErrorText = stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint)) }
        } else {
            updateState { it.copy(employerNameErrorText = null) }
        }
        updateState {
            it.copy(
                employerName = employerName
            )
        }
    }

    /**
     * Mirrors updateEmployerName: the error text is decided first, then the raw value is stored,
     * blank or not.
     */
    fun updateProfession(profession: String?) {
        if (profession.isNullOrBlank()) {
            updateState { it.copy(professionErrorText = stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint)) }
        } else {
            updateState { it.copy(professionErrorText = null) }
        }
        updateState { it.copy(profession = profession) }
    }

    /**
     * Updates the professional status and rebuilds the CSP1 options that go with it.
     * */
    fun updateProfessionalStatus(newValue: String?) {
        // The status already held (its list showing it again) keeps the categories chosen.
        if (newValue == state.value!!.selectedProfessionalStatusKey) return
        // Stored first because updateCsp1Category, called at the end, reads
        // selectedProfessionalStatusKey to choose its branch.
        updateState { it.copy(professionalStatusIndex = newValue) }

        if (newValue.isNullOrEmpty() || newValue == "00") {
            updateState { it.copy(professionalStatusErrorText = stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint)) }
        } else {
            updateState { it.copy(professionalStatusErrorText = null) }
        }

        var csp1OptionsForRV = listOf<KycKeyValueModel>()
        var csp1OptionsForRVVisible = true
        var csp1Key: String? = null
        // The list is rebuilt only when the state already has non-empty csp1Options; otherwise
        // csp1List becomes empty and updateCsp1Category receives null.
        if (state.value != null && state.value?.csp1Options != null) {
            if (state.value != null && state.value?.csp1Options.isNullOrEmpty()) {
            } else {
                // Status "6" pins the list to the single option keyed "70" and hides it; first()
                // throws if the mivoTec options hold no such key.
                if (newValue == "6") {
                    val unemployedOption =
                        state.value!!.mivoTec.csp1.options.first { it.key == "70" }

                    csp1OptionsForRV = listOf(unemployedOption)
                    csp1OptionsForRVVisible = false
                    csp1Key = "70"

                } else if (newValue == "7") {
                    // Status "7" does the same with the option keyed "80".
                    val retiredOption =
                        state.value!!.mivoTec.csp1.options.first { it.key == "80" }

                    csp1OptionsForRV = listOf(retiredOption)
                    csp1OptionsForRVVisible = false
                    csp1Key = "80"
                } else {
                    if (newValue != null && newValue != "") {

                        // addDefaultOption is applied to the mivoTec list before the filter, and
                        // the keys "70" and "80" are removed so they stay reserved for statuses
                        // "6" and "7".
                        csp1OptionsForRV = state.value!!.mivoTec.csp1.options
                            .apply {
                                BaseViewModel2.OptionListHelper.addDefaultOption(this)
                            }
                            .filter { csp1Option -> csp1Option.key != "70" && csp1Option.key != "80" }
                        csp1OptionsForRVVisible = true
                        csp1Key = csp1OptionsForRV.first().key
                    } else {
                        // A null or empty status keeps every option, including "70" and "80".
                        csp1OptionsForRV = state.value!!.mivoTec.csp1.options.apply {
                            BaseViewModel2.OptionListHelper.addDefaultOption(this)
                        }

                        csp1OptionsForRVVisible = true
                        csp1Key = csp1OptionsForRV.first().key
                    }
                }
            }
        }
        // Written before the cascade because the consistency check in updateCsp1Category looks
        // keys up in csp1List.
        updateState {
            it.copy(
                csp1List = csp1OptionsForRV,
                csp1NoEditVisible = csp1OptionsForRVVisible
            )
        }

        // If this key equals the current CSP1 selection, the same-value guard in
        // updateCsp1Category stops the cascade and the CSP2 options are not rebuilt.
        updateCsp1Category(csp1Key)
    }

    /**
     * Unlike the two levels above, there is no same-value guard, so each call rewrites both the
     * value and its error text.
     */
    fun updateSocioProfessionalSubcategory(newValue: String?) {
        updateState { it.copy(csp2Value = newValue) }

        if (newValue.isNullOrEmpty() || newValue == "00") {
            updateState { it.copy(csp2ErrorText = stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint)) }
        } else {
            updateState { it.copy(csp2ErrorText = null) }
        }
    }
}

/**
 * The state with the given fields changed, under this form's names: the CSP keys and the status
 * index are the selected keys, the CSP2 options its list, and the CSP2 visibilities those of the
 * profession and employer fields, which statuses "6" and "7" hide. The fields that copy takes no
 * argument for are kept through the mask.
 */
private fun KycProfessionalViewState.copy(
    isEdited: Boolean = this.isEdited,
    csp1Value: String? = selectedCsp1Key,
    csp1ErrorText: String? = this.csp1ErrorText,
    profession: String? = this.profession,
    employerName: String? = this.employerName,
    csp2Options: List<KycKeyValueModel> = csp2List,
    csp2OptionsVisible: Boolean = csp2ListVisible,
    csp2NoEditVisible: Boolean = professionVisible,
    csp2Visible: Boolean = employerNameVisible,
    employerNameErrorText: String? = this.employerNameErrorText,
    professionErrorText: String? = this.professionErrorText,
    professionalStatusIndex: String? = selectedProfessionalStatusKey,
    professionalStatusErrorText: String? = this.professionalStatusErrorText,
    csp1List: List<KycKeyValueModel> = this.csp1List,
    csp1NoEditVisible: Boolean = csp1ListVisible,
    csp2Value: String? = selectedCsp2Key,
    csp2ErrorText: String? = this.csp2ErrorText
) = KycProfessionalViewState.copy(
    this, isEdited, csp1List, csp1NoEditVisible, csp2Options, csp2OptionsVisible, profession, csp2NoEditVisible,
    employerName, csp2Visible, professionalStatusIndex, csp1Value, csp2Value, professionErrorText,
    employerNameErrorText, professionalStatusErrorText, csp1ErrorText, csp2ErrorText, 0x9FD
)
