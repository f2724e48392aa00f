package vellenor

import android.text.SpannableStringBuilder

/** The data-class copy of ConsentViewState: the same state with the given values changed. */
fun ConsentViewState.copy(
    inProgress: Boolean = this.inProgress,
    checkboxes: List<Boolean>? = this.checkboxes,
    consentText2WithLink: SpannableStringBuilder? = this.consentText2WithLink,
    consentText3WithLink: SpannableStringBuilder? = this.consentText3WithLink
) = ConsentViewState(inProgress, checkboxes, consentText2WithLink, consentText3WithLink)
