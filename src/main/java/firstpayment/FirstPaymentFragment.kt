package firstpayment

import app.base.fragment.BaseFragment2
import app.databinding2.TextInputBinding
import app.firstpayment.FirstPaymentComponent
import fr.lordatix.R

/**
 * The first deposit by transfer: the account's IBAN and BIC to copy, its RIB to save, and the
 * information page, which opens in the browser.
 */
class FirstPaymentFragment : BaseFragment2<FirstPaymentViewModel2>() {

    override fun getLayoutId(): Int = R.layout.first_payment_transfer_fragment

    override fun initViews() {
        getComponent<FirstPaymentComponent>().injectDependencies(this)
        (binding as TextInputBinding).setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.messageEvent.observe(viewLifecycleOwner, FirstPaymentMessageObserver<String>(this))
    }
}
