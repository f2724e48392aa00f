/*
 * Shows the details of one insurance offer built from its navigation arguments. After injection
 * through OffersComponent, onViewReady binds the detail rows to the layout, adds the offer image
 * as a binding extra, and copies the offer data and the optional talviraTarget into the view
 * model, which builds the screen state from them.
 */
package fr.lordatix.cleanarch.features.offers.insurances

import android.view.View
import androidx.navigation.fragment.navArgs
import annotations.ModuleMarker
import app.databinding.InsuranceDetailsBaseBinding
import app.imageloader.ComparatorUtils
import app.offerdetails.OffersBaseFragment
import app.offers.di.OffersComponent
import app.ui.getComponent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import fr.lordatix.R
import fr.lordatix.domain.model.offers.OfferDetailsModel
import insurancedetails.InsuranceDetailsFragmentArgs
import insurancedetails.InsuranceDetailsViewState

@ModuleMarker
internal class InsuranceDetailsFragment : OffersBaseFragment<InsuranceDetailsViewState, InsuranceDetailsViewModel, InsuranceDetailsBaseBinding>(R.layout.offers_insurance_details_fragment) {

  private val args: InsuranceDetailsFragmentArgs by navArgs()

  override val showToolbar: Boolean = true

  override val backgroundColor: Int
    get() = R.color.dark_blue

  /**
   * One ItemBinding serves every OfferDetailsModel row, so the extra added in onViewReady is
   * visible to each row of the list.
   */
  private val offerDetailsAdapter
    = ItemBinding.of<OfferDetailsModel>(30, R.layout.offers_insurance_details_list_item)

  override fun initViews() {
    getComponent<OffersComponent>().injectInsuranceDetails(this)
  }

  override fun onViewReady(view: View) {
    super.onViewReady(view)
    val redirectionLinkId = args.talviraTarget
    // Only when the screen was opened with a talviraTarget does back go through the nav
    // controller's popBackStack; otherwise the default back behaviour is kept.
    if (redirectionLinkId != null) setOnBackPressedAction { screenManager.navController.popBackStack() }
    binding.setOffers(offerDetailsAdapter)
    offerDetailsAdapter.bindExtra(25, ComparatorUtils.toGlideImageUrl(args.offerDetailsData.imageUrl))
    // offerDetailsData is lateinit in the view model, so if onAttached read it before this
    // assignment it would throw.
    viewModel.offerDetailsData = args.offerDetailsData
    viewModel.redirectionLinkId = redirectionLinkId
  }

}
