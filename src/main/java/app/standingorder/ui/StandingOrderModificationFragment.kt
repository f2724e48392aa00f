/*
 * Shows the standing order modification screen: on view setup it asks the router for the selection
 * screen, binds three view models to the layout binding, and gives the presenter the order id from
 * the arguments.
 */
package app.standingorder.ui

import app.base.fragment.BaseFragment2
import app.databinding2.TransferAmountBinding
import app.transfer.routing.TransferScreenRouter
import config.AppConfig
import fr.lordatix.R
import validation.PathValidator

class StandingOrderModificationFragment : BaseFragment2<StandingOrderModificationPresenter>() {

	override fun getLayoutId(): Int {
		return R.layout.standing_order_modification_fragment
	}

	override fun initViews() {
		getComponent<TransferScreenRouter>().showSelectionScreen(this)
		val screenBinding = binding as TransferAmountBinding
		screenBinding.feeViewModel = viewModel
		screenBinding.amountViewModel = AppConfig.getInstance()
		screenBinding.transferViewModel = PathValidator()
		// requireArguments throws if no arguments were set, and the !! throws if the id string is
		// absent.
		viewModel.transferId = requireArguments().getString("standing_order_id_arg")!!
	}
}
