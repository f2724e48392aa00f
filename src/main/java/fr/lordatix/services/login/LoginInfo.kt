/*
 * Serializable login result bound by Gson: session id and customer name, onboarding,
 * address-confirmation and KYC statuses, the current offer type and an eligibility list of offer
 * types, many feature and account flags, and an optional high-amount transfer threshold.
 */
package fr.lordatix.services.login

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson binds by the annotation strings, not by property names: selmeZoStatus reads the key
 * "adressConfirmationStatus", and one Boolean adds an is prefix its key lacks. Only
 * onboardingStatus and kycStatus are var, so they can change after login.
 */
data class LoginInfo(

    @b_2("sessionId")
    val sessionId: String,

    @b_2("customerName")
    val customerName: String,

    @b_2("showIcons")
    val showIcons: String,

    @b_2("onboardingStatus")
    var onboardingStatus: OnboardingStatus,

    @b_2("adressConfirmationStatus")
    val selmeZoStatus: SelmeZoStatus,

    @b_2("isDataAggregationEnabled")
    val isDataAggregationEnabled: Boolean,

    @b_2("showTalviraInsights")
    val isShowTalviraInsights: Boolean,

    @b_2("isFriendOrFamily")
    val isFriendOrFamily: Boolean,

    @b_2("kycStatus")
    var kycStatus: MivoTecStatus?,

    @b_2("offerType")
    val offerType: OfferTypeResponse,

    @b_2("eligibility")
    val eligibility: List<OfferTypeResponse>,

    @b_2("isVellenorEligible")
    val isVellenorEligible: Boolean,

    @b_2("isVellenorAirtimeEligible")
    val isVellenorAirtimeEligible: Boolean,

    @b_2("currentProfile")
    val currentProfile: String,

    @b_2("hasMonipots")
    val hasMonipots: Boolean,

    @b_2("hasSharedExpenses")
    val hasSharedExpenses: Boolean,

    @b_2("isAccountBeingClosed")
    val isAccountBeingClosed: Boolean,

    @b_2("isAccountClosureEligible")
    val isAccountClosureEligible: Boolean,

    @b_2("isActiveDocumentRequestWaiting")
    val isActiveDocumentRequestWaiting: Boolean,

    @b_2("isHUBHelpEnabled")
    val isHUBHelpEnabled: Boolean,

    @b_2("isInterstitialScreensEnabled")
    val isInterstitialScreensEnabled: Boolean,

    @b_2("isHighAmountTransferEnabled")
    val isHighAmountTransferEnabled: Boolean,

    @b_2("highAmountTransferThreshold")
    val highAmountTransferThreshold: BigDecimal?

) : Serializable {

    companion object {
        /**
         * Pinning the version ID keeps stored instances readable by Java serialization after
         * compatible edits to the class.
         */
        private const val serialVersionUID = 1L
    }

}
