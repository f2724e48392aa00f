/*
 * Displays the charity low-balance screen: BaseFragment inflates the charity_low_balance_fragment
 * layout, and initViews passes the fragment to the CharityTransferNavigator component's
 * showLowBalance.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.main

import app.charity2.CharityLowBalanceViewModel
import app.charity2.CharityLowBalanceViewState
import pritavio.CharityTransferNavigator
import app.databinding.ActionLayoutBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.getComponent

class CharityLowBalanceFragment :
    BaseFragment<CharityLowBalanceViewState, CharityLowBalanceViewModel, ActionLayoutBinding, CharityTransferNavigator>(R.layout.charity_low_balance_fragment) {

    override fun initViews() {
        getComponent<CharityTransferNavigator>().showLowBalance(this)
    }
}
