/*
 * Lists rejected operations. ObraBexViewModel publishes a state, and onViewReady sends its items
 * to a RejectedOperationAdapter. It also switches between the list and an empty-state view.
 * initViews passes this fragment to the OperationsListener component through showObraBex. The
 * @Inject fields navigator and eventTracker need to be filled before onResume reads eventTracker.
 * The banner text makes one substring clickable with a FaqLinkSpan. Each time the page resumes, a
 * page-display event is sent.
 */
package fr.lordatix.feature.operations.rejected

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.segmentedbutton.DispatchingCallback
import app.clicklisteners.MapClickDispatcher
import app.databinding2.ListBinding
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import app.ui.getComponent
import javax.inject.Inject
import ralnozo.OperationsListener
import operations.rejected.view.FaqLinkSpan
import operations.rejected.view.ObraBexViewState
import app.directdebit4.RejectedOperationAdapter
import consent2.ConsentController

class ObraBexFragment :
    BaseFragment<ObraBexViewState, ObraBexViewModel, ListBinding, OperationsListener>(
        R.layout.rejected_operations_fragment
    ) {
    /**
     * Created together with the fragment, not with its view, so the same adapter is attached again
     * if the view is recreated.
     */
    val adapter = RejectedOperationAdapter()

    @Inject
    lateinit var navigator: FaqNavigator

    @Inject
    lateinit var eventTracker: ConsentController

    /**
     * Registration has to happen before the fragment reaches STARTED, and running it in a field
     * initializer meets that rule. DispatchingCallback(27, this) receives the result.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchingCallback(27, this) as ActivityResultCallback<ActivityResult>)

    override fun initViews() {
        getComponent<OperationsListener>().showObraBex(this)
    }

    override fun onViewReady(view: View) {
        val linkText = getString(R.string.rejected_operations_banner_clickable_text)
        val fullText = getString(R.string.rejected_operations_banner_text)
        // Precondition: fullText must contain linkText. Otherwise start is -1 and setSpan rejects
        // the range. For example, with fullText "See our FAQ" and linkText "FAQ", start is 8 and
        // the span covers 8 to 11.
        val start = fullText.indexOf(linkText)
        val clickableSpan = FaqLinkSpan(this)
        val spannableString = SpannableString(fullText).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link out of the
            // clickable range.
            setSpan(clickableSpan, start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.mTitle.text = spannableString
        // Without LinkMovementMethod the TextView would ignore touches on the clickable span.
        binding.mTitle.movementMethod = LinkMovementMethod.getInstance()

        binding.mActionButton.setOnClickListener(MapClickDispatcher(26, this))
        binding.obraBexItems.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not registered twice if the view is recreated.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            binding.obraBexEmptyState.visibility = if (state.items.isEmpty()) View.VISIBLE else View.GONE
            binding.obraBexItems.visibility =
                if (state.items.isNotEmpty()) View.VISIBLE else View.GONE
            // submitList takes the whole new list each time the state changes.
            adapter.submitList(state.items)
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, including when returning from another screen, not
        // only the first time the page appears.
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            listOf(StaticTrackPageParameter.PAGE_REJECTED_OPERATIONS)
        )
    }
}
