/*
 * Shows the card limit settings. The view model is bound to the layout and given the card context
 * from the navigation arguments. A page-display tracking event is sent each time the fragment
 * starts.
 */
package fr.lordatix.feature.card.view.fragment

import androidx.navigation.fragment.navArgs
import app.base.fragment.BaseFragment2
import app.databinding2.CardLimitBinding
import app.cards.args.CardLimitFragmentArgs
import app.di4.FragmentInjector
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.feature.card.viewmodel.CardLimitViewModel
import javax.inject.Inject
import consent2.ConsentController

class CardLimitFragment : BaseFragment2<CardLimitViewModel>() {

    override fun getLayoutId() = R.layout.card_limit_fragment

    /**
     * Filled by injectCardLimit in initViews. onStart reads it, so injection must already have
     * happened by then.
     */
    @Inject
    lateinit var eventTracker: ConsentController

    private val navArgs by navArgs<CardLimitFragmentArgs>()

    override fun initViews() {
        getComponent<FragmentInjector>().injectCardLimit(this)

        (binding as CardLimitBinding).setModel(viewModel)
        viewModel.bindCardContext(navArgs.cardContext)
    }

    /**
     * Tracking runs here rather than in initViews, so the page display is recorded on every return
     * to the started state, not once per view.
     */
    override fun onStart() {
        super.onStart()
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf(StaticTrackPageParameter.PAGE_CARDS_SETTINGS))
    }
}
