package app.personal

import fr.lordatix.domain.model.upsell.UpsellBannerInfo
import app.sharedlist.SharedListItem

/** The data-class copy of PersonalViewState: the same state with the given values changed. */
fun PersonalViewState.copy(
    inProgress: Boolean = this.inProgress,
    isMainAccountVisible: Boolean = this.isMainAccountVisible,
    mainAccountNumber: String? = this.mainAccountNumber,
    mainAccountProductId: String? = this.mainAccountProductId,
    isAggregated: Boolean = this.isAggregated,
    isWeStartActive: Boolean = this.isWeStartActive,
    externalBanks: List<SharedListItem>? = this.externalBanks,
    weStartAccounts: List<SharedListItem>? = this.weStartAccounts,
    totalBalance: String? = this.totalBalance,
    mainAccountTitleRes: Int = this.mainAccountTitleRes,
    savingsBalance: String? = this.savingsBalance,
    isSavingActivated: Boolean = this.isSavingActivated,
    upsellBannerInfo: UpsellBannerInfo? = this.upsellBannerInfo,
    isUpsellBannerVisible: Boolean = this.isUpsellBannerVisible
) = PersonalViewState(inProgress, isMainAccountVisible, mainAccountNumber, mainAccountProductId, isAggregated, isWeStartActive, externalBanks, weStartAccounts, totalBalance, mainAccountTitleRes, savingsBalance, isSavingActivated, upsellBannerInfo, isUpsellBannerVisible)
