/*
 * Shows the STET transfer screen and connects it to FenveDexViewModel. After the component is
 * injected, onViewReady hands the account item binding to the layout and reacts to the view
 * model's one-shot events. It also reports each spinner selection back, so the view model can
 * re-render with the chosen account.
 */
package fr.lordatix.feature.stet.transfer

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.view.View
import android.widget.AdapterView
import annotations.ModuleMarker
import keypair.StetComponent
import app.databinding2.FenveDexBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.fenvedex.FenveDexViewState

@ModuleMarker
class FenveDexFragment : BaseFragment<FenveDexViewState, FenveDexViewModel, FenveDexBinding, StetComponent>(
    R.layout.stet_transfer_fragment
) {
    private val accountAdapter = ItemBinding.of<String>(
        30,
        R.layout.stet_transfer_account_item
    )

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    override fun initViews() {
        (getComponent() as StetComponent).inject(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        binding.setErrorMessage(accountAdapter)

        // These observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        viewModel.submitEvents.observe(viewLifecycleOwner) {
            binding.accountSpinner.performClick()
        }

        viewModel.backEvents.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        binding.accountSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is used directly as an index into the payment's account
                // list.
                viewModel.selectAccount(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // nothing to do here
            }

        }
    }
}
