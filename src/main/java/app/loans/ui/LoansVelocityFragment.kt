/*
 * Fragment that shows loan velocity information. It injects its view model, binds it to the
 * layout, then loads the consultation response and the insurance flag from the arguments.
 */
package app.loans.ui

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ImageRecyclerBinding
import fr.lordatix.R
import fr.lordatix.services.loans.model.SimpleConsultationResponse
import loans.di.LoansComponent

class LoansVelocityFragment : BaseFragment2<LoansVelocityViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.loans_velocity_fragment
    }

    override fun initViews() {
        getComponent<LoansComponent>().injectLoansVelocityFragment(this)

        (binding as ImageRecyclerBinding).setViewModel(viewModel)

        // API 33 and above use the type-checked getSerializable; older versions cast with `as?`,
        // so a missing or wrong value becomes null.
        val consultationResponse: SimpleConsultationResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("simple_consultation", SimpleConsultationResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable("simple_consultation") as? SimpleConsultationResponse
            }
        // A null response leaves the view model unchanged.
        consultationResponse?.let {
            viewModel.setConsultationResponse(
                it
            )
        }
        // Bundle.getBoolean returns false when "insurance_associated" is absent, so a missing flag
        // means not in progress.
        viewModel.setInProgress(requireArguments().getBoolean("insurance_associated"))
    }

}
