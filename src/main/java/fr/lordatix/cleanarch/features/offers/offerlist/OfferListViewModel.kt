/*
 * Drives the offers screen: on attach it loads offer groups and the upsell banner, flattens them
 * into tab names plus a list of headers, offer rows and an optional footer, and writes them into
 * the view state. Row clicks, action-and-product-type requests and Talvira targets lead either to
 * handleAction or straight to onOfferDetailsLoaded. That method picks a route from the fetched
 * details and posts it on LiveData fields held by BaseOfferDetailsViewModel. State changes go
 * through updateState with OfferListViewState.copy, whose last argument is a mask passed with the
 * positional values. Before a click or a Talvira target is handled, the state is reset with the
 * same copy call prepareScreen uses, and markStateAsSuccess follows once handling returns.
 */
package fr.lordatix.cleanarch.features.offers.offerlist

import livedata.SingleLiveEvent
import annotations.Injectable
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.OfferDetailsEventModel
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper
import fr.lordatix.domain.model.login.UserOfferType
import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.model.offers.OffersActionType
import fr.lordatix.domain.model.offers.GroupType
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.usecases.offers.GetGroupsWithOffersUseCase
import fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase
import fr.lordatix.domain.usecases.offers.GetOfferDetailsUseCase
import fr.lordatix.domain.usecases.upsell.GetUpsellBannerUseCase
import fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase
import app.imageloader.ComparatorUtils
import app.session3.UserInfo
import java.util.Locale
import app.ui.postUnit
import app.ui.postValue
import app.offerdetails.BaseOfferDetailsViewModel
import offers.OfferListViewState
import offers.OffersItem
import offers.OffersSectionHeader
import offers.OffersSectionItem
import offers.OffersSectionUpsellFooter
import app.offers.IsOfferProductTypeUnsaved
import app.offers.model.OffersListData
import app.factory.StorageUseCases
import consent2.ConsentController

/**
 * Starts from OfferListViewState(true, 1022). getWebViewPostDataUseCase is only handed to the base
 * class, and eventTracker, exposed as a JVM field, is used here only for the charity click.
 */
@Injectable(provide = false)
class OfferListViewModel(
    private val getOffersUseCase: GetGroupsWithOffersUseCase,
    private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
    private val getTalviraOfferUseCase: GetOfferDetailsFromTalviraUseCase,
    private val isEligibleUseCase: IsOfferProductTypeUnsaved,
    private val getUserOfferUseCase: StorageUseCases,
    private val getUpsellBannerUseCase: GetUpsellBannerUseCase,
    getWebViewPostDataUseCase: GetWebViewPostDataUseCase,
    @JvmField val eventTracker: ConsentController
) : BaseOfferDetailsViewModel<OfferListViewState>(OfferListViewState(true, 1022), getWebViewPostDataUseCase) {

    /** Posted by the upsell banner; the fragment opens the upsell screen. */
    val upsellBannerEvent = SingleLiveEvent<Unit>()

    override fun prepareScreen() {
        // Writes the same values that onSectionItemClicked and proceedWithTalviraTarget write
        // before their work, so each of these paths starts from one known state.
        updateState { OfferListViewState.copy(it, true, false, null, null, false, null, null, false, 0x3FE) }
    }

    override fun onAttached() {
        launchCoroutine {
            // Both use cases run one after the other in the same coroutine, and the banner is
            // fetched even when no offer qualifies for the footer.
            val offers = getOffersUseCase.invoke(Unit)
            val upsellBannerInfo = getUpsellBannerUseCase.invoke(Unit)
            val tabs = mutableListOf<String>()
            val items = mutableListOf<OffersItem>()

            // Tabs and headers stay parallel, one of each per group. For example, two groups with
            // 3 and 2 offers give 2 tabs and 2 headers plus 5 rows, so 7 items, or 8 with the
            // footer.
            offers.forEach { offersListData ->
                tabs.add(offersListData.groupName)
                items.add(
                    OffersSectionHeader(
                        offersListData.groupDescription,
                        when (offersListData.groupId) {
                            // The when has no else branch, so every GroupType value must map to a
                            // click parameter here, and adding one breaks compilation until it is
                            // mapped.
                            GroupType.INS -> StaticTrackClickParameter.CLICK_SERVICE_INS
                            GroupType.PRO -> StaticTrackClickParameter.CLICK_SERVICE_PRO
                            GroupType.PRT -> StaticTrackClickParameter.CLICK_SERVICE_PRT
                            GroupType.FIN -> StaticTrackClickParameter.CLICK_SERVICE_FIN
                        }
                    )
                )
                // Each offer becomes one row. Its premium flag is true only when the offer is
                // premium and the stored UserInfo has OFFER_1, and the next flag is whether the
                // description is non-empty. The user info is read again for every offer.
                offersListData.offers.forEach { offer ->
                    items.add(
                        OffersSectionItem(
                            offer.offersActionType,
                            offer.offerProductType,
                            offer.offerID,
                            offer.offerUrl,
                            ComparatorUtils.toGlideImageUrl(offer.iconUrl),
                            offer.title,
                            offer.description,
                            offer.isPremium && (getUserOfferUseCase(Unit) as UserInfo).userOfferType == UserOfferType.OFFER_1,
                            offer.description.isNotEmpty(),
                            offer.productCode,
                            offer.productSubcode,
                            when (offer.offerProductType) {
                                // Only the product types listed here get a click parameter; any
                                // other type falls into else and the row carries null.
                                OfferProductType.MONEYPOT -> StaticTrackClickParameter.CLICK_OFFER_MONEYPOT
                                OfferProductType.CASHBACK -> StaticTrackClickParameter.CLICK_OFFER_CASHBACK
                                OfferProductType.INSURANCE_PARTAGE -> StaticTrackClickParameter.CLICK_OFFER_INSURANCE_PARTAGE
                                OfferProductType.MSAVER -> StaticTrackClickParameter.CLICK_OFFER_MSAVER
                                OfferProductType.LOAN -> StaticTrackClickParameter.CLICK_OFFER_LOAN
                                OfferProductType.SHARED_EXPENSES -> StaticTrackClickParameter.CLICK_OFFER_SHARED_EXPENSES
                                OfferProductType.VOUCHER -> StaticTrackClickParameter.CLICK_OFFER_VOUCHER
                                OfferProductType.INSURANCE_LOVYS -> {
                                    // Lovys insurance is split by title: "Assurance Smartphone
                                    // Plus" lowercases to contain the phrase and tracks as phone,
                                    // while any other title tracks as home. Locale.ROOT keeps the
                                    // lowercasing independent of the device language.
                                    if (offer.title.lowercase(Locale.ROOT).contains("assurance smartphone")) {
                                        StaticTrackClickParameter.CLICK_OFFER_ASSURANCE_PHONE
                                    } else {
                                        StaticTrackClickParameter.CLICK_OFFER_ASSURANCE_HOME
                                    }
                                }
                                else -> null
                            }
                        )
                    )
                }
            }
            // The footer goes after the last group's rows, and only when the same eligibility
            // check that is passed into the state is true.
            if (hasEligibleOffer(offers)) {
                items.add(
                    OffersSectionUpsellFooter(
                        upsellBannerInfo.upsellBannerDisclaimer
                    )
                )
            }
            // Tabs and items replace the previous lists wholesale. The banner conditions are
            // stored as given, and the following flag is true only when they are non-null and
            // non-empty.
            updateState {
                // Mask 0x130 keeps hasTabsAndItemsSet, scrollFlags and the disclaimer.
                OfferListViewState.copy(
                    it,
                    false,
                    hasEligibleOffer(offers),
                    tabs,
                    items,
                    false,
                    upsellBannerInfo.upsellBannerConditions,
                    upsellBannerInfo.upsellBannerCurrentPrice,
                    !upsellBannerInfo.upsellBannerConditions.isNullOrEmpty(),
                    0x130
                )
            }
        }
    }

    // True when any group holds a premium offer and the user is on OFFER_1.
    private fun hasEligibleOffer(offers: List<OffersListData>): Boolean =
        offers.any { group -> group.offers.any { it.isPremium } } &&
            (getUserOfferUseCase(Unit) as UserInfo).userOfferType == UserOfferType.OFFER_1

    /**
     * The same string resource is returned on every call, whatever failed.
     */
    override val errorRes: Int?
        get() = R.string.offers_label

    fun onSectionItemClicked(item: OffersSectionItem) {
        // markStateAsSuccess runs only after handleAction returns, including any suspended
        // use-case calls inside it.
        launchCoroutine {
            updateState { OfferListViewState.copy(it, true, false, null, null, false, null, null, false, 0x3FE) }
            handleAction(item, false)
            markStateAsSuccess()
        }
    }

    /**
     * Reuses handleAction without a list row: only the action and product type come from the
     * argument. Id, title and description are empty; the url, codes and click parameter are null.
     * Unlike a click, this path leaves the view state untouched, and an ASK_FOR_DETAILS action
     * sends the empty id to the details use case.
     */
    fun proceedWithActionAndProductType(action: OfferActionAndProductType, shouldNavigate: Boolean) {
        launchCoroutine {
            handleAction(
                OffersSectionItem(
                    action.offersActionType,
                    action.offerProductType,
                    "",
                    null,
                    GlideImageUrlHelper(),
                    "",
                    "",
                    false,
                    false,
                    null,
                    null,
                    null
                ),
                shouldNavigate
            )
        }
    }

    /**
     * Details are fetched directly from the target, so no row action type applies, and routing
     * depends only on the navigationActionType returned.
     */
    fun proceedWithTalviraTarget(target: TalviraTarget) {
        launchCoroutine {
            updateState { OfferListViewState.copy(it, true, false, null, null, false, null, null, false, 0x3FE) }
            // Talvira details never show the upsell. The target name is passed as the campaign
            // name, and needReAuth is always true.
            onOfferDetailsLoaded(
                getTalviraOfferUseCase.invoke(
                    GetOfferDetailsFromTalviraUseCase.Params(target)
                ),
                false,
                target.name,
                true
            )
            markStateAsSuccess()
        }
    }

    fun updateTabsAndItemsSet() {
        // The fifth argument is true here, while every other copy call in this class passes false
        // there, and this call uses its own mask.
        updateState { OfferListViewState.copy(it, false, false, null, null, true, null, null, false, 0x3EF) }
    }

    private suspend fun handleAction(
        item: OffersSectionItem,
        shouldNavigate: Boolean
    ) {
        // OPEN_WEBVIEW posts the product type, id and url, sending a null url as an empty string.
        // OPEN_CHARITY logs a navigation click on the services page and then posts closeEvent.
        // Action types not listed do nothing.
        when (item.offersActionType) {
            OffersActionType.OPEN_WEBVIEW ->
                redirectionTriple.postValue(Triple(item.offerProductType, item.offerID, item.offerUrl ?: ""))
            OffersActionType.ASK_FOR_DETAILS ->
                askForDetailsAndProceed(item, shouldNavigate)
            OffersActionType.OPEN_SELFCARE ->
                navigateToProduct(this, null, item, null, shouldNavigate, 0)
            OffersActionType.OPEN_SELFCARE_WITH_DETAILS ->
                navigateToSelfcareWithDetails(item, shouldNavigate)
            OffersActionType.OPEN_CHARITY -> {
                eventTracker.trackEvent(
                    TrackEvent.CLICK_NAVIGATION,
                    listOf(StaticTrackPageParameter.PAGE_SERVICES),
                    mapOf(Pair("click", StaticTrackClickParameter.CLICK_OFFER_GENEROSITY.value()))
                )
                closeEvent.postValue(Unit)
            }
            else -> Unit
        }
    }

    /**
     * The row's product code and subcode are sent with its id. Upsell stays off, and
     * shouldNavigate travels on as needReAuth.
     */
    private suspend fun askForDetailsAndProceed(item: OffersSectionItem, shouldNavigate: Boolean) {
        onOfferDetailsLoaded(
            getOfferDetailsUseCase.invoke(
                    GetOfferDetailsUseCase.Params(
                        item.offerID,
                        item.offerProductType,
                        item.productCode,
                        item.productSubcode
                    )
                ),
            false,
            null,
            shouldNavigate
        )
    }

    private suspend fun navigateToSelfcareWithDetails(item: OffersSectionItem, shouldNavigate: Boolean) {
        val offerProduct = item.offerProductType

        // The use case result is cast to Boolean, so it must return one. When it is true, details
        // are fetched without product codes and shown with upsell enabled, the only path in this
        // class that sets showUpsell. Otherwise the row goes straight to selfcare.
        if (isEligibleUseCase.invoke(IsOfferProductTypeUnsaved.Params(offerProduct)) as Boolean) {
            val offerDetails = getOfferDetailsUseCase.invoke(
                GetOfferDetailsUseCase.Params(item.offerID, offerProduct, null, null)
            )
            onOfferDetailsLoaded(offerDetails, true, null, shouldNavigate)
        } else {
            navigateToProduct(this, null, item, null, shouldNavigate, 0)
        }
    }

    private fun onOfferDetailsLoaded(
        offerDetails: OfferDetailsData,
        showUpsell: Boolean,
        talviraCampaignName: String?,
        needReAuth: Boolean
    ) {
        // Routing follows the action type in the fetched details, not the one on the row that
        // triggered the fetch, so an ASK_FOR_DETAILS row can end in details, selfcare, a web view
        // or the blocked case. Other types are ignored.
        when (offerDetails.navigationActionType) {
            OffersActionType.OPEN_DETAILS -> {
                eventModels.postValue(OfferDetailsEventModel(
                        offerDetails,
                        showUpsell,
                        talviraCampaignName,
                        needReAuth
                    ))
            }
            OffersActionType.OPEN_SELFCARE -> {
                navigateToProduct(this, offerDetails, null, talviraCampaignName, needReAuth, 0)
            }
            OffersActionType.OPEN_WEBVIEW -> {
                // A null id or url becomes an empty string before posting.
                postRedirection(
                    offerDetails.offerProductType,
                    offerDetails.offerID ?: "",
                    offerDetails.redirectionUrl ?: ""
                )
            }
            OffersActionType.OPEN_BLOCKED -> {
                // Blocked offers post only the details and needReAuth; showUpsell and the campaign
                // name are dropped.
                offerDetailsWithFlag.postValue(Pair(offerDetails, needReAuth))
            }
            else -> Unit
        }
    }
}
