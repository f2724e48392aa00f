/*
 * Full-screen dialog showing the address and status of a first payment. setupViews takes a DI
 * component from a parent holder or else the activity and injects this fragment. It then binds the
 * view model to the layout and reads the payment status and contact data from the arguments. Both
 * values go to viewModel.init, and each LiveData state is mirrored into the address fields.
 * onCreate sets the full-screen style, onStart stretches the window, and back presses go to the
 * activity.
 */
package fr.lordatix.feature.desktop.authenticated.firstpayment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.biometric.u_2
import app.base.fragment.BaseDialogFragment
import app.databinding2.FirstPaymentBinding
import app.desktop.di.AuthenticatedDesktopFlowInjector
import app.di3.Provider
import app.firstpayment2.FirstPaymentViewState
import app.transfer.ui.PaymentExtras
import app.ui.findComponentHolder
import belveren.ArgumentExtractors
import fr.lordatix.R
import fr.lordatix.domain.model.editAddress.ClientAddressData
import fr.lordatix.feature.firstpayment.main.FirstPaymentViewModel
import fr.lordatix.services.firstpayment.FirstPaymentStatus

class FirstPaymentFullScreenDialog : BaseDialogFragment<FirstPaymentViewModel,AuthenticatedDesktopFlowInjector>()  {

    /**
     * Back on the dialog is forwarded to the host activity; activity!! throws if the fragment is
     * detached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog =
        object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                activity!!.onBackPressed()
            }
        }

    override fun prepare() {}

    override fun setupViews() {
        // The component comes from a parent holder or, failing that, from the activity
        val holder = findComponentHolder<Any>(this)
        val component = if (holder != null) {
            holder.get()
        } else {
            // When this lookup also gives null, a RuntimeException is thrown, so the dialog cannot
            // run without a component.
            val activityHolder = u_2.o(Provider::class.java, requireActivity())
                ?: throw RuntimeException("Unable to create component for:$this")
            activityHolder.get()
        }
        (component as AuthenticatedDesktopFlowInjector).injectFirstPaymentFragment(this)

        val binding = binding as FirstPaymentBinding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iconView.setOnClickListener { dismiss() }

        val args = requireArguments()
        // API 33 and above read the status through a helper; older versions use the deprecated
        // getSerializable, where a missing or wrong-typed value gives null. A null result returns
        // early, leaving viewModel.init uncalled and no observer registered.
        val registrationStatus : FirstPaymentStatus = (if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaymentExtras.getFirstPaymentStatus(args) as FirstPaymentStatus?
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("first_payment_status") as? FirstPaymentStatus
        }) ?: return

        // Same pattern for the contact data, so both values must be present before init is called.
        val contactData: ClientAddressData = (if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArgumentExtractors.getContactData(args) as ClientAddressData?
        } else {
            args.getSerializable("contact_data_key") as? ClientAddressData
        }) ?: return
        viewModel.init(registrationStatus, contactData)

        // Each address field is hidden when its text is blank (empty or whitespace only) and shown
        // otherwise; for example, a postal code of a single space hides that line.
        viewModel.liveState.observe(viewLifecycleOwner) { state: FirstPaymentViewState ->
                binding.firstPaymentStreet.visibility =
                    if(state.street.isBlank()) View.GONE else View.VISIBLE
                binding.firstPaymentStreet.setText(state.street)

                binding.firstPaymentFlatNumber.visibility =
                    if(state.flatNumber.isBlank()) View.GONE else View.VISIBLE
                binding.firstPaymentFlatNumber.setText(state.flatNumber)

                binding.firstPaymentBuildingName.visibility =
                    if(state.buildingName.isBlank()) View.GONE else View.VISIBLE
                binding.firstPaymentBuildingName.setText(state.buildingName)

                binding.firstPaymentRegion.visibility =
                    if (state.region.isBlank()) View.GONE else View.VISIBLE
                binding.firstPaymentRegion.setText(state.region)

                binding.firstPaymentPostalCode.visibility = if (state.postalCode.isBlank()) View.GONE else View.VISIBLE
                binding.firstPaymentPostalCode.setText(state.postalCode)
                // Both text ids are string resources, resolved with getString on every new state.
                binding.statusView.setText(getString(state.firstPaymentTextId))
                binding.titleView.setText(getString(state.addressHeaderTextId))

            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog, which passes theme to the Dialog it creates.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // It is set on start, after the dialog exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
