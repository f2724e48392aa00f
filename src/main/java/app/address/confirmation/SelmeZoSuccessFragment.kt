package app.address.confirmation

import selmezo.SelmeZoInjector
import app.address.SelmeZoClosePresenter
import app.base.fragment.BaseFragment2
import app.databinding2.ItemBinding3
import fr.lordatix.R

internal class SelmeZoSuccessFragment :
  BaseFragment2<SelmeZoClosePresenter>() {

  override fun getLayoutId(): Int = R.layout.address_confirmation_success_fragment

  /**
   * component must be an SelmeZoInjector. Injection runs before the binding receives
   * viewModel.
   */
  override fun initViews() =
    getComponent<SelmeZoInjector>().injectRouter(this).run {
      (binding as ItemBinding3).setItem(viewModel)
    }
}
