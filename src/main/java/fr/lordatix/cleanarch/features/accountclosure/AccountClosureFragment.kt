package fr.lordatix.cleanarch.features.accountclosure

import accountclosure.AccountClosureViewState
import accountclosure.adapter.AccountClosureAdapter
import android.view.View
import app.databinding.RecyclerButtonsBinding
import app.provider2.AccountClosureVisitor
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import routing.AccountClosureRouter

class AccountClosureFragment : BaseFragment<
    AccountClosureViewState, AccountClosureViewModel, RecyclerButtonsBinding, AccountClosureVisitor>(R.layout.account_closure_fragment) {

  lateinit var router: AccountClosureRouter

  /**
   * This must assign router before any click. The listeners read it only when tapped, and an unset
   * router throws UninitializedPropertyAccessException.
   */
  override fun initViews() = (getComponent() as AccountClosureVisitor).visitAccountClosure(this)

  override fun onViewReady(view: View) {
    super.onViewReady(view)
    val adapter = AccountClosureAdapter()
    binding.recyclerView.adapter = adapter
    binding.primaryButton.setOnClickListener { router.onPrimaryButtonClick() }
    binding.secondaryButton.setOnClickListener { router.onSecondaryButtonClick() }

    // Each emission replaces the adapter's whole item list.
    viewModel.liveState.observe(viewLifecycleOwner) { state -> adapter.setItems(state.items) }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
