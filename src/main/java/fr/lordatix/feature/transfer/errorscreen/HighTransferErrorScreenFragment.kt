/*
 * Shows a status screen for a high-amount transfer error. It registers with the
 * TransferScreenRouter, binds its StatusData view model and sets the message from the
 * "ERROR_MESSAGE" argument.
 */
package fr.lordatix.feature.transfer.errorscreen

import android.os.Build
import androidx.activity.addCallback
import app.base.fragment.BaseFragment2
import app.databinding2.StatusBinding
import fr.lordatix.R
import app.transfer.routing.TransferScreenRouter
import status.StatusData

class HighTransferErrorScreenFragment : BaseFragment2<StatusData>() {

    override fun getLayoutId() = R.layout.high_amount_error_screen_fragment

    override fun initViews() {
        getComponent<TransferScreenRouter>().showErrorScreen(this)
        (binding as StatusBinding).status = viewModel

        // A missing or non-String argument leaves the message empty.
        viewModel.message.set(errorMessage(this) ?: "")

        // Back presses are swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
    }

    companion object {
        private fun errorMessage(fragment: HighTransferErrorScreenFragment): String? {
            // requireArguments throws if the fragment was created without an argument bundle.
            val args = fragment.requireArguments()
            when {
                // API 33 and later use the typed lookup; older versions use the untyped one with a
                // safe cast, so a value of another type gives null.
                Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
                    return args.getSerializable("ERROR_MESSAGE", String::class.java)
                }
                else -> {
                    val serializable = args.getSerializable("ERROR_MESSAGE")
                    return serializable as? String
                }
            }
        }
    }
}
