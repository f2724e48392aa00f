/*
 * Shows a list of future operations under a header that holds an FAQ button. onCreateView inflates
 * the header and places the list layout inside it. onViewCreated then passes the fragment to the
 * operations component, adds a no-data view next to the list, and starts a load task through
 * DialogLauncher. The FAQ button opens an FAQ screen whose result goes to MultiTypeHandler.
 */
package app.lorravex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import app.bottomnav.BaseComponentFragment
import app.di3.AppComponent
import app.piggybank.settings.MultiTypeHandler
import app.dialog2.DialogLauncher
import app.ui.requireAppCompatActivity
import consent2.ConsentController
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.feature.faq.FAQUrl
import fr.lordatix.services.lorravex.FutureOperationInfo
import fr.lordatix.services.lorravex.LorraVexSummaryList
import fr.lordatix.widget.MListView
import javax.inject.Inject
import ralnozo.OperationsListener
import ralnozo.ScreenLauncher

private const val DEFAULT_CODE = 0

class LorraVexFragment : BaseComponentFragment() {

    private lateinit var emptyView: View

    private lateinit var content: FrameLayout

    private lateinit var faqViewButton: AppCompatButton

    /**
     * Looked up on every access instead of cached. It needs content, which is set in onCreateView,
     * and the !! throws if the list layout has no android.R.id.list.
     */
    val listView: MListView
        get() = content.findViewById<MListView>(android.R.id.list)!!

    /**
     * Both public fields start null, and nothing in this class assigns them.
     */
    @JvmField
    var summaryList: LorraVexSummaryList? = null

    @JvmField
    var operations: LorraVexAdapter<FutureOperationInfo>? = null

    @Inject
    lateinit var faqNavigator: FaqNavigator

    @Inject
    lateinit var eventTracker: ConsentController

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                                  MultiTypeHandler(2, this))

    override fun createComponent(appComponent: AppComponent): Any {
        val screenLauncher =
            ScreenLauncher(requireAppCompatActivity(), 1)
        return appComponent.operationsComponent(screenLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater with no parent instead of the inflater and
        // container passed in.
        val layoutRoot = layoutInflater.inflate(R.layout.nmb_lorravex_header, null, false)
        // Inflating with a root attaches the list layout to R.id.content and returns that root.
        // The cast therefore requires R.id.content to be a FrameLayout.
        content = layoutInflater.inflate(R.layout.futureopertaions_list_layout,
                                         layoutRoot.findViewById<ViewGroup>(R.id.content)) as FrameLayout
        faqViewButton = layoutRoot.findViewById<AppCompatButton>(R.id.faq_information_button)!!
        return layoutRoot
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked as another page display.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf(StaticTrackPageParameter.PAGE_FUTURE_OPERATIONS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (component as OperationsListener).showPendingOperations(this)
        // Inflated with attachToRoot false and then added explicitly to the list's parent. That
        // keeps it in the hierarchy, where MListView can show it when the list is empty.
        emptyView = layoutInflater.inflate(R.layout.nmb_list_no_data_item_layout,
                                           listView.parent as ViewGroup, false)
        emptyView.findViewById<TextView>(android.R.id.message)!!.setText(R.string.lorravex_no_data)
        (listView.parent as ViewGroup).addView(emptyView)
        listView.emptyView = emptyView
        DialogLauncher.launch(requireActivity(), LorraVexLoadTask(this))
        faqViewButton.setOnClickListener { activityLauncher.launch(faqNavigator.buildIntent(FAQUrl.OPERATIONS)) }
    }
}
