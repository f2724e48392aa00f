package api.dto

import com.google.gson.annotations.SerializedName

/**
 * The texts of the sponsorship campaign that campaigns/texts returns: the showcase banner, the
 * invitation screen's texts and the customer's invitation code.
 */
data class CampaignTextsResponse(
    @SerializedName("bannerText") val bannerText: String?,
    @SerializedName("invitationText") val invitationText: String?,
    @SerializedName("invitationCodeHeader") val invitationCodeHeader: String?,
    @SerializedName("invitationCode") val invitationCode: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("invitationMessage") val invitationMessage: String?,
    @SerializedName("shareCodeText") val shareCodeText: String?,
    @SerializedName("accountText") val accountText: String?,
    @SerializedName("rewardText") val rewardText: String?,
    @SerializedName("conditionsLinkText") val conditionsLinkText: String?,
)
