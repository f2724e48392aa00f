/*
 * Runs the top-up screen: it binds the token options, wires the amount field to the view model and
 * reacts to the view model's results. First initViews hands this fragment to the component's
 * navigateToTopUp. Then onViewReady sets the bindings and observers. Both lateinit fields must be
 * set before onViewReady or onStart read them. A success event closes the activity, while a
 * transaction result opens the policy flow. Each start logs a page-display event.
 */
package fr.lordatix.cleanarch.features.topup

import android.view.View
import androidx.lifecycle.Observer
import consent2.ConsentController
import app.databinding.TopUpBaseBinding
import decimalfilter.DecimalSeparatorInputFilter
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import javax.inject.Inject
import app.topup.navigation.TopUpNavigator
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.segmentedbutton.DispatchingCallback
import topup.TopUpPolicyNavigator
import topup.TopUpTextWatcher
import topup.TopUpViewState
import topup.TopupTokenItemModel
import app.ui.getComponent

class TopUpFragment :
    BaseFragment<TopUpViewState, TopUpViewModel, TopUpBaseBinding, TopUpNavigator>(R.layout.topup_fragment) {

    /**
     * Built once per fragment instance. The DispatchingCallback is cast without a check to the
     * item type this binding expects.
     */
    val formStateLazy: ItemBinding<TopupTokenItemModel> =
        ItemBinding.of(DispatchingCallback(10, this) as OnItemBind<TopupTokenItemModel>)

    /**
     * If this is read before it is injected, Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var topUpNavigationRepository: TopUpPolicyNavigator

    @Inject
    lateinit var eventTracker: ConsentController

    override fun initViews() {
        getComponent<TopUpNavigator>().navigateToTopUp(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        binding.options =
            formStateLazy



        // This finishes the whole hosting activity, not only this fragment.
        viewModel.successEvent.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })

        viewModel.transactionResult.observe(viewLifecycleOwner, Observer {
            // The redirection URL and body from the result go straight to showPolicy, with the
            // activity as context.
            topUpNavigationRepository.showPolicy(requireActivity(), it.redirectionUrl, it.redirectionBody)
        })
        with(binding.amountInput) {

            setSelection(DEFAULT_INDEX)
            // The watcher receives the field, the binding and the view model, so each text change
            // can reach all three.
            addTextChangedListener(TopUpTextWatcher(this, binding, viewModel))
            // Assigning filters replaces any filters set earlier, such as ones from the layout, so
            // only the decimal-separator filter remains.
            filters = arrayOf(DecimalSeparatorInputFilter())

        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, so the page-display event is sent every
        // time, not once per creation.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf(StaticTrackPageParameter.PAGE_TOP_UP))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
