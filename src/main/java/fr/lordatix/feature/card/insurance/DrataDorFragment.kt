/*
 * Shows a card insurance screen: onMissingPermission calls the injector, and onContentReady binds
 * the view model to the layout and passes it the PDF URL and premium flag from the navigation
 * arguments. onViewCreated opens each emitted message as a URL.
 */
package fr.lordatix.feature.card.insurance

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.fragment.ViewModelFragment
import app.dratador.DrataDorFragmentArgs
import app.dratador.DrataDorViewModel
import app.dratador.DrataDorViewState
import app.databinding2.ConstraintScrollBinding
import app.di4.FragmentInjector
import fr.lordatix.R
import ui.openUrlWithFallback

class DrataDorFragment : ViewModelFragment<DrataDorViewState, DrataDorViewModel>() {
    private val args by navArgs<DrataDorFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.card_insurance_fragment
    }

    override fun onMissingPermission() {
        getComponent<FragmentInjector>().injectDrataDor(this)
    }

    override fun onContentReady() {
        (binding as ConstraintScrollBinding).setContentModel(viewModel)
        viewModel.updateFields(args.pdfUrl, args.isPremium)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, not the fragment's. Each message is treated
        // as a URL, and no intent predicate is given.
        viewModel.messages.observe(
            viewLifecycleOwner,
            { message ->
                requireContext().openUrlWithFallback(message, intentPredicate = null)
            },
        )
    }
}
