package app.standingorder.ui

import app.base.fragment.BaseFragment2
import app.databinding2.TransferAmountBinding
import app.transfer.routing.TransferScreenRouter
import fr.lordatix.R

class StandingOrderModificationFragment : BaseFragment2<StandingOrderModificationPresenter>() {

	override fun getLayoutId(): Int {
		return R.layout.standing_order_modification_fragment
	}

	override fun initViews() {
		getComponent<TransferScreenRouter>().showSelectionScreen(this)
		val screenBinding = binding as TransferAmountBinding
		screenBinding.feeViewModel = viewModel
		screenBinding.amountViewModel = TransferAmountViewModel.create()
		screenBinding.transferViewModel = TransferViewModel()
		// A missing "standing_order_id_arg" argument throws here, so the caller must always pass
		// the standing order id.
		viewModel.transferId = requireArguments().getString("standing_order_id_arg")!!
	}
}
