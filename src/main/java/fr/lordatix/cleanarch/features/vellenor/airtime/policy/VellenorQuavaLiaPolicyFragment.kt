/*
 * Shows the airtime policy screen from its layout. Its only behaviour is injecting itself from the
 * shared airtime component, which getComponent must be able to reach when initViews runs.
 */
package fr.lordatix.cleanarch.features.vellenor.airtime.policy

import app.quavalia.VellenorQuavaLiaPolicyViewModel
import app.quavalia.VellenorQuavaLiaPolicyViewState
import app.databinding.ScrollDetailBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import vellenor.navigation.VellenorAirtimeComponent

class VellenorQuavaLiaPolicyFragment :
    BaseFragment<VellenorQuavaLiaPolicyViewState, VellenorQuavaLiaPolicyViewModel, ScrollDetailBinding, VellenorAirtimeComponent>(
        R.layout.vellenor_airtime_policy_fragment
    ) {

    override fun initViews() {
        getComponent<VellenorAirtimeComponent>().injectPrivacyPolicy(this)
    }
}
