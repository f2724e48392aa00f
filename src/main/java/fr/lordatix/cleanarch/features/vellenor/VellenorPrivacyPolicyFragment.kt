/*
 * Shows the privacy policy through the shared PrivacyPolicyViewModel and a scroll binding, with
 * the Vellenor component supplying injection.
 */
package fr.lordatix.cleanarch.features.vellenor

import app.databinding.ScrollBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import vellenor.PrivacyPolicyViewModel
import vellenor.PrivacyPolicyViewState
import vellenor.navigation.VellenorComponent

/**
 * The layout passed to BaseFragment is vellenor_privacy_policy_fragment, while the binding type is
 * ScrollBinding.
 */
class VellenorPrivacyPolicyFragment :
    BaseFragment<PrivacyPolicyViewState, PrivacyPolicyViewModel, ScrollBinding, VellenorComponent>(R.layout.vellenor_privacy_policy_fragment) {

    /**
     * This fragment adds no behaviour of its own beyond injecting itself through
     * VellenorComponent.
     */
    override fun initViews() {
        (getComponent() as VellenorComponent).injectPrivacyPolicy(this)
    }
}
