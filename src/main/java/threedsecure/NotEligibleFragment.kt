/*
 * Shows the 3-D Secure not-eligible screen: initViews first passes the fragment to the
 * DalmeRiaComponent injector, then gives the view model to the layout binding.
 */
package threedsecure

import app.base.fragment.BaseFragment2
import app.databinding2.ItemBinding
import fr.lordatix.R
import app.threedsecure.ui.ThreeDSecureNoEligibleViewModel
import dalmeria.DalmeRiaComponent

internal class NotEligibleFragment : BaseFragment2<ThreeDSecureNoEligibleViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.three_d_secure_no_eligible_fragment
    }

    override fun initViews() {
        with(getComponent<DalmeRiaComponent>()) {
            injectNotEligibleFragment(this@NotEligibleFragment)
        }
        (binding as ItemBinding).setViewModel(viewModel)
    }
}
