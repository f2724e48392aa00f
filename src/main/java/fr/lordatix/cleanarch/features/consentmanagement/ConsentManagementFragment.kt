package fr.lordatix.cleanarch.features.consentmanagement

import android.os.Bundle
import android.view.View
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.consent2.ConsentManagementViewState
import app.consent3.ConsentFragmentListener
import app.ui.MessageDialogFragment
import app.ui.getComponent
import app.databinding.ConsentManagementBaseBinding
import app.pinpad2.PinpadListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
class ConsentManagementFragment : BaseFragment<ConsentManagementViewState, ConsentManagementViewModel,
        ConsentManagementBaseBinding, ConsentFragmentListener>(R.layout.consent_management_fragment) {

    /**
     * Set by inject in initViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pinPadUi: PinpadListener

    override fun initViews() {
        getComponent<ConsentFragmentListener>().inject(this)
    }

    val lazyView: ItemBinding<ConsentListItem> = ItemBinding.of { itemBinding, _, item ->
        itemBinding.set(BR.item, item.layoutRes)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.viewModel = lazyView
        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and re-registered on the next setupViews.
            inputFlow.observe(viewLifecycleOwner) {
                pinPadUi.requestPinEntry(it)
            }
            confirmationFlow.observe(viewLifecycleOwner) {
                pinPadUi.requestSignature(it)
            }
            consentEvents.observe(viewLifecycleOwner) {
                val title = it.popupTitle
                val no = getString(R.string.no)
                val yes = getString(R.string.yes)
                val message = it.popupDescription
                val dialog = MessageDialogFragment()
                val bundle = Bundle()
                bundle.putString("tag", "info_dialog")
                bundle.putString("message", message)
                bundle.putString("cancel", no)
                bundle.putString("ok", yes)
                bundle.putString("title", title)
                dialog.arguments = bundle
                // The "yes" button withdraws consent through changeConsent(false). The "no" button
                // only dismisses.
                dialog.setOnConfirm {
                    viewModel.changeConsent(false)
                }
                dialog.setOnCancel {
                    dialog.dismiss()
                }
                dialog.showDialog(childFragmentManager)
            }
        }
        // Back finishes the whole activity instead of popping this fragment.
        setOnBackPressedAction {
            requireActivity().finish()
        }
    }
}
