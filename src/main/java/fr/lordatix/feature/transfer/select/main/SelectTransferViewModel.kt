/*
 * Builds the list of transfer options each time the screen starts and stores it in the view model
 * state. Payment rows are always present, and international rows appear only when their features
 * are enabled. itemBinding turns each row's view type into a layout and hands this view model only
 * to standard transfer rows. Clicks on transfer types send a tracking event when a tracking
 * parameter exists and then navigate, while clicks on international rows open the matching service
 * through vellenorHelper.
 */
package fr.lordatix.feature.transfer.select.main

import android.view.View
import commonitems.DividerItem
import commonitems.HeaderItem
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.feature.transfer.model.item.TransferVellenorType
import fr.lordatix.feature.transfer.model.item.TransferType
import injection.AutoInject
import listitem.ListItem
import vellenor.VellenorHelper
import selecttransfer.SelectTransferState
import state.StateHelper
import tracking.EventTracker
import transfernavigation.SelectTransferNavigator
import uu.i_2

@AutoInject(provide = false)
open class SelectTransferViewModel constructor(
    private val navigator: SelectTransferNavigator,
    private val vellenorHelper: VellenorHelper,
    private val stateHelper: StateHelper,
    private val eventTracker: EventTracker
) : BaseViewModel<SelectTransferState>(SelectTransferState()) {
    // View types: 1 transfer type, 2 divider, 3 header, 4 Vellenor type; 30 and 39 are binding variable ids
    val itemBinding = i_2<ListItem> { itemBinding, _, item ->
        when (item.viewType) {
            1 -> itemBinding.set(30, fr.lordatix.R.layout.select_transfer_fragment_item_type).bindExtra(39, this)
            2 -> itemBinding.set(30, fr.lordatix.R.layout.select_transfer_fragment_divider_type)
            3 -> itemBinding.set(30, fr.lordatix.R.layout.select_transfer_fragment_header_type)
            4 -> itemBinding.set(30, fr.lordatix.R.layout.select_transfer_fragment_vellenor_item_type)
        }
    }

    override fun getTitle(): Int? {
        return fr.lordatix.R.string.select_transfer_title
    }

    /**
     * Rebuilds the list on every start, so flag changes since the last start show up.
     */
    override fun onStart() {
        super.onStart()
        showItems()
    }

    private fun buildPaymentItems(): List<ListItem> {
        val list = listOf(
                HeaderItem(fr.lordatix.R.string.transfer_list_header_payment),
                TransferType.TRANSFER_MERGED, DividerItem,
                TransferType.TRANSFER_STANDING_ORDER, DividerItem,
                TransferType.TRANSFER_TO_BENEFICIARY)

        return list
    }

    /**
     * Yields an empty list when neither feature is enabled, so no international header appears.
     */
    private fun buildInternationalItems(): List<ListItem> {
        val list = ArrayList<ListItem>()

        if (stateHelper.isRiaEnabled() || stateHelper.isAirtimeEnabled()) {
            list.add(HeaderItem(fr.lordatix.R.string.transfer_list_header_international))
        }

        if (stateHelper.isRiaEnabled()) {
            list.add(TransferVellenorType(fr.lordatix.R.string.transfer_vellenor_ria_title, fr.lordatix.R.string.transfer_vellenor_ria_description, fr.lordatix.R.drawable.ic_vellenor_transfers_ria, TransferVellenorType.TYPE.RIA))
        }

        if (stateHelper.isAirtimeEnabled()) {
            // A size above one means the header and the RIA row are already there, so a divider
            // separates the two options; with only airtime enabled the list holds just the header
            // and no divider is added.
            if (list.size > 1) {
                list.add(DividerItem)
            }

            list.add(TransferVellenorType(fr.lordatix.R.string.transfer_vellenor_airtime_title, fr.lordatix.R.string.transfer_vellenor_airtime_description, fr.lordatix.R.drawable.ic_vellenor_transfers_airtime, TransferVellenorType.TYPE.AIRTIME))
        }

        return list
    }

    fun onVellenorTypeClick(type: TransferVellenorType) {
        when {
            type.type === TransferVellenorType.TYPE.RIA -> vellenorHelper.openRia()
            type.type === TransferVellenorType.TYPE.AIRTIME -> vellenorHelper.openAirtime()
        }
    }

    private fun showItems() {
        // Payment rows come first, followed by the international rows.
        updateState { m -> m.copy(false, buildPaymentItems() + buildInternationalItems()) }
    }

    fun onTransferTypeClick(type: TransferType, view: View) {
        // Tracking is sent before navigation starts.
        trackTransferClick(type)
        type.navigate(navigator, view)
    }

    private fun trackTransferClick(type: TransferType) {
        trackingParameterFor(type)?.let {
            eventTracker.track(TrackEvent.CLICK_NAVIGATION, listOf(it, StaticTrackPageParameter.PAGE_SEND_MONEY))
        }
    }

    /**
     * Only these three types are tracked; any other type returns null and sends no event.
     */
    private fun trackingParameterFor(type: TransferType): StaticTrackClickParameter? = when (type) {
        TransferType.TRANSFER_STANDING_ORDER -> StaticTrackClickParameter.CLICK_RECURRING_TRANSFERS
        TransferType.TRANSFER_TO_BENEFICIARY -> StaticTrackClickParameter.CLICK_LIST_BENEFICIARIES
        TransferType.TRANSFER_MERGED -> StaticTrackClickParameter.CLICK_MAKE_TRANSFER
        else -> null
    }
}
