package app.address.confirmation

import selmezo.SelmeZoInjector
import app.address.SelmeZoObservable
import app.base.fragment.BaseFragment2
import app.databinding2.ButtonInputBinding
import fr.lordatix.R

internal class SelmeZoFragment :
  BaseFragment2<SelmeZoObservable>() {

  override fun getLayoutId(): Int = R.layout.address_confirmation_fragment

  /**
   * component must be an SelmeZoInjector. Injection runs before the binding receives
   * viewModel.
   */
  override fun initViews() =
    getComponent<SelmeZoInjector>().injectPresenter(this).let {
      (binding as ButtonInputBinding).setInputModel(viewModel)
    }
}
