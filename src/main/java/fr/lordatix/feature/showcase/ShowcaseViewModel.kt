/*
 * Builds the showcase screen's state: a list of feature tiles and an optional sponsorship banner.
 * onAttached runs one coroutine that fetches a dictionary URL, builds the tiles (some gated by
 * application state or configuration) and publishes them. It then checks minor aliases and
 * sponsorship eligibility, and finally loads the sponsorship details that switch the banner on.
 * Along the way it fills dictionaryValue, aliasesVerified and sponsorshipData, which other code
 * can read; url is empty until the dictionary call returns. openWebView is independent: it
 * resolves a target into a URL and key and hands them to the navigator.
 */
package fr.lordatix.feature.showcase

import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import annotations.Injectable
import app.feature.desktop.OfferActions
import app.offerdetails.OfferNavigator
import appstate.ApplicationStateWrapper
import consent2.ConsentController
import feature.showcase.model.ShowcaseItem
import feature.showcase.model.ShowcaseViewState
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.core.extensions.toSpanned
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.model.sponsorship.SponsorshipDetails
import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData
import fr.lordatix.domain.usecases.aliases.GetAliasesUseCase
import fr.lordatix.domain.usecases.dictionaries.GetLaPostMobileUrlUseCase
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase
import fr.lordatix.domain.usecases.webview.GetWebViewDataUseCase
import livedata.SingleLiveEvent

/**
 * The initial state is in progress, with no items, the banner hidden and empty banner text. The
 * fields are positional, so the ShowcaseViewState calls below must keep the same order.
 */
@Injectable(provide = false)
class ShowcaseViewModel(
    private val stateHelper : ApplicationStateWrapper,
    val eligibilityUseCase: GetSponsorshipEligibilityUseCase,
    val sponsorshipDetailsUseCase : GetSponsorshipDetailsUseCase,
    val aliasesUseCase : GetAliasesUseCase,
    val eventTracker: ConsentController,
    val navigator : OfferNavigator,
    val dictionaryUseCase : GetLaPostMobileUrlUseCase,
    val webViewUseCase : GetWebViewDataUseCase,
    val sessionProvider: OfferActions
) : BaseViewModel<ShowcaseViewState>(ShowcaseViewState(true, emptyList(), false, SpannableString(""))) {

    /**
     * Stays null unless the user is eligible and the details use case returns a non-null result.
     */
    var sponsorshipData : SponsorshipDetailsData? = null
    /**
     * Written only when minors are enabled in the current configuration; otherwise it keeps false.
     */
    var aliasesVerified : Boolean = false
        private set
    val sponsorshipState = SingleLiveEvent<SponsorshipDetailsData>()
    /**
     * Empty until the dictionary call in onAttached completes; while empty, the external link tile
     * is left out and url returns an empty string.
     */
    private var dictionaryValue : String = ""


    /**
     * Copies the invitation, code, button, share, account, reward and conditions texts
     * positionally; the banner text is not kept here because it goes into the view state instead.
     */
    private fun saveSponsorshipDetails(details: SponsorshipDetails) {
        sponsorshipData = SponsorshipDetailsData(
            details.sponsorshipInvitationText,
            details.sponsorshipInvitationCodeHeader,
            details.sponsorshipInvitationCode,
            details.sponsorshipButtonText,
            details.sponsorshipInvitationMessage,
            details.sponsorshipShareCodeText,
            details.sponsorshipAccountText,
            details.sponsorshipRewardText,
            details.sponsorshipConditionsLinkText
        )
    }


    /**
     * Runs inside launchCoroutine so the use case can be called; the navigator receives both the
     * resolved url and its key from the same result.
     */
    fun openWebView(activity: FragmentActivity, target : TalviraTarget) {
        launchCoroutine {
            val url = webViewUseCase(GetWebViewDataUseCase.WebViewParams(target))
            navigator.openWebView(activity, url.url, url.key, false)
        }
    }

    fun setDictionaryValue(value : String) {
        this.dictionaryValue = value
    }

    /** The external link that the showcase opens: the dictionary URL. */
    val url: String get() = dictionaryValue

    fun setHasAliases(hasAliases: Boolean) {
        this.aliasesVerified = hasAliases
    }

    override fun onAttached() {
        launchCoroutine {
            // Fetched before the list is built because the external link tile below depends on
            // whether this value is empty.
            val dictionaryUrl = dictionaryUseCase(Unit)
            setDictionaryValue(dictionaryUrl)

            // Insertion order is display order. Twelve tiles are always added and three are
            // conditional, so the list holds 12 to 15 items; for example, a card holder with
            // minors disabled and an empty URL gets 13.
            val items = ArrayList<ShowcaseItem>().apply {
                add(ShowcaseItem(
                    R.drawable.showcase_help,
                    R.string.showcase_help,
                    ShowcaseScreen.Help.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_HELP
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_topup,
                    R.string.showcase_topup,
                    ShowcaseScreen.TopUp.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_TOPUP
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_ged,
                    R.string.showcase_ged,
                    ShowcaseScreen.DirectDebits.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_GEN
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_accounts,
                    R.string.showcase_accounts,
                    ShowcaseScreen.MyAccount.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_ACCOUNTS
                ))
                // The account closure tile appears only when the application state reports a
                // credit card.
                if (stateHelper.applicationState.hasCreditCard) {
                    add(ShowcaseItem(
                        R.drawable.showcase_account_closure,
                        R.string.showcase_account_closure,
                        ShowcaseScreen.AccountClosure.INSTANCE,
                        StaticTrackClickParameter.CLICK_SHOWCASE_ACCOUNT_CLOSURE
                    ))
                }
                add(ShowcaseItem(
                    R.drawable.showcase_history,
                    R.string.showcase_history,
                    ShowcaseScreen.Operations.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_HISTORY
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_budget,
                    R.string.showcase_budget,
                    ShowcaseScreen.FenreRa.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_BUDGET
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_pool,
                    R.string.showcase_pool,
                    ShowcaseScreen.Moneypot.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_POOL
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_sharing,
                    R.string.showcase_sharing,
                    ShowcaseScreen.SharedExpenses.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_SHARING
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_piggybank,
                    R.string.showcase_piggy_bank,
                    ShowcaseScreen.MSaver.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_PIGGYBANK
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_insurances,
                    R.string.showcase_insurances,
                    ShowcaseScreen.InsurancePartage.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_INSURANCE
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_insurance_smartphone,
                    R.string.showcase_insurance_smartphone,
                    ShowcaseScreen.InsuranceSmartphone.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_INSURANCE_SMARTPHONE
                ))
                add(ShowcaseItem(
                    R.drawable.showcase_insurance_home,
                    R.string.showcase_insurance_home,
                    ShowcaseScreen.InsuranceHome.INSTANCE,
                    StaticTrackClickParameter.CLICK_SHOWCASE_INSURANCE_HOME
                ))

                // The minors tile depends on the current configuration at build time; the same
                // flag is read again below for the alias check.
                if (stateHelper.applicationState.configuration.current().isMinorsEnabled()) {
                    add(ShowcaseItem(
                        R.drawable.showcase_minors,
                        R.string.showcase_minors,
                        ShowcaseScreen.Minors.INSTANCE,
                        StaticTrackClickParameter.CLICK_SHOWCASE_WESTART
                    ))
                }
                // The label is needed because inside apply the receiver is the list, so the view
                // model's field is named explicitly.
                if (this@ShowcaseViewModel.dictionaryValue.isNotEmpty()) {
                    add(ShowcaseItem(
                        R.drawable.showcase_la_post_mobile,
                        R.string.showcase_la_post_mobile,
                        ShowcaseScreen.ExternalLink.INSTANCE,
                        StaticTrackClickParameter.CLICK_SHOWCASE_LAPOSTMOBILE
                    ))
                }

            }

            // Items are published and progress is cleared before the alias and sponsorship calls,
            // so the tiles show without waiting for them; the banner fields are carried over from
            // the current state.
            updateState {
                ShowcaseViewState(false, items, it.sponsorshipBannerVisible, it.sponsorshipBannerText)
            }

            if (stateHelper.applicationState.configuration.current().isMinorsEnabled()) {
                // The alias lookup only runs when minors are enabled; aliasesVerified becomes true
                // when at least one minor alias exists.
                val aliases = aliasesUseCase(Unit)
                setHasAliases(aliases.minorAliases.isNotEmpty())
            }

            // The sponsorship banner is only loaded for eligible users
            val isEligible = eligibilityUseCase(Unit)
            // Returning early leaves the banner hidden and sponsorshipData null, but the tiles
            // already published stay in place.
            if (isEligible.not()) {
                return@launchCoroutine
            }

            // A null result is treated like ineligibility: nothing is saved and the banner stays
            // hidden.
            val sponsorshipDetails = sponsorshipDetailsUseCase(Unit)

            if (sponsorshipDetails != null) {
                saveSponsorshipDetails(sponsorshipDetails)
                // Only the banner fields change here; inProgress and items are copied from the
                // current state so the earlier tile update is not lost.
                updateState {
                    ShowcaseViewState(it.inProgress, it.items, true, sponsorshipDetails.sponsorshipBannerText.toSpanned())
                }
            }
        }
    }

    /**
     * The showcase supplies an empty title.
     */
    override val screenTitle: String
        get() = ""

}
