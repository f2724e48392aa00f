/*
 * Keeps the contact form state of the email step: every action becomes updateState calls that swap
 * in a modified copy, and isValid republishes the state's own email check. Entering an email
 * validates it, stores it and then clears the duplicate-email message, which only
 * updateEmailDuplicatedErrorText(true) sets again.
 */
package fr.lordatix.feature.mivotec.view.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.lordatix.R
import resources.ColorProvider
import resources.StringProvider
import app.mivotec.viewstate.KycContactViewState

internal class KYCContactViewModel(
    stringProvider: StringProvider,
    resourceProvider: ColorProvider
) : BaseViewModel2<KycContactViewState>(stringProvider, resourceProvider, KycContactViewState()) {

    val isValid: LiveData<Boolean> = state.map { it.isEmailValid() }


    fun onEditEmailClicked() {
        updateState { it.copy(isEdited = true) }
    }

    fun updateEmail(email: String) {
        if (email.isEmpty()) {
            updateState { it.copy(emailErrorText = stringProvider.getString(R.string.kyc_user_data_email_empty_error)) }
        } else if (!emailPattern.matches(email)) {
            updateState { it.copy(emailErrorText = stringProvider.getString(R.string.kyc_user_data_email_invalid_error)) }
        } else {
            updateState { it.copy(emailErrorText = null) }
        }
        // Stored even when invalid, so the field keeps what was typed.
        updateState { it.copy(email = email) }
        updateEmailDuplicatedErrorText(false)
    }


    fun updateEmailDuplicatedErrorText(isDuplicated: Boolean) {
        if (isDuplicated) {
            updateState { it.copy(emailDuplicatedErrorText = stringProvider.getString(R.string.kyc_user_data_email_used_error)) }
        } else {
            // Cleared to an empty string, not null.
            updateState { it.copy(emailDuplicatedErrorText = "") }
        }

    }

    companion object {
        @JvmField
        val emailPattern = "^([a-zA-Z0-9_\\-.+]+)@([a-zA-Z0-9_\\-.]+)\\.([a-zA-Z]{2,5})$".toRegex()
    }
}

/** The state with the given fields changed; the read-only email text and the phone number stay. */
private fun KycContactViewState.copy(
    isEdited: Boolean = this.isEdited,
    email: String = this.email,
    emailErrorText: String? = this.emailErrorText,
    emailDuplicatedErrorText: String? = this.emailDuplicatedErrorText
) = KycContactViewState.copy(this, isEdited, email, emailErrorText, emailDuplicatedErrorText, 4 or 32)
