/*
 * Hosts a nested cards navigation graph inside a bottom navigation tab. onViewCreated finds the
 * child NavHostFragment, sets the cards graph with a start bundle that carries a flag from the nav
 * args, and registers a destination listener. onResume then shows the bottom navigation only while
 * the carousel destination is current.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.bottomnav.BaseComponentFragment
import app.bottomnav.CardsCarouselVisibilityListener
import app.bottomnav.CardsHostFragmentArgs
import app.di4.ActivityModule
import app.di3.AppComponent
import app.activitymapping.ActivityMapper
import fr.lordatix.R
import app.ui.requireAppCompatActivity

class CardsHostFragment : BaseComponentFragment() {
    companion object {
        val cardsFactory: ActivityMapper<ActivityModule, AppCompatActivity> = ActivityMapper { ActivityModule(it) }
    }

    private val args: CardsHostFragmentArgs by navArgs()

    override fun createComponent(appComponent: AppComponent) = appComponent.plus(cardsFactory.convert(requireAppCompatActivity()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cards_host_fragment, container, false)

    override fun onResume() {
        super.onResume()
        // The layout must contain cardsNavHostFragment, otherwise the !! throws.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.cardsNavHostFragment)!!
        val navController = NavHostFragment.findNavController(navHostFragment)
        // A current destination exists only after onViewCreated has set the graph, which happens
        // before onResume.
        val currentNavDestination = navController.currentDestination!!
        // For example, any card detail destination gives false and hides the bottom navigation.
        toggleBottomNav(currentNavDestination.id == R.id.cards_carousel_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment = childFragmentManager.findFragmentById(R.id.cardsNavHostFragment)!!
        val navArgs = args
        val navController = NavHostFragment.findNavController(navHostFragment)
        val fragmentBundle = Bundle()
        // The key must match the argument name in the graph for the start destination to receive
        // it.
        fragmentBundle.putBoolean("isStartedFromCardActivationBanner", navArgs.isStartedFromCardActivationBanner)
        // setGraph replaces the graph each time the view is recreated, so navigation restarts at
        // the start destination.
        navController.setGraph(R.xml.cards_nav_graph, fragmentBundle)
        navController.addOnDestinationChangedListener(CardsCarouselVisibilityListener(this))
    }
}
