package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.View
import app.databinding2.ArrowButtonsBinding2
import fr.lordatix.R
import app.ui.BaseBottomSheetFragment

class TelreDorOptionsBottomSheet : BaseBottomSheetFragment<ArrowButtonsBinding2?>(R.layout.bottom_sheet_external_accounts_options) {
    /**
     * The first button is history and the second is manage, as the binding maps the ids. Both callbacks are no-ops until
     * assigned.
     */
    var onAccountManageCLicked: () -> Unit = {}
    var onAccountHistoryClicked: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondButton.setOnClickListener { onAccountManageCLicked() }
        binding!!.firstButton.setOnClickListener { onAccountHistoryClicked() }
    }
}
