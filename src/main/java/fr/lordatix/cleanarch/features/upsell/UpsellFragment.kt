/*
 * Shows the upsell screen: it binds the upsell item list and the view model to the layout, and
 * closes the host activity on back press or on any bpm event. Navigation events go through
 * BpmPostObserver, which asks the view model for a URL and post body and hands them to the
 * injected navigator to open in a web view. offersNavigationRepository is lateinit and is read
 * only inside that observer, so it must be set before the first navigation event arrives.
 */
package fr.lordatix.cleanarch.features.upsell

import android.view.View
import androidx.lifecycle.Observer
import annotations.ModuleMarker
import app.databinding.UpsellBinding
import upsell.UpsellFragmentCallback
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.getComponent
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.segmentedbutton.DispatchingCallback
import app.offerdetails.OfferNavigator
import app.upsell.UpsellItem
import app.upsell.UpsellViewState

@ModuleMarker
class UpsellFragment : BaseFragment<UpsellViewState, UpsellViewModel, UpsellBinding, UpsellFragmentCallback>(R.layout.upsell_fragment) {

    override val backgroundColor = R.color.light_blue

    @Inject
    lateinit var offersNavigationRepository: OfferNavigator

    private val items: ItemBinding<UpsellItem> = ItemBinding.of(DispatchingCallback(11, this) as OnItemBind<UpsellItem>)

    override fun initViews() {
        getComponent<UpsellFragmentCallback>().bindUpsell(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        setOnBackPressedAction {
            requireActivity().finish()
        }

        // Sharing one ItemBinding with the layout lets each UpsellItem in the state list pick its
        // own row layout.
        binding.upsellItems = items
        binding.upsellViewModel = viewModel

        // Any emission, whatever its value, finishes the activity rather than popping back within
        // it.
        viewModel.bpmEvents.observe(viewLifecycleOwner, { requireActivity().finish() })
        viewModel.navigationEvents.observe(viewLifecycleOwner, BpmPostObserver(viewModel, this))
    }

    /**
     * Ignores the emitted value: each change starts one prepareBpmPostData call, and the web view
     * opens from inside the callback the view model invokes.
     */
    class BpmPostObserver<T>(private val model: UpsellViewModel, private val fragment: UpsellFragment): Observer<T> {
        override fun onChanged(value: T) {
            model.prepareBpmPostData { url, postData ->
                // open BPM URL in webView
                fragment.offersNavigationRepository.openWebView(
                        fragment.requireActivity(),
                        url,
                        postData,
                        true
                )
            }
        }

    }
}
