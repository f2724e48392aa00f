/*
 * Builds the consent list shown on screen and drives a consent change through several steps.
 * getConsents maps each consent to a list item, and the item callbacks record the chosen consent
 * in selectedConsent. changeConsent then takes that consent and runs the intermediate use case.
 * Next it asks the view for a PIN by posting a coroutine continuation, runs the final use case
 * with that PIN and reloads the list. Linked items post their link and defer the change until
 * onResume sees a pending selectedConsent.
 */
package fr.lordatix.cleanarch.features.consentmanagement

import android.text.SpannableString
import android.text.style.UnderlineSpan

import fr.lordatix.R

import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsFinalUseCase
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsIntermediateUseCase

import usecases.GetConsentListUseCase

import items.ConsentItem
import items.ConsentsState

import models.Consent
import models.ConsentLink

import livedata.SingleLiveEvent

import zc.c_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

@c_2
open class ConsentManagementViewModel(
    private val getConsentListUseCase: GetConsentListUseCase,
    private val changeConsentsIntermediateUseCase: ChangeConsentsIntermediateUseCase,
    private val changeConsentsFinalUseCase: ChangeConsentsFinalUseCase
) : BaseViewModel<ConsentsState>(ConsentsState()) {

    /**
     * Pending consent for changeConsent; set by item callbacks and cleared as soon as
     * changeConsent reads it.
     */
    private var selectedConsent: Consent? = null
    /**
     * The view must resume each posted continuation, or the coroutine in changeConsent stays
     * suspended.
     */
    open val pinRequests = SingleLiveEvent<Continuation<CharArray?>>()
    open val wrongPinRequests = SingleLiveEvent<Continuation<CharArray?>>()
    open val consentsState = SingleLiveEvent<ConsentLink>()

    override val titleRes: Int?
        get() = R.string.consent_management_title

    private fun getConsents() {
        launchCoroutine {
            val consents =
                getConsentListUseCase.invoke(Unit)
            // The header always comes first, so with N consents the list holds N+1 items.
            val items = mutableListOf<ConsentItem>(ConsentItem.Header)
            items.addAll(consents.mapIndexed { index, consent ->
                val isLast = index == consents.lastIndex
                // A consent with a link becomes a Linked item, and one without becomes a Toggle.
                consent.link?.let {
                    ConsentItem.Linked(
                        consent = consent,
                        title = consent.title,
                        description = consent.description,
                        details = consent.details,
                        isLast = isLast,
                        linkTitle = SpannableString(it.text).apply {
                            // The underline spans the whole link text, from 0 to its length.
                            setSpan(
                                UnderlineSpan(),
                                0,
                                consent.link!!.text.length,
                                0
                            )
                        }
                    ) {
                        // Stored unchecked so that onResume, once the view returns from the link,
                        // runs changeConsent(true) with it.
                        selectedConsent = it.consent.copy(isChecked = false)
                        consentsState.postValue(it.consent.link!!)
                    }
                } ?: ConsentItem.Toggle(
                    consent = consent,
                    title = consent.title,
                    description = consent.description,
                    details = consent.details,
                    isChecked = consent.isChecked,
                    isLast = isLast,
                    onCheckedChangeListener = { isChecked, toggle ->
                        selectedConsent =
                            toggle.consent.copy(isChecked = isChecked)
                        changeConsent(isChecked = false)
                    })
            })
            // Replaces all items and ends loading, including after a reload triggered by
            // changeConsent.
            updateState { it.copy(isLoading = false, items = items) }
        }
    }

    // Suspends until the view resumes the continuation with the entered PIN
    private suspend fun requestPin(wrongPin: Boolean): CharArray? = suspendCoroutine { cont ->
        if (wrongPin)
            // changeConsent passes its isChecked here, so only true routes the request to
            // wrongPinRequests.
            wrongPinRequests.postValue(cont)
        else
            pinRequests.postValue(cont)
    }

    override fun onStart() {
        super.onStart()
        getConsents()
    }

    override fun onResume() {
        super.onResume()
        // Only runs when a Linked item left a pending consent.
        if (selectedConsent != null) changeConsent(true)
    }

    /**
     * Requires selectedConsent to be set. It is cleared before the intermediate call, so a later
     * onResume does not repeat the change.
     */
    open fun changeConsent(isChecked: Boolean) {
        launchCoroutine {
            updateState { it.copy(isLoading = true) }
            changeConsentsIntermediateUseCase.invoke(
                ChangeConsentsIntermediateUseCase.Params(consent = selectedConsent!!.also { selectedConsent = null })
            )
            val pin = requestPin(isChecked)
            // A null PIN skips the final step, but the list is still reloaded.
            pin?.let {
                changeConsentsFinalUseCase.invoke(
                    ChangeConsentsFinalUseCase.Params(pin)
                )
            }
            getConsents()
        }
    }
}
