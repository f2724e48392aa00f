/*
 * Shows the screen reached after password recovery succeeds, on a single-content binding. Its view
 * model type is app.landevik's IbPasswordRecoveryViewModel, imported under an alias.
 */
package fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery

import android.view.View
import app.databinding.SingleContentBinding
import app.landevik.IbPasswordRecoveryViewModel as IbPasswordRecoverySuccessViewModel
import app.landevik.IbPasswordRecoverySuccessViewState
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import injection.FragmentInjector

class IbPasswordRecoverySuccessFragment :
    BaseFragment<IbPasswordRecoverySuccessViewState, IbPasswordRecoverySuccessViewModel, SingleContentBinding, FragmentInjector>(R.layout.ib_password_recovery_success_fragment) {

    override fun initViews() {
        getComponent<FragmentInjector>().injectIbPasswordRecoverySuccessFragment(this)
    }

    override fun onViewReady(view: View) {
        // Back calls the view model's navigateHome instead of returning to the recovery steps.
        setOnBackPressedAction {
            viewModel.navigateHome()
        }
    }
}
