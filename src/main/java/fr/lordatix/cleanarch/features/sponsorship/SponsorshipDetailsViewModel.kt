/*
 * Builds the sponsorship screen state from a SponsorshipDetailsData that must be assigned before
 * onAttached runs, and resolves the conditions URL only when the link is clicked. onAttached turns
 * the texts into spanned form and builds the list rows. It also derives visibility flags for the
 * invitation code and the conditions link.
 */
package fr.lordatix.cleanarch.features.sponsorship

import android.text.SpannableString
import annotations.Injectable
import app.sponsorship.SponsorshipDetailsListItem
import app.sponsorship.SponsorshipDetailsViewState
import app.sponsorship.SponsorshipInvitationCodeItem
import app.sponsorship.copy
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.extensions.toSpanned
import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData
import livedata.SingleLiveEvent
import sponsorship.SponsorshipUrlLookup
import java.util.Locale

@Injectable(provide = true)
class SponsorshipDetailsViewModel(private val sponsorshipUseCase: SponsorshipUrlLookup) :
    BaseViewModel<SponsorshipDetailsViewState>(SponsorshipDetailsViewState()) {

    /**
     * Reading this before it is assigned throws, so onAttached depends on the fragment setting it
     * first.
     */
    lateinit var sponsorshipDetailsData: SponsorshipDetailsData
    @JvmField val shareText = SingleLiveEvent<String>()
    val conditionLink = SingleLiveEvent<String>()
    val toastMessage = SingleLiveEvent<String>()

    fun onSponsorshipConditionLinkClicked() {
        launchCoroutine {
            // A null lookup result posts nothing, so the fragment opens no link.
            sponsorshipUseCase(SponsorshipUrlLookup.LookupParams())?.also {
                conditionLink.postValue(it)
            }
        }
    }

    override val errorRes: Int?
        get() = R.string.sponsorship_details_page_title

    override fun onAttached() {
        // The code and account rows are always added, and the reward row only when its text is
        // non-null and not blank, so the list holds two or three rows.
        val sponsorshipDetailsItems = mutableListOf<SponsorshipDetailsListItem>().apply {
            add(SponsorshipDetailsListItem(sponsorshipDetailsData.sponsorshipShareCodeText.toSpanned(), R.drawable.ic_sponsorship_code))
            add(SponsorshipDetailsListItem(sponsorshipDetailsData.sponsorshipAccountText.toSpanned(), R.drawable.ic_sponsorship_account))
            sponsorshipDetailsData.sponsorshipRewardText?.takeIf { it.isNotBlank() }
                ?.also { add(SponsorshipDetailsListItem(it.toSpanned(), R.drawable.ic_sponsorship_reward)) }
        }
        val codeValue = sponsorshipDetailsData.sponsorshipInvitationCode
        val conditionsLinkText = sponsorshipDetailsData.sponsorshipConditionsLinkText
        updateState {
            // A space is put before the code, for example ABC becomes " ABC". The item is built
            // even when the code is null or empty, but the visibility flag below is then false.
            val code = SponsorshipInvitationCodeItem(sponsorshipDetailsData.sponsorshipInvitationCodeHeader, " $codeValue")
            it.copy(sponsorshipDetailsListItems = sponsorshipDetailsItems,
                sponsorshipInvitationText = sponsorshipDetailsData.sponsorshipInvitationText.toSpanned(),
                sponsorshipInvitationCodeVisible = !codeValue.isNullOrEmpty(),
                sponsorshipInvitationCodeItem = code,
                sponsorshipButtonText = sponsorshipDetailsData.sponsorshipButtonText.uppercase(Locale.ROOT),
                sponsorshipConditionsLinkVisible = !conditionsLinkText.isNullOrEmpty(),
                sponsorshipConditionsLinkText = conditionsLinkText?.toSpanned() ?: SpannableString(""))
        }
    }
}
