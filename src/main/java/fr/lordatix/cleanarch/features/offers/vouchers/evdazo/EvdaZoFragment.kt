/*
 * Shows the prices offered for one voucher as a wrapping, centred grid. Dependencies are injected
 * through OffersComponent in initViews. onViewReady then sets the item binding and flexbox layout
 * on the list and asks EvdaZoViewModel to load the voucher whose id arrives in the navigation
 * arguments.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.evdazo

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.EvdaZoBinding
import app.offers.di.OffersComponent
import app.ui.getComponent
import app.vouchers.BaseVouchersFragment
import app.evdazo.EvdaZoFragmentArgs
import app.evdazo.EvdaZoModel
import app.evdazo.EvdaZoViewState
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.evdazo.VoucherPriceClickListener
import fr.lordatix.BR
import fr.lordatix.R

class EvdaZoFragment : BaseVouchersFragment<EvdaZoViewState, EvdaZoViewModel, EvdaZoBinding, OffersComponent>(R.layout.voucher_prices_fragment) {
    companion object {
        /**
         * Index of the price selected right after loading. EvdaZoViewModel.initialize passes it to
         * updateSelectedElement, so the first price starts preselected.
         */
        const val DEFAULT_INDEX = 0
    }

    // --- Field-------------------------------------------------------------------
    private val navArgs: EvdaZoFragmentArgs by navArgs()
    /**
     * The listener reads viewModel only when an item is tapped, not when the field is built.
     */
    private val adapter: ItemBinding<EvdaZoModel> =
        ItemBinding.of { itemBinding, index, _ ->
            itemBinding.set(BR.item, R.layout.voucher_prices_item).bindExtra(BR.listener, VoucherPriceClickListener(this, index))
        }


    // --- Override ----------------------------------------------------------------
    override fun initViews() {
        (getComponent() as OffersComponent).injectEvdaZo(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.items = adapter
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        // Items run left to right, wrap onto a new line when a row is full, and each line is
        // centred.
        with(flexboxLayoutManager) {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
        binding.pricesList.layoutManager = flexboxLayoutManager
        // Loading starts only after the list has its item binding and layout manager.
        viewModel.initialize(navArgs.voucherId)
    }
}
