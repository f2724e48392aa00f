/*
 * Shows the last step of a charity transfer. During view setup it hands itself to the navigator
 * component, then copies the confirmation model from its navigation arguments into the view model,
 * which builds the displayed text from it.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import androidx.navigation.NavArgsLazy
import app.charity.CharityTransferConfirmationArgs
import app.charity.CharityTransferConfirmationViewState
import app.databinding.CharityTransferConfirmationBinding
import app.ui.getComponent
import pritavio.CharityTransferNavigator
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class CharityTransferConfirmationFragment :
    BaseFragment<CharityTransferConfirmationViewState, CharityTransferConfirmationViewModel, CharityTransferConfirmationBinding, CharityTransferNavigator>(
        R.layout.charity_transfer_confirmation_fragment) {

    /**
     * Arguments are parsed on the first read of value; the lambda supplies the fragment's Bundle
     * and throws IllegalStateException if the fragment has none.
     */
    private val navArgsLazy = NavArgsLazy(CharityTransferConfirmationArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun initViews() {
        (getComponent() as CharityTransferNavigator).showConfirmation(this)
        // The view model's onAttached reads this lateinit model, so it must be set before that
        // runs.
        viewModel.charityConfirmationModel = navArgsLazy.value.confirmationModel
    }

}
