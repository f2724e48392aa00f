/*
 * Holds sponsorship texts as one immutable, Java-serializable value; the invitation code, its
 * header, the reward text and the conditions link text may be null, the rest are required.
 */
package fr.lordatix.domain.model.sponsorship

import java.io.Serializable

data class SponsorshipDetails(
    val sponsorshipBannerText: String,
    val sponsorshipInvitationText: String,
    val sponsorshipInvitationCodeHeader: String?,
    val sponsorshipInvitationCode: String?,
    val sponsorshipButtonText: String,
    val sponsorshipInvitationMessage: String,
    val sponsorshipShareCodeText: String,
    val sponsorshipAccountText: String,
    val sponsorshipRewardText: String?,
    val sponsorshipConditionsLinkText: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
