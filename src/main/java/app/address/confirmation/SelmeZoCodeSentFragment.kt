package app.address.confirmation

import selmezo.SelmeZoInjector
import app.address.SelmeZoPresenter
import app.base.fragment.BaseFragment2
import app.databinding2.BaseBinding
import fr.lordatix.R

internal class SelmeZoCodeSentFragment :
  BaseFragment2<SelmeZoPresenter>() {

  override fun getLayoutId(): Int = R.layout.address_confirmation_code_sent_fragment

  /**
   * component must be an SelmeZoInjector. Injection runs before the binding receives
   * viewModel.
   */
  override fun initViews() =
    getComponent<SelmeZoInjector>().injectInteractor(this).let {
      (binding as BaseBinding).setModel(viewModel)
    }
}
