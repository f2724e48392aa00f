/*
 * Screen for a classic loan disbursement. It binds its view model to the layout and passes it a
 * consultation response taken from the fragment arguments.
 */
package app.loans2

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.LoanDisbursementBinding
import fr.lordatix.R
import fr.lordatix.feature.loans.loansclassicdisbursment.LoansClassicDisbursementViewModel
import fr.lordatix.services.loans.model.SimpleConsultationResponse
import loans.di.LoansComponent

class LoansClassicDisbursmentFragment: BaseFragment2<LoansClassicDisbursementViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.loans_classic_disbursment_fragment
    }

    override fun initViews() {
        (getComponent() as LoansComponent).injectLoansClassicDisbursmentFragment(this)
        (binding as LoanDisbursementBinding).loanDisbursement = viewModel

        val arguments = requireArguments()
        var response: SimpleConsultationResponse? = null
        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call with a safe cast, so a missing key or a wrong type gives null on either
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) response = arguments.getSerializable("simple_consultation", SimpleConsultationResponse::class.java)
        else response = arguments.getSerializable("simple_consultation") as? SimpleConsultationResponse
        // Without a usable response the view model is simply not given a model, and nothing fails.
        if(response != null)
        viewModel.setModel(response)
    }
}
