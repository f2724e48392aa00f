/*
 * Bottom sheet that shows transfer options through a data-bound layout driven by an injected view
 * model, and closes itself whenever that model emits on events3. Injection happens in
 * onCreateView, so the model exists before it is bound and before onViewCreated observes it.
 */
package fr.lordatix.feature.transfer.select.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding2.FlagViewModelBinding
import app.ui.getComponent
import javax.inject.Inject
import feature.transfer.di.TransferInjector
import app.transfer.options.TransferOptionsViewModel

class TransferOptionsBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModel: TransferOptionsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflater.let {
            // This must run before setViewModel, or reading the lateinit field throws.
            getComponent<TransferInjector>().injectOptionsSheet(this)

            val binding: FlagViewModelBinding = FlagViewModelBinding.inflate(it, container, false)

            // Without a lifecycle owner, LiveData used in layout expressions would not update the
            // views.
            binding.setLifecycleOwner(viewLifecycleOwner)
            binding.setViewModel(viewModel)

            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emission dismisses the sheet whatever its value, and observing on viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.events3.observe(viewLifecycleOwner) { dismiss() }
    }
}
