/*
 * Hosts the offers tab. It attaches an offers subcomponent to the app component, inflates a layout
 * that contains a nested NavHostFragment, and gives that host the offers graph using this
 * fragment's arguments. A destination listener is then attached. On each resume, the bottom bar is
 * shown only when the nested graph sits on the offer list.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.bottomnav.BaseComponentFragment
import app.bottomnav.OffersDestinationListener
import app.di3.AppComponent
import fr.lordatix.R
import app.activitymapping.ActivityMapper
import app.offers.di.OffersActivityModule
import app.ui.requireAppCompatActivity

class OffersHostFragment : BaseComponentFragment() {

    companion object {
        /**
         * Wraps the host activity in the module that parentComponent.plus needs in order to build
         * the subcomponent.
         */
        val hostFactory: ActivityMapper<OffersActivityModule, AppCompatActivity> =
            ActivityMapper { activity -> OffersActivityModule(activity) }
    }

    /**
     * The parent component builds the subcomponent from a module that holds the current
     * AppCompatActivity.
     */
    override fun createComponent(parentComponent: AppComponent): Any =
        parentComponent.plus(
            hostFactory.convert(this.requireAppCompatActivity())
        )

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.offers_activity,
            container,
            false
        )

    override fun onResume() {
        super.onResume()
        // The layout must contain this nested host; otherwise the !! throws.
        val offersHostFragment =
            childFragmentManager.findFragmentById(R.id.offersNavHostFragment)!!
        val currentDestinationId =
            NavHostFragment.findNavController(offersHostFragment).currentDestination?.id
        // Any other destination, or no destination at all, hides the bottom bar.
        toggleBottomNav(currentDestinationId == R.id.offerListFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offersHostFragment =
            childFragmentManager.findFragmentById(R.id.offersNavHostFragment)!!
        val offersNavigation = NavHostFragment.findNavController(offersHostFragment)

        // requireArguments throws if the fragment was created without arguments; the graph is set
        // again on every view creation.
        offersNavigation.setGraph(
            R.xml.offers_nav_graph,
            requireArguments()
        )

        // A new listener is attached each time the view is created, and it receives this fragment.
        offersNavigation.addOnDestinationChangedListener(
            OffersDestinationListener(
                this
            )
        )
    }
}
