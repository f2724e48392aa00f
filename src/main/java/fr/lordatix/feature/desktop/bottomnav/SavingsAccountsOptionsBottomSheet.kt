/*
 * Bottom sheet with two account actions. Each button runs its callback and then dismisses the
 * sheet. Both callbacks default to no-ops, so the caller assigns them before showing the sheet.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.View
import app.databinding2.ArrowButtonsBinding3
import fr.lordatix.R
import app.ui.BaseBottomSheetFragment

class SavingsAccountsOptionsBottomSheet :
    BaseBottomSheetFragment<ArrowButtonsBinding3>(R.layout.bottom_sheet_savings_accounts_options) {

    var onAccountManageCLicked: () -> Unit = {}
    var onAccountHistoryClicked: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // secondButton triggers the manage callback and firstButton triggers the history callback.
        binding!!.secondButton.setOnClickListener {
            onAccountManageCLicked()
            dismiss()
        }
        binding!!.firstButton.setOnClickListener {
            onAccountHistoryClicked()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
