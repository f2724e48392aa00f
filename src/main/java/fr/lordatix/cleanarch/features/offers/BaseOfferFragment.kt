/*
 * Turns offer view-model events into navigation for the offer screens. Once the view exists, every
 * event stream of the view model is observed against the view lifecycle. Each emission opens a
 * screen, starts a flow through the navigation repository, opens a web view or URL, or shows a
 * confirmation dialog. Both lateinit fields must be set before the view is created, since the
 * observers read them on emission. Web-view post data is built by the view model and handed back
 * through a callback.
 */
package fr.lordatix.cleanarch.features.offers

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import browser.StoreNavigator
import component.OffersComponent
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.cleanarch.utils.DialogFactory
import fr.lordatix.cleanarch.utils.ScreenManager
import fr.lordatix.cleanarch.utils.ViewState
import fr.lordatix.cleanarch.utils.openScreen
import fr.lordatix.domain.model.offers.OfferProductType
import navigation.OfferEvents
import repository.OffersNavigationRepository
import fr.lordatix.R

/**
 * Base offer fragment in order to keep some common behaviors.
 */
abstract class BaseOfferFragment<VS : ViewState, VM : BaseOfferViewModel<VS>, VDB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : BaseFragment<VS, VM, VDB, OffersComponent>(layoutId) {

    /**
     * Read on each emission, so it must be assigned before events arrive; reading an unset
     * lateinit throws.
     */
    lateinit var offersNavigationRepository: OffersNavigationRepository

    lateinit var screenManager: ScreenManager

    /**
     * Registers against viewLifecycleOwner, so observers detach when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun handleEvents() {
        val viewModel = baseViewModel

        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            offersNavigationRepository.openOffersRefresh(requireActivity())
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            offersNavigationRepository.dismiss(requireActivity())
        })

        viewModel.offerDetailsEvent.observe(viewLifecycleOwner, Observer {
            with(it) {
                openScreen(
                    OfferEvents.offerDetailsScreen(
                        offerDetails,
                        showDisclaimer,
                        openedFromOutsideOffers,
                        productId
                    )
                )
            }
        })

        viewModel.offerDetailsWithTarget.observe(viewLifecycleOwner, Observer {
            with(it) { openScreen(OfferEvents.offerDetailsWithTargetScreen(first, second)) }
        })

        viewModel.offerDetailsFlag.observe(viewLifecycleOwner, Observer {
            with(it) {
                openScreen(OfferEvents.offerDetailsFlagScreen(first, second))
            }
        })

        // The msaver flow always opens; the Boolean only decides whether the home screen is shown
        // as well.
        viewModel.msaverEvent.observe(viewLifecycleOwner, Observer {
            offersNavigationRepository.openMsaver(requireActivity())
            if (it) {
                screenManager.home().showHome()
            }
        })

        // Same pattern as msaver: the loan flow always opens, and home is shown only on true.
        viewModel.loanEvent.observe(viewLifecycleOwner, Observer {
            offersNavigationRepository.openLoan(requireActivity())
            if (it) {
                screenManager.home().showHome()
            }
        })

        viewModel.cashbackEvent.observe(viewLifecycleOwner, Observer {
            openScreen(OfferEvents.cashbackScreen(it))
        })

        viewModel.voucherEvent.observe(viewLifecycleOwner, Observer {
            openScreen(OfferEvents.voucherScreen(it))
        })

        viewModel.crowdfundingEvent.observe(viewLifecycleOwner, Observer {
            offersNavigationRepository.openCrowdfunding(requireActivity())
        })

        // Uses a named observer because the web view can only open once the view model returns the
        // post data.
        viewModel.bpmPostData.observe(viewLifecycleOwner, ProductTypeObserver(viewModel, this))

        // The triple is (url, title, message); the url opens only if the user confirms.
        viewModel.redirectionWarning.observe(viewLifecycleOwner, Observer {
            showRedirectionConfirmationDialog(it.first, it.second, it.third)
        })

        viewModel.redirectionUrl.observe(viewLifecycleOwner, Observer {
            StoreNavigator.openUrl(requireContext(), it)
        })
    }

    private class ProductTypeObserver(
        private val model: BaseOfferViewModel<*>,
        private val fragment: BaseOfferFragment<*, *, *>
    ) : Observer<Triple<OfferProductType, String, String>> {
        /**
         * For a triple (type, s, page), post data is built from type and s, then page opens in the
         * web view with it.
         */
        override fun onChanged(it: Triple<OfferProductType, String, String>) {
            // The third element is the page opened in the web view with the prepared post data
            model.prepareBpmPostData(it.first, it.second) { postData ->
                fragment.offersNavigationRepository.openWebView(fragment.requireActivity(), it.third, postData)
            }
        }
    }

    private fun showRedirectionConfirmationDialog(
        redirectionUrl: String,
        confirmationTitle: String,
        confirmationMessage: String
    ) {
        val dialog = DialogFactory.createConfirmation(
            title = confirmationTitle,
            description = confirmationMessage,
            primaryButtonText = getString(R.string.confirm),
            secondaryButtonText = getString(R.string.cancel),
            cancellable = true
        )

        // Confirming opens the URL with the dialog's context; cancelling only dismisses the
        // dialog.
        dialog.onPositiveClick {
            StoreNavigator.openUrl(dialog.requireContext(), redirectionUrl)
        }

        dialog.onNegativeClick {
            dialog.dismiss()
        }

        dialog.show(childFragmentManager)
    }

    override fun onViewCreated(view: View) {
        // Observers attach only after the base fragment's own view setup has run.
        super.onViewCreated(view)

        handleEvents()
    }

}
