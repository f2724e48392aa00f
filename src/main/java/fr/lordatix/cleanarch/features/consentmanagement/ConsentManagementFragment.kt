/*
 * Consent management screen that registers itself with the host listener and binds the list item
 * layouts. It then wires three view-model streams: two pass pin requests to pinPadUi, and the
 * third opens a yes/no dialog. All observers use viewLifecycleOwner, so they stop with the view.
 * Pressing back closes the whole activity.
 */
package fr.lordatix.cleanarch.features.consentmanagement

import android.os.Bundle
import android.view.View
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.consent2.ConsentManagementViewState
import app.consent3.ConsentFragmentListener
import app.ui.MessageDialogFragment
import app.ui.getComponent
import app.databinding.ConsentManagementBaseBinding
import app.eventstore.DispatchHandler
import app.pinpad2.PinpadListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
class ConsentManagementFragment : BaseFragment<ConsentManagementViewState, ConsentManagementViewModel,
        ConsentManagementBaseBinding, ConsentFragmentListener>(R.layout.consent_management_fragment) {

    /**
     * This must be assigned before inputFlow or confirmationFlow emits, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinPadUi: PinpadListener

    override fun initViews() {
        // Hands this fragment to the listener supplied by the host component.
        getComponent<ConsentFragmentListener>().onConsentFragment(this)
    }

    // Each row type gets its own layout from the consent list's item binder.
    val lazyView: ItemBinding<ConsentListItem> = ItemBinding.of(DispatchHandler(9) as OnItemBind<ConsentListItem>)

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.items = lazyView
        viewModel.run {
            inputFlow.observe(viewLifecycleOwner) {
                pinPadUi.requestSignaturePin(it)
            }
            confirmationFlow.observe(viewLifecycleOwner) {
                pinPadUi.requestSignatureFromListener(it)
            }
            consentEvents.observe(viewLifecycleOwner) {
                // The popup title and description come from the event, and the button labels come
                // from resources.
                val title = it.popupTitle
                val no = getString(R.string.no)
                val yes = getString(R.string.yes)
                val message = it.popupDescription
                val dialog = MessageDialogFragment()
                val bundle = Bundle()
                // Dialog content goes in through argument keys, with Yes as the ok button and No
                // as cancel.
                bundle.putString("tag", "info_dialog")
                bundle.putString("message", message)
                bundle.putString("cancel", no)
                bundle.putString("ok", yes)
                bundle.putString("title", title)
                dialog.arguments = bundle
                // Choosing Yes calls changeConsent with false.
                dialog.setOnOkListener {
                    viewModel.changeConsent(false)
                }
                dialog.setOnCancelListener {
                    dialog.dismiss()
                }
                dialog.show(childFragmentManager)
            }
        }
        // Back finishes the activity instead of popping this fragment.
        setOnBackPressedAction {
            requireActivity().finish()
        }
    }
}
