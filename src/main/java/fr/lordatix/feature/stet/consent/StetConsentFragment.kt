/*
 * Hosts the consent screen and connects the view model to the pin pad. Each continuation posted on
 * declineResults or acceptResults is passed to pinPadUi, which resumes it with the entered code.
 * finishEvent reports completion to the host activity.
 */
package fr.lordatix.feature.stet.consent

import android.view.View
import app.pinpad2.PinpadListener
import app.feature.desktop.NavigationCallback
import app.ui.getComponent
import app.databinding2.StetConsentBinding
import annotations.ModuleMarker
import keypair.StetComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import io.StetConsentViewState

@ModuleMarker
class StetConsentFragment : BaseFragment<StetConsentViewState, StetConsentViewModel, StetConsentBinding, StetComponent>(
	R.layout.stet_consent_fragment
) {
	/**
	 * This is set by the inject call in initViews. If it is not assigned before an event arrives,
	 * reading it throws because it is lateinit.
	 */
	lateinit var pinPadUi: PinpadListener

	override fun initViews() {
		getComponent<StetComponent>().inject(this)
	}

	override fun onViewReady(view: View) {
		super.onViewReady(view)
		viewModel.declineResults.observe(viewLifecycleOwner) {
			pinPadUi.requestSignatureFromListener(it)
		}
		viewModel.acceptResults.observe(viewLifecycleOwner) {
			pinPadUi.requestSignaturePin(it)
		}
		// The cast is nullable, so if the host activity does not implement NavigationCallback, the
		// event is ignored.
		viewModel.finishEvent.observe(viewLifecycleOwner) {
			(requireActivity() as? NavigationCallback)?.onCompleted()
		}
	}
}
