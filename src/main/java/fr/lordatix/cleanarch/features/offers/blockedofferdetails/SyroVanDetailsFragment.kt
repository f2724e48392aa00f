/*
 * Shows a blocked offer's details. onViewReady takes the header and description of the first entry
 * in the navigation args' model list, passes them to f_2.g, and loads the returned string as HTML
 * into a transparent WebView. It then gives the same offer data to the view model and opens a
 * confirm dialog through the offer navigator on each navigation event. Dependencies are injected
 * in initViews.
 */
package fr.lordatix.cleanarch.features.offers.blockedofferdetails

import android.graphics.Color
import android.view.View
import androidx.activity.f_2
import androidx.navigation.fragment.navArgs
import app.syrovan.SyroVanDetailsFragmentArgs
import app.syrovan.SyroVanDetailsViewState
import app.databinding.SyroVanDetailsBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import kotlin.Pair
import app.offerdetails.OfferNavigator
import app.ui.AppNavigator
import app.ui.getComponent

class SyroVanDetailsFragment :
    BaseFragment<SyroVanDetailsViewState, SyroVanDetailsViewModel, SyroVanDetailsBinding,
        OffersComponent>(R.layout.offers_blocked_details_fragment) {

    private val navArgs: SyroVanDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var screenManager: AppNavigator
    @Inject
    lateinit var offersNavigationRepository: OfferNavigator

    override val backButtonEnabled: Boolean = true

    override fun initViews() {
        getComponent<OffersComponent>().injectSyroVanDetails(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // An empty model list yields two empty strings, which avoids indexing modelList[0].
        // Otherwise only the first entry is used, whatever the list's size.
        val (model, template) = if (navArgs.offerDetailsData.modelList.isEmpty()) {
            Pair("", "") // alimente avec des valeurs vides
        } else {
            Pair(navArgs.offerDetailsData.modelList[0].header, navArgs.offerDetailsData.modelList[0].description)
        }
        val html = f_2.g(model, template)
        binding.webView.setBackgroundColor(
            Color.TRANSPARENT
        )
        // With the asset base URL, relative references inside the HTML resolve against the app's
        // assets.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "utf-8",
            null
        )

        viewModel.setInitialViewState(offerDetailsData = navArgs.offerDetailsData)
        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            offersNavigationRepository.showConfirmDialog(requireActivity())
        }
        // Back only pops the nav back stack when opened from outside offers; otherwise the base
        // fragment's back handling stays.
        if (navArgs.openedFromOutsideOffers) {
            setOnBackPressedAction { screenManager.navController.popBackStack() }
        }
    }
}
