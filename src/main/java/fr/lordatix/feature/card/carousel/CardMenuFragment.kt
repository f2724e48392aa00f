/*
 * Builds the action menu and status header for one card in the card carousel. initViews reads the
 * serialized card and its id from the fragment arguments and stores them on the view model. It
 * then appends menu entries to viewModel.items based on cardStatus and the temporary-block flag,
 * and sets the observable header fields from the same status. Only after that does it bind the
 * view model to the layout and subscribe three observers to view-model streams. Injection runs
 * before any of this, and nothing is bound or observed when the card or its id is missing.
 */
package fr.lordatix.feature.card.carousel

import android.graphics.Bitmap
import android.os.Build
import app.base.fragment.BaseFragment2
import app.card.CardViewModel
import app.databinding2.CardCarouselBinding
import app.di4.FragmentInjector
import app.helpers.DateFormatter
import app.ui.decoration.CardCarouselActionObserver
import app.ui.decoration.CardPinObserver
import app.ui.decoration.CardPinData
import androidx.navigation.NavDirections
import app.ui.decoration.SamsungPayLaunchObserver
import fr.lordatix.R
import fr.lordatix.services.card.CardAllData
import fr.lordatix.services.card.CardStatus
import fr.lordatix.services.card.ReplacementState
import fr.lordatix.services.cards.CardContext

/** Card menu of the card selected in the carousel. **/
class CardMenuFragment : BaseFragment2<CardCarouselItemViewModel>() {

    override fun getLayoutId() = R.layout.cards_menu_fragment

    var onBitmapSelected: ((Int, Bitmap) -> Unit)? = null


    override fun initViews() {
        // Injection comes first because everything below reads viewModel and binding.
        getComponent<FragmentInjector>().injectCardCarouselDialog(this)

        // The cast throws ClassCastException if the inflated layout's binding is not a
        // CardCarouselBinding.
        val hostView: CardCarouselBinding = binding as CardCarouselBinding

        // Get the card passed in the arguments of this fragment
        val cardArray: CardAllData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the class-typed overload is used, while older versions fall back to the
            // deprecated call with a safe cast, so a value of another type gives null there.
            requireArguments().getSerializable("card", CardAllData::class.java)
        } else {
            @Suppress("DEPRECATION") requireArguments().getSerializable("card") as? CardAllData
        }

        // A null card, or a missing "unique_id" string just below, leaves the view unbound: no
        // menu rows, no header values and no observers.
        if (cardArray != null) {
            // Get the card key passed in the arguments of this fragment
            val cardKey = requireArguments().getString("unique_id") ?: return

            // Detect if bottom upsell banner is to be shown
            val showBottomUpsell = requireArguments().getBoolean("upsell_footer")

            val models = cardArray


            // The card and its key are stored on the view model before any menu lambda is built,
            // so actions that take no arguments can read them from there.
            viewModel.cardAllData = models
            viewModel.uniqueId = cardKey
            val cardViewModel = viewModel.manager
            // This context is captured by the block-card and card-parameters rows and carries the
            // temporary-block flag as it was when the menu was built.
            val cardSpecificData = CardContext(
                models,
                cardKey,
                CardViewModel.defaultCardType,
                models.cardDetails.isTemporaryBlocked
            )

            // Group 1 menu shown only for card currently ACTIVE
            if (models.cardStatus == CardStatus.Active) {
                // For an Active card that is temporarily blocked, the secret-code, replacement and
                // parameters rows get disabled icons and enabled = false. The block/unblock row
                // stays enabled and switches to the unblock icon and label. Replacement is enabled
                // only when the card is not temporarily blocked and replacementState is AVAILABLE.
                viewModel.items.addAll(
                    listOf(
                        CardMenuItem.CardMenuTitle(R.string.card_menu_title_menage_card),
                        CardMenuItem.CardMenuRow(
                            if (models.cardDetails.isTemporaryBlocked) R.drawable.cards_menu_ic_secret_disabled else R.drawable.cards_menu_ic_secret,
                            R.string.card_menu_title_show_secret_code,
                            !models.cardDetails.isTemporaryBlocked,
                            { viewModel.showSecretCode() }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuRow(
                            if (models.cardDetails.isTemporaryBlocked) R.drawable.cards_menu_ic_unblock else R.drawable.cards_menu_ic_temp_blocked,
                            if (models.cardDetails.isTemporaryBlocked) R.string.card_menu_title_unblock else R.string.card_menu_title_block_temp,
                            true,
                            { viewModel.unblockOrBlockTemp(models) }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuRow(
                            R.drawable.cards_menu_ic_blocked,
                            R.string.card_menu_title_block,
                            true,
                            { viewModel.blockCard(cardSpecificData) }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuRow(
                            if (!models.cardDetails.isTemporaryBlocked && models.replacementState == ReplacementState.AVAILABLE) R.drawable.cards_menu_ic_replacement else R.drawable.cards_menu_ic_replacement_disabled,
                            R.string.card_menu_title_request_replacement,
                            !models.cardDetails.isTemporaryBlocked && models.replacementState == ReplacementState.AVAILABLE,
                            { viewModel.requestReplacement() }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuRow(
                            if (models.cardDetails.isTemporaryBlocked) R.drawable.cards_menu_ic_parameters_disabled else R.drawable.cards_menu_ic_parameters,
                            R.string.card_menu_title_card_params,
                            !models.cardDetails.isTemporaryBlocked,
                            { viewModel.cardParameters(cardSpecificData) }, 0)))
            }


            // An Active card gets this group after group 1, with the leading divider separating
            // the two, while Closed and Restricted cards get only this group, still starting with
            // a divider. InProduction and WaitingForProduction get no rows at all.
            if (models.cardStatus in setOf(CardStatus.Active,
                                           CardStatus.Closed,
                                           CardStatus.Restricted)) {
                // group 2 menu show for card Active, Restricted or Closed
                viewModel.items.addAll(
                    listOf(
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuTitle(R.string.card_menu_title_group_next),
                        CardMenuItem.CardMenuRow(
                            R.drawable.cards_menu_ic_operations_to_accept,
                            R.string.card_menu_title_future_operations,
                            true,
                            { viewModel.lorraVex(models) }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuRow(
                            R.drawable.cards_menu_ic_history,
                            R.string.card_menu_title_history,
                            true,
                            { viewModel.history(models) }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuTitle(R.string.card_menu_title_card_insurance_title),
                        CardMenuItem.CardMenuRow(
                            R.drawable.cards_menu_ic_insurances,
                            R.string.card_menu_title_insurance_details,
                            true,
                            { viewModel.insuranceDetails(models) }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE,
                        CardMenuItem.CardMenuRow(
                            R.drawable.cards_menu_ic_insurance_claim,
                            R.string.card_menu_title_insurance_claim,
                            true,
                            { viewModel.insuranceClaim(models) }, 0),
                        CardMenuItem.CardMenuDivider.INSTANCE))
            }


            // Example: WaitingForProduction with vellenorAvailable false gives loading true, the
            // box icon, blocked true, the no_vellenor title, switchOn false, showDivider true and
            // expanded false. With vellenorAvailable true, loading is false and switchOn and
            // expanded become true.
            val blockTemp = models.cardStatus == CardStatus.InProduction ||
                            (models.cardStatus == CardStatus.WaitingForProduction && !cardViewModel.appContext.vellenorAvailable)
            viewModel.loading.set(blockTemp)
            // The box icon appears only in the waiting-without-vellenor case, and every other
            // status uses the miniature icon.
            viewModel.iconResId.set(
                if (models.cardStatus == CardStatus.WaitingForProduction &&
                    !cardViewModel.appContext.vellenorAvailable) R.drawable.cards_ic_box
                else R.drawable.card_miniature_ic)
            // Every status in this list marks the header as blocked, so only Active or an unlisted
            // status leaves it false.
            viewModel.blocked.set(
                models.cardStatus in arrayOf(CardStatus.InProduction,
                                             CardStatus.WaitingForProduction,
                                             CardStatus.Restricted,
                                             CardStatus.Closed))
            // Active and any status not listed here get an empty title.
            viewModel.titleText.set(
                when (models.cardStatus) {
                    CardStatus.Restricted -> {
                        viewModel.stringProvider.getString(R.string.card_restricted_label)
                    }
                    CardStatus.Closed -> {
                        viewModel.stringProvider.getString(R.string.card_closed_label)
                    }
                    CardStatus.InProduction -> {
                        // The in-production label is formatted with the card's status change date.
                        viewModel.stringProvider.getFormattedString(
                            R.string.card_in_production_label,
                            DateFormatter.formatDateTime(models.cardDetails.cardStatusChangeDate))
                    }
                    CardStatus.WaitingForProduction -> {
                        if (cardViewModel.appContext.vellenorAvailable) viewModel.stringProvider.getString(
                            R.string.wait_for_prod_label)
                        else viewModel.stringProvider.getString(R.string.wait_for_prod_label_no_vellenor)
                    }
                    else -> {
                        ""
                    }
                })
            // The switch is on for Restricted or Closed cards, or for waiting cards when
            // vellenorAvailable is true.
            viewModel.switchOn.set(models.cardStatus in arrayOf(CardStatus.Restricted,
                                                                CardStatus.Closed) ||
                                   (models.cardStatus == CardStatus.WaitingForProduction && cardViewModel.appContext.vellenorAvailable))
            viewModel.showDivider.set(models.cardStatus in arrayOf(CardStatus.WaitingForProduction,
                                                                   CardStatus.Restricted,
                                                                   CardStatus.Closed))
            // The banner is shown only for InProduction.
            viewModel.showBanner.set(models.cardStatus == CardStatus.InProduction)
            // This is true only when samsungDeviceDetector.isSamsungDevice() returns true and the
            // card is Active.
            viewModel.blockedLiveData.value = viewModel.samsungDeviceDetector.isSamsungDevice() &&
                                          models.cardStatus == CardStatus.Active
            // The upsell_footer flag is passed through unchanged, and Bundle.getBoolean gives
            // false when the key is absent.
            viewModel.restrictedLiveData.value = showBottomUpsell
            // When upsellBanner is null, errorText is left untouched rather than cleared.
            if (cardViewModel.upsellBanner != null) {
                viewModel.errorText.set(cardViewModel.upsellBanner!!.upsellBannerDisclaimer)
            }
            // Expanded requires vellenorAvailable together with either Restricted or
            // WaitingForProduction.
            viewModel.expanded.set((models.cardStatus == CardStatus.Restricted ||
                                    models.cardStatus == CardStatus.WaitingForProduction) &&
                                   cardViewModel.appContext.vellenorAvailable)
            // Binding happens after every field above is set, so the first bind already shows the
            // final values.
            hostView.setCarouselState(viewModel)
            // All three observers are tied to viewLifecycleOwner, so they stop receiving events
            // once the fragment's view is destroyed.
            viewModel.navigationSubject.observe(viewLifecycleOwner,
                                                SamsungPayLaunchObserver<Unit>(this))
            viewModel.navigationEvents.observe(viewLifecycleOwner,
                                               CardCarouselActionObserver<NavDirections>(
                                                   this))
            viewModel.bitmapSubject.observe(viewLifecycleOwner,
                                            CardPinObserver<CardPinData>(this))
        }
    }
}
