/*
 * Bottom sheet with three account actions. Each button runs its callback and then dismisses the
 * sheet. All callbacks default to no-ops, so the caller assigns them before showing the sheet.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.View
import app.databinding2.ArrowButtonsBinding4
import fr.lordatix.R
import app.ui.BaseBottomSheetFragment

class WeStartAccountsOptionsBottomSheet :
    BaseBottomSheetFragment<ArrowButtonsBinding4>(R.layout.bottom_sheet_we_start_accounts_options) {

    var onAccountDetailsCLicked: () -> Unit = {}
    var onAccountHistoryClicked: () -> Unit = {}
    var onAccountFundCLicked: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's button names differ from the actions: backButton opens details,
        // cancelButton opens history, and nextButton funds the account.
        binding!!.backButton.setOnClickListener {
            onAccountDetailsCLicked()
            dismiss()
        }
        binding!!.cancelButton.setOnClickListener {
            onAccountHistoryClicked()
            dismiss()
        }
        binding!!.nextButton.setOnClickListener {
            onAccountFundCLicked()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
