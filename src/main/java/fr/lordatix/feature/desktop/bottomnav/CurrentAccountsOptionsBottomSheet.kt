package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.View
import app.databinding2.ArrowButtonsBinding
import fr.lordatix.R
import app.ui.BaseBottomSheetFragment

class CurrentAccountsOptionsBottomSheet : BaseBottomSheetFragment<ArrowButtonsBinding>(R.layout.bottom_sheet_current_accounts_options) {

    /**
     * Callbacks default to no-ops, so assign them before the sheet is shown. Buttons map as
     * follows: first is details, second is fund, third is history, as the binding maps the ids.
     */
    var onAccountDetailsCLicked: () -> Unit = {}
    var onAccountHistoryClicked: () -> Unit = {}
    var onAccountFundCLicked: () -> Unit = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.secondArrowButton.setOnClickListener { onAccountFundCLicked() }
        binding!!.thirdArrowButton.setOnClickListener { onAccountHistoryClicked() }
        binding!!.firstArrowButton.setOnClickListener { onAccountDetailsCLicked() }
    }
}
