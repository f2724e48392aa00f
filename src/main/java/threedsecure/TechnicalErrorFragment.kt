/*
 * Shows the 3-D Secure technical error screen: initViews first passes the fragment to the
 * DalmeRiaComponent injector, then sets the view model as the binding's model.
 */
package threedsecure

import app.base.fragment.BaseFragment2
import app.databinding2.BaseFormBinding
import fr.lordatix.R
import app.threedsecure.ui.ThreeDSecureTechnicalErrorViewModel
import dalmeria.DalmeRiaComponent

internal class TechnicalErrorFragment : BaseFragment2<ThreeDSecureTechnicalErrorViewModel>() {

    override fun getLayoutId(): Int = R.layout.three_d_secure_technical_error_fragment

    override fun initViews() {
        with(getComponent<DalmeRiaComponent>()) {
            injectTechnicalErrorFragment(this@TechnicalErrorFragment)
        }
        (binding as BaseFormBinding).setModel(viewModel)
    }

}
