/*
 * Lists account closure items in a RecyclerView and wires two buttons to accountClosureNavigator.
 * initViews lets the component assign that navigator; onViewReady then builds the adapter, sets
 * the click listeners and feeds each new view model state's items to the adapter.
 */
package fr.lordatix.cleanarch.features.accountclosure

import accountclosure.AccountClosureViewState
import accountclosure.adapter.AccountClosureAdapter
import android.view.View
import app.databinding.RecyclerButtonsBinding
import app.provider2.AccountClosureVisitor
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.accountclosure4.AccountClosureView

class AccountClosureFragment : BaseFragment<
    AccountClosureViewState, AccountClosureViewModel, RecyclerButtonsBinding, AccountClosureVisitor>(R.layout.account_closure_fragment) {

  lateinit var accountClosureNavigator: AccountClosureView

  /**
   * This must assign accountClosureNavigator before any click. The listeners read it only when tapped, and an unset
   * navigator throws UninitializedPropertyAccessException.
   */
  override fun initViews() = (getComponent() as AccountClosureVisitor).visitAccountClosure(this)

  override fun onViewReady(view: View) {
    super.onViewReady(view)
    val adapter = AccountClosureAdapter()
    binding.recyclerView.adapter = adapter
    binding.primaryButton.setOnClickListener { accountClosureNavigator.hideLoading() }
    binding.secondaryButton.setOnClickListener { accountClosureNavigator.onBack() }

    // submitList replaces the shown list with state.items on each emission, and observing with
    // viewLifecycleOwner stops updates once the view is destroyed.
    viewModel.liveState.observe(viewLifecycleOwner) { state -> adapter.submitList(state.items) }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
