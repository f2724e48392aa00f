/*
 * Loans confirmation screen. During view setup it injects itself through LoansComponent, binds the
 * view model to the layout, then reads a SelveRoModel from the fragment arguments and hands it to
 * the view model.
 */
package app.selvero

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ScrollableFormBinding
import app.transfer.ui.NavigationExtras
import fr.lordatix.R
import fr.lordatix.feature.loans.selvero.SelveRoModel
import loans.di.LoansComponent

class SelveRoFragment : BaseFragment2<SelveRoViewModel>() {
    override fun getLayoutId(): Int = R.layout.loans_confirmation_fragment

    override fun initViews() {
        (getComponent() as LoansComponent).injectSelveRoFragment(this)

        (binding as ScrollableFormBinding).viewModel = viewModel

        val bundle = requireArguments()

        // On API 33 and above the model is read through NavigationExtras. Older versions read the
        // "confirmation_model" serializable directly.
        val confirmationModel: SelveRoModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NavigationExtras.getSelveRoModel(bundle) as SelveRoModel?
        } else {
            // The safe cast yields null when the key is absent or holds another type.
            bundle.getSerializable("confirmation_model") as? SelveRoModel
        }

        // With a null model, bindModel is skipped and the screen keeps the view model's own state.
        confirmationModel?.let {
            viewModel.bindModel(confirmationModel)
        }
    }
}
