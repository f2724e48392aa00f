/*
 * Carries the same sponsorship texts as SponsorshipDetails except the banner text, as an immutable
 * Java-serializable value whose code, code header, reward and conditions link texts may be null.
 */
package fr.lordatix.domain.model.sponsorship

import java.io.Serializable

data class SponsorshipDetailsData(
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
