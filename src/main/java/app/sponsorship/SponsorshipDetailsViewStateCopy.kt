package app.sponsorship

import android.text.Spanned

/** The data-class copy of SponsorshipDetailsViewState: the same state with the given values changed. */
fun SponsorshipDetailsViewState.copy(
    inProgress: Boolean = this.inProgress,
    sponsorshipDetailsListItems: List<SponsorshipDetailsListItem>? = this.sponsorshipDetailsListItems,
    sponsorshipInvitationText: Spanned? = this.sponsorshipInvitationText,
    sponsorshipInvitationCodeVisible: Boolean = this.sponsorshipInvitationCodeVisible,
    sponsorshipInvitationCodeItem: SponsorshipInvitationCodeItem? = this.sponsorshipInvitationCodeItem,
    sponsorshipButtonText: String? = this.sponsorshipButtonText,
    sponsorshipConditionsLinkVisible: Boolean = this.sponsorshipConditionsLinkVisible,
    sponsorshipConditionsLinkText: Spanned? = this.sponsorshipConditionsLinkText
) = SponsorshipDetailsViewState(inProgress, sponsorshipDetailsListItems, sponsorshipInvitationText, sponsorshipInvitationCodeVisible, sponsorshipInvitationCodeItem, sponsorshipButtonText, sponsorshipConditionsLinkVisible, sponsorshipConditionsLinkText)
