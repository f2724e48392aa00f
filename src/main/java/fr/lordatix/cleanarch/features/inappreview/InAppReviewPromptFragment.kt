/*
 * Shows a full-screen, untitled review dialog bound to an injected view model, and turns the view
 * model's three events into a dismissal, a navigator prompt or a callback to the host activity.
 * The host activity is cast to the callback in onAttach, the view model and navigator are injected
 * in onCreate, and the layout is bound in onCreateView. onViewCreated then registers the observers
 * before it reads the serialized review info from the arguments and initializes the view model
 * with it.
 */
package fr.lordatix.cleanarch.features.inappreview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ActionButtonsBinding3
import fr.lordatix.R
import fr.lordatix.domain.model.inappreview.InAppReviewInfo
import app.inappreview2.InAppReviewCallback
import app.inappreview2.InAppReviewComponent
import app.inappreview2.InAppReviewNavigator
import app.inappreview2.InAppReviewViewModel
import javax.inject.Inject
import logging.AppLogger
import app.ui.getComponent

class InAppReviewPromptFragment : DialogFragment() {

    @Inject lateinit var viewModel: InAppReviewViewModel
    @Inject lateinit var navigator: InAppReviewNavigator
    /**
     * Set only when the host activity implements the callback; otherwise it stays uninitialized,
     * which is why the closeEvent observer checks isInitialized before calling it.
     */
    private lateinit var inAppReviewListener: InAppReviewCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            inAppReviewListener = activity as InAppReviewCallback
        } catch (e: ClassCastException) {
            AppLogger.log("InAppReviewPromptFragment", "onAttach: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InAppReviewDialogStyle)
        // Injection has to happen here, before onCreateView reads viewModel, because reading a
        // lateinit property earlier throws.
        getComponent<InAppReviewComponent>().inject(this@InAppReviewPromptFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ActionButtonsBinding3>(inflater, R.layout.in_app_review_prompt_fragment, container, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is resized here, once the dialog exists, so that it fills the screen
        // in both directions instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            promptEvent.observe(viewLifecycleOwner) { dialog?.dismiss() }
            errorEvent.observe(viewLifecycleOwner) { reviewUrl ->
                dialog?.dismiss()
                navigator.showPrompt(requireActivity(), reviewUrl)
            }
            closeEvent.observe(viewLifecycleOwner) {
                if (::inAppReviewListener.isInitialized) inAppReviewListener.onDismiss()
                dialog?.dismiss()
            }
        }

        val bundle = requireArguments()
        // Android 13 (TIRAMISU) and later use the typed getSerializable; older versions use the
        // deprecated untyped call with a safe cast, so a value of another type becomes null.
        // Either null result returns before initialize, which leaves the observers registered but
        // the view model uninitialized.
        val inAppReviewInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("in_app_review_texts_bundle", InAppReviewInfo::class.java)
        } else {
            @Suppress("DEPRECATION") bundle.getSerializable("in_app_review_texts_bundle") as? InAppReviewInfo
        } ?: return

        viewModel.initialize(inAppReviewInfo)
        viewModel.initialize()
    }
}
